/*
 * Pairs an actor with a permission, which GenerateAddressAct uses for authorization and
 * GenerateAddressBody uses as its signer.
 */
package com.gardaren.protonwallet.api

data class GenerateAddressSigner(
    val actor: String,
    val permission: String
)
