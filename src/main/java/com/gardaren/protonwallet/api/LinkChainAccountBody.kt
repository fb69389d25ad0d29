/*
 * Pairs a chain account name with a signature string as one immutable value.
 */
package com.gardaren.protonwallet.api

data class LinkChainAccountBody(
    val chainAccount: String,
    val signature: String
)
