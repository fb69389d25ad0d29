/*
 * Holds a list of actions together with usage limits, reference block fields and an expiration
 * string.
 */
package com.gardaren.protonwallet.api

data class GenerateAddressTrans(
    val actions: List<GenerateAddressAct>,
    val transaction_extensions: List<String>,
    val context_free_actions: List<GenerateAddressAct>,
    val delay_sec: Long,
    val max_cpu_usage_ms: Long,
    val max_net_usage_words: Long,
    val ref_block_prefix: Long,
    val ref_block_num: Int,
    val expiration: String
)
