/*
 * Pairs a currency with a network as one immutable value that compares by both fields.
 */
package com.gardaren.protonwallet.api

data class EstimatedWithdrawalFeeBody (
    val currency: String,
    val network: String
)
