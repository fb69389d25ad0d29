/*
 * Gson-mapped time zone block of a KYC IP lookup; the SerializedName tags map snake_case JSON keys
 * such as gmt_offset onto camelCase properties.
 */
package com.gardaren.protonwallet.model

import com.google.gson.annotations.SerializedName

data class KYCIpInfoTimeZone(
        @SerializedName("id")
        val id: String,
        @SerializedName("current_time")
        val currentTime: String,
        @SerializedName("gmt_offset")
        val gmtOffset: Int,
        @SerializedName("code")
        val code: String,
        @SerializedName("is_daylight_saving")
        val isDaylightSaving: Boolean
)
