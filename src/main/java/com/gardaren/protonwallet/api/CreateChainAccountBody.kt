/*
 * Holds a chain account name, a display name and two public key strings as one immutable value.
 */
package com.gardaren.protonwallet.api

data class CreateChainAccountBody(
    val chainAccount: String,
    val name: String,
    val activePublicKey: String,
    val ownerPublicKey: String
)
