/*
 * Holds one action of a withdrawal: account, action name, transfer data and the actor/permission
 * pairs that authorize it.
 */
package com.gardaren.protonwallet.api

data class WithdrawAct(
  val account: String,
  val name: String,
  val data: WithdrawActData,
  val authorization: List<WithdrawSigner>
)
