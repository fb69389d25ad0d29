/*
 * Bundles a signer, its signature strings, the transaction and a quote id into one withdrawal
 * request.
 */
package com.gardaren.protonwallet.api

data class WithdrawBody(
  val signer: WithdrawSigner,
  val signatures: List<String>,
  val transaction: WithdrawTrans,
  val quoteId: String
)
