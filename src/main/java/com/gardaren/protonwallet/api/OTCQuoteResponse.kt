/*
 * Quote for a base amount: token, quantity and optional error message.
 */
package com.gardaren.protonwallet.api

data class OTCQuoteResponse(
    val success: Boolean,
    val token: String,
    val qty: Double,
    val errormsg: String? = "",
)
