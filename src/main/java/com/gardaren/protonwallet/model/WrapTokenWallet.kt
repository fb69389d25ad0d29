/*
 * Gson-mapped entry of WrapToken's wallets list; each JSON key matches its property name, giving
 * chain, network and precision.
 */
package com.gardaren.protonwallet.model

import com.google.gson.annotations.SerializedName

data class WrapTokenWallet(
    @SerializedName("wallet") val wallet: String,
    @SerializedName("symbol") val symbol: String,
    @SerializedName("chain") val chain: String,
    @SerializedName("network") val network: String,
    @SerializedName("precision") val precision: Int
)
