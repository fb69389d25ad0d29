/*
 * Gson-mapped record of one deposit address for an account and coin; the snake_case key
 * address_hash fills the camelCase addressHash property.
 */
package com.gardaren.protonwallet.model

import com.google.gson.annotations.SerializedName

data class WrapTokenAddress(
    @SerializedName("index") val index: Long,
    @SerializedName("account") val account: String,
    @SerializedName("coin") val coin: String,
    @SerializedName("wallet") val wallet: String,
    @SerializedName("address") val address: String,
    @SerializedName("address_hash") val addressHash: String
)
