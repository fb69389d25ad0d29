/*
 * Gson-mapped KYC application result; each JSON key fills the field of the same name.
 */
package com.gardaren.protonwallet.model

import com.google.gson.annotations.SerializedName

/**
 * Only status is var, so it alone can change after parsing.
 */
data class KYCApplyResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("chainAccount")
    val chainAccount: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("tier")
    val tier: Int,
    @SerializedName("created")
    val created: String,
    @SerializedName("updated")
    val updated: String
)
