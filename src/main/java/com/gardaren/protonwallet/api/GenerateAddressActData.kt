/*
 * Carries the account and time strings that a GenerateAddressAct holds as its data.
 */
package com.gardaren.protonwallet.api

data class GenerateAddressActData(
    val protonAccount: String,
    val time: String
)
