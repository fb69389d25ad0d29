package com.gardaren.protonwallet.model

import com.google.gson.annotations.SerializedName

/**
 * Where the caller's IP address is located. countryCode and regionCode are ISO codes
 * (e.g. "US", "NY"); location and timeZone may be absent.
 */
data class KYCIpInfo(
        @SerializedName("country_code")
        val countryCode: String,
        @SerializedName("region_code")
        val regionCode: String,
        @SerializedName("location")
        val location: KYCIpInfoLocation?,
        @SerializedName("time_zone")
        val timeZone: KYCIpInfoTimeZone?
)

data class KYCIpInfoLocation(
        @SerializedName("languages")
        val languages: List<KYCIpInfoLocationLanguage>
)
