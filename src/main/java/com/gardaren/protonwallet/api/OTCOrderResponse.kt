/*
 * Result of an OTC order lookup, with an optional error message.
 */
package com.gardaren.protonwallet.api

data class OTCOrderResponse(
    val success: Boolean,
    val transaction_id: String,
    val errormsg: String? = "",
)
