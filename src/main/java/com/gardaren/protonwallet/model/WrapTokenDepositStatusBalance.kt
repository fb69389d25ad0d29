/*
 * Nested balance object; quantity holds an amount and symbol joined by a space.
 */
package com.gardaren.protonwallet.model

import com.google.gson.annotations.SerializedName

data class WrapTokenDepositStatusBalance(
    @SerializedName("quantity") val quantity: String,
    @SerializedName("contract") val contract: String
)
