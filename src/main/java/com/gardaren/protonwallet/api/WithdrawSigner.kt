/*
 * Pairs an actor with a permission; serves both as an action's authorization entry and as a
 * request's signer.
 */
package com.gardaren.protonwallet.api

data class WithdrawSigner(
  val actor: String,
  val permission: String
)
