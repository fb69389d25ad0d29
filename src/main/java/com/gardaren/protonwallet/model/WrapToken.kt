/*
 * Gson-mapped record of one wrappable coin: some JSON keys fill renamed properties (xtokenSymbol
 * becomes symbol, allowConvert becomes enabled), and the nested wallets array becomes
 * WrapTokenWallet entries.
 */
package com.gardaren.protonwallet.model

import com.google.gson.annotations.SerializedName

data class WrapToken(
    @SerializedName("name") val name: String,
    @SerializedName("coin") val coin: String,
    @SerializedName("xtokenSymbol") val symbol: String,
    @SerializedName("xtokenPrecision") val precision: Int,
    @SerializedName("xtokenContract") val contract: String,
    @SerializedName("allowConvert") val enabled: Boolean,
    @SerializedName("explorerUrl") val explorerUrl: String,
    @SerializedName("wallets") val wallets: List<WrapTokenWallet>
)
