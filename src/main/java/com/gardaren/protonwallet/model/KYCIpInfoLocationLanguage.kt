/*
 * Gson-mapped language entry of a KYC IP location, with code, name and native fields.
 */
package com.gardaren.protonwallet.model

import com.google.gson.annotations.SerializedName

data class KYCIpInfoLocationLanguage(
        @SerializedName("code")
        val code: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("native")
        val native: String
)
