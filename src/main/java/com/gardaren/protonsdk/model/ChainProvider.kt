/*
 * Describes one chain. The constructor holds its identity, endpoints, token symbols and contracts,
 * and the service paths. The lateinit fields are attached after construction; reading one before
 * it is set throws UninitializedPropertyAccessException. ChainUrlInfo records how one endpoint
 * responded, and ChainAccount pairs an Account with its chain, which may be null.
 */
package com.gardaren.protonsdk.model

/** A chain and its endpoints, from the chain provider document on protonChainUrl. */
class ChainProvider(
    val chainId: String,
    val name: String,
    val description: String,
    val iconUrl: String,
    val isTestnet: Boolean,
    val chainUrl: String,
    val hyperionHistoryUrl: String,
    val explorerName: String,
    val explorerUrl: String,
    val resourceTokenSymbol: String,
    val resourceTokenContract: String,
    val systemTokenSymbol: String,
    val systemTokenContract: String,
    val createAccountPath: String,
    val updateAccountAvatarPath: String,
    val updateAccountNamePath: String,
    val exchangeRatePath: String,
    val chainUrls: List<String>,
    val hyperionHistoryUrls: List<String>
) {
    lateinit var protonChainUrl: String
    lateinit var kycProviders: List<KYCProvider>
    lateinit var chainUrlStats: List<ChainUrlInfo>
    lateinit var hyperionHistoryUrlStats: List<ChainUrlInfo>
}

data class KYCProvider(val kycProviderName: String = "", val kycProviderAccount: String = "")

data class ChainUrlInfo(val url: String, val responseTimeMillis: Long, val blockDiff: Long, val inSync: Boolean)

/** An account with the chain it lives on (Room relation). */
data class ChainAccount(val account: Account, val chainProvider: ChainProvider?)
