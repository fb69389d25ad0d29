/*
 * Describes an account in two layers. Gson fills the constructor fields from the node's
 * get_account JSON through the @SerializedName keys. AccountRepository.fetchChainAccount fills the
 * lateinit fields afterwards from separate lookups. The nested data classes mirror the JSON
 * sub-objects. The two XPR info classes give every field a default, so a missing table row still
 * yields a usable value for stakedXPR and refundsXPR.
 */
package com.gardaren.protonsdk.model

import com.google.gson.annotations.SerializedName

/**
 * An account as the chain's get_account returns it, with the profile, staking and refund info the
 * SDK joins to it. Stored in the Account table.
 */
class Account(
    @SerializedName("account_name") val accountName: String,
    @SerializedName("head_block_num") val headBlockNum: Int,
    @SerializedName("head_block_time") val headBlockTime: String,
    val privileged: Boolean,
    @SerializedName("last_code_update") val lastCodeUpdate: String,
    val created: String,
    @SerializedName("core_liquid_balance") val coreLiquidBalance: String?,
    @SerializedName("ram_quota") val ramQuota: Int,
    @SerializedName("net_weight") val netWeight: Long,
    @SerializedName("cpu_weight") val cpuWeight: Long,
    @SerializedName("ram_usage") val ramUsage: Long,
    @SerializedName("net_limit") val netLimit: AccountNetLimit,
    @SerializedName("cpu_limit") val cpuLimit: AccountCpuLimit,
    val permissions: List<AccountPermission>,
    @SerializedName("total_resources") val totalResources: AccountTotalResources,
    @SerializedName("self_delegated_bandwidth") val selfDelegatedBandwidth: AccountSelfDelegatedBandwidth?,
    @SerializedName("voter_info") val voterInfo: AccountVoterInfo?
) {
    /**
     * Reading any of these four before it is set throws UninitializedPropertyAccessException.
     * AccountRepository.fetchChainAccount sets all four right after get_account succeeds.
     */
    lateinit var accountChainId: String
    lateinit var accountContact: AccountContact
    lateinit var votersXPRInfo: AccountVotersXPRInfo
    /**
     * stakedXPR divides votersXPRInfo.staked by 10000, so 1234500 gives 123.45. refundsXPR parses
     * the text before the first space of quantity, so "12.5000 XPR" gives 12.5, and text that is
     * not a number gives 0.0.
     */
    lateinit var refundsXPRInfo: AccountRefundsXPRInfo

    /** System tokens staked, in token units. */
    val stakedXPR: Double
        get() = votersXPRInfo.staked / 10000.0

    /** System tokens being refunded, in token units. */
    val refundsXPR: Double
        get() = refundsXPRInfo.quantity.substringBefore(" ").toDoubleOrNull() ?: 0.0
}

data class AccountNetLimit(val used: Long, val available: Long, val max: Long)

data class AccountCpuLimit(val used: Long, val available: Long, val max: Long)

/**
 * Weights here are asset strings as the node sends them, unlike the Long weights on Account
 * itself.
 */
data class AccountTotalResources(
    val owner: String,
    @SerializedName("net_weight") val netWeight: String,
    @SerializedName("cpu_weight") val cpuWeight: String,
    @SerializedName("ram_bytes") val ramBytes: Int
)

data class AccountSelfDelegatedBandwidth(
    val from: String?,
    val to: String?,
    @SerializedName("net_weight") val netWeight: String?,
    @SerializedName("cpu_weight") val cpuWeight: String?
)

/**
 * isProxy arrives as a number rather than a Boolean, so test it against 0.
 */
data class AccountVoterInfo(
    val owner: String?,
    val proxy: String?,
    val staked: Long,
    @SerializedName("last_vote_weight") val lastVoteWeight: String?,
    @SerializedName("proxied_vote_weight") val proxiedVoteWeight: String?,
    @SerializedName("is_proxy") val isProxy: Int
)

data class AccountPermission(
    @SerializedName("perm_name") val permName: String,
    val parent: String,
    @SerializedName("required_auth") val requiredAuth: AccountRequiredAuth
)

/**
 * threshold and each key's weight are plain integers from required_auth; keys holds the key
 * entries of one permission.
 */
data class AccountRequiredAuth(val threshold: Int, val keys: List<AccountKeyWeight>)

data class AccountKeyWeight(val key: String, val weight: Int)

/** The account's row of eosio.proton votersxpr (staked is in the token's smallest units). */
data class AccountVotersXPRInfo(
    val acc: String = "",
    val staked: Long = 0,
    val isqualified: Int = 0,
    val claimamount: Long = 0,
    val lastclaim: Long = 0
)

/** The account's row of eosio.proton refundsxpr; quantity "0.0000 XPR" when none. */
data class AccountRefundsXPRInfo(
    val owner: String = "",
    val quantity: String = "0.0000 XPR",
    @SerializedName("request_time") val requestTime: String = ""
)
