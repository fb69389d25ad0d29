/*
 * Holds one withdrawal status record that Gson fills from the JSON fields named in the
 * annotations, and derives display values from it. The contract id is computed from the currency
 * alone. Symbol and amount formatting go through tokenContract, which is not in the JSON and must
 * be assigned first.
 */
package com.gardaren.protonwallet.model

import com.google.gson.annotations.SerializedName
import com.gardaren.protonsdk.model.TokenContract

data class WrapTokenWithdrawStatus(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("network") val network: String,
    @SerializedName("created") val created: String,
    @SerializedName("withdrawalAddress") val withdrawalAddress: String,
    @SerializedName("withdrawalHash") val withdrawalHash: String
) {
    /**
     * Reading symbol, amountAsset or formatAmountForCurrency before this is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tokenContract: TokenContract

    val tokenContractId: String
        get() {
            // For example, XPR gives eosio.token:XPR, MTL gives xtokens:XMT, and ETH gives
            // xtokens:XETH.
            return when (currency) {
                "XPR" -> "eosio.token:XPR"
                "MTL" -> "xtokens:XMT"         // MTL is wrapped as XMT
                else -> "xtokens:X$currency"
            }
        }

    val symbol: String
        get() = tokenContract.symbol

    val amountDouble: Double
        get() = amount.toDouble()

    val amountAsset: String
        get() = tokenContract.formatAmountAsAsset(amountDouble)

    fun formatAmountForCurrency(currency: String): String =
        tokenContract.formatAmountForCurrency(amountDouble, currency)

    /**
     * Matching is exact and case-sensitive. Any other string, including an unknown one, maps to
     * PROCESSING.
     */
    fun getStatusEnum() = when (status) {
        Status.NEW.statusName -> Status.NEW
        Status.FAILED.statusName -> Status.FAILED
        Status.COMPLETED.statusName -> Status.COMPLETED
        else -> Status.PROCESSING
    }

    enum class Status(val statusName: String) {
        NEW("new"),
        PROCESSING("processing"),
        FAILED("failed"),
        COMPLETED("completed")
    }
}
