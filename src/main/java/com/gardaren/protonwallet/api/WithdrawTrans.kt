/*
 * Describes a transaction whose actions and context-free actions both reuse WithdrawAct, plus
 * extension strings, delay, CPU and net limits, reference block number and prefix, and expiration.
 */
package com.gardaren.protonwallet.api

data class WithdrawTrans(
  val actions: List<WithdrawAct>,
  val transaction_extensions: List<String>,
  val context_free_actions: List<WithdrawAct>,
  val delay_sec: Long,
  val max_cpu_usage_ms: Long,
  val max_net_usage_words: Long,
  val ref_block_prefix: Long,
  val ref_block_num: Int,
  val expiration: String
)
