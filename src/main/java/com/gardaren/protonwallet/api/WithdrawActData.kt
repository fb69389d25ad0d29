/*
 * Carries an action's payload: sender, recipient, quantity text and memo.
 */
package com.gardaren.protonwallet.api

data class WithdrawActData(
  val from: String,
  val to: String,
  val quantity: String,
  val memo: String
)
