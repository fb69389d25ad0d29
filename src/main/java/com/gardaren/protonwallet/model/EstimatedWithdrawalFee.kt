/*
 * Gson-mapped withdrawal fee quote; each JSON key fills the field of the same name.
 */
package com.gardaren.protonwallet.model

import com.google.gson.annotations.SerializedName

/**
 * estimatedFee is kept as a String, not a number.
 */
data class EstimatedWithdrawalFee(
    @SerializedName("quoteId")
    val quoteId: String,
    @SerializedName("estimatedFee")
    val estimatedFee: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("network")
    val network: String
)
