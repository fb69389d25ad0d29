/*
 * Gson-mapped deposit status whose derived properties read the nested balance, splitting its
 * space-separated quantity into amount and symbol. tokenContract and explorerUrl do not come from
 * JSON and are set afterwards; tokenContract must be assigned before formatAmountForCurrency runs,
 * or the lateinit access throws.
 */
package com.gardaren.protonwallet.model

import com.google.gson.annotations.SerializedName
import com.gardaren.protonsdk.model.TokenContract

data class WrapTokenDepositStatus(
    @SerializedName("index") val index: Long,
    @SerializedName("proton_account") val account: String,
    @SerializedName("coin") val coin: String,
    @SerializedName("wallet") val wallet: String,
    @SerializedName("deposit_address") val address: String,
    @SerializedName("balance") val balance: WrapTokenDepositStatusBalance,
    @SerializedName("status") val status: String,
    @SerializedName("confirmations") val confirmations: Long,
    @SerializedName("finish_txid") val finishTxId: String,
    @SerializedName("txid") val txId: String
) {
    lateinit var tokenContract: TokenContract
    var explorerUrl = ""

    enum class Status(val statusName: String) {
        PENDING("pending"),
        PROCESSING("processing"),
        FAILED("fail"),
        SUCCESS("success")
    }

    // Any raw status other than fail or success is treated as still processing
    val parsedStatus: Status
        get() {
            if (status == Status.FAILED.statusName) {
                return Status.FAILED
            } else if (status == Status.SUCCESS.statusName) {
                return Status.SUCCESS
            }
            return Status.PROCESSING
        }

    val contract: String
        get() = balance.contract

    /**
     * Text after the first space, e.g. "1.5 XBTC" gives "XBTC"; with no space, the whole quantity
     * is returned.
     */
    val symbol: String
        get() = balance.quantity.substringAfter(" ")

    /**
     * Text before the first space is parsed, e.g. "1.5 XBTC" gives 1.5; a non-numeric part throws
     * NumberFormatException.
     */
    val amount: Double
        get() = balance.quantity.substringBefore(" ").toDouble()

    fun formatAmountForCurrency(currency: String): String {
        return tokenContract.formatAmountForCurrency(amount, currency)
    }
}
