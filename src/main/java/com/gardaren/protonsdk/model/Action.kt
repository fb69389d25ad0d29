package com.gardaren.protonsdk.model

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/** One action of an account's history (from the history API), stored in the Action table. */
data class Action(
    val globalActionSeq: Long,
    val blockNum: Long,
    val blockTime: String,
    val accountName: String,
    val actionTrace: ActionTrace
) {
    lateinit var accountContact: AccountContact

    /** The account on the other side of a transfer. */
    val displayName: String
        get() = if (this::accountContact.isInitialized) accountContact.displayName else otherAccount

    val otherAccount: String
        get() = actionTrace.act.data?.let { if (it.from == accountName) it.to else it.from } ?: ""

    val isSender: Boolean
        get() = actionTrace.act.data?.from == accountName

    private val amount: Double
        get() = actionTrace.act.data?.quantity?.substringBefore(" ")?.toDoubleOrNull() ?: 0.0

    /** The transferred amount with the token's precision, negative when this account sent it. */
    fun getAmountStr(precision: Int): String {
        val value = BigDecimal(amount).setScale(precision, RoundingMode.HALF_UP)
        return (if (isSender) "-" else "+") + value.toPlainString()
    }

    fun getAmountCurrency(rate: Double): String =
        NumberFormat.getCurrencyInstance(Locale.US).format(amount * rate)
}

data class ActionTrace(val trxId: String, val act: ActionTraceAct)

data class ActionTraceAct(
    val account: String,
    val name: String,
    val authorization: List<ActionTraceActAuthorization>,
    val data: ActionTraceActData?
)

data class ActionTraceActAuthorization(val actor: String, val permission: String)

data class ActionTraceActData(
    val from: String?,
    val to: String?,
    val quantity: String?,
    val memo: String?,
    val receiver: String?,
    val stakeCpuQuantity: String?,
    val stakeNetQuantity: String?,
    val unStakeCpuQuantity: String?,
    val unStakeNetQuantity: String?
)
