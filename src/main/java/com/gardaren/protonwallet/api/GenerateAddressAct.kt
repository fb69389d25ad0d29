/*
 * Bundles an account, a name, payload data and a list of signer authorizations into one action.
 */
package com.gardaren.protonwallet.api

data class GenerateAddressAct(
    val account: String,
    val name: String,
    val data: GenerateAddressActData,
    val authorization: List<GenerateAddressSigner>
)
