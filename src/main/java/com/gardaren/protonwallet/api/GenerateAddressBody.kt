/*
 * Groups a signer, signature strings, a coin, a wallet and a nested transaction into one value.
 */
package com.gardaren.protonwallet.api

data class GenerateAddressBody(
    val signer: GenerateAddressSigner,
    val signatures: List<String>,
    val coin: String,
    val wallet: String,

    val transaction: GenerateAddressTrans
)
