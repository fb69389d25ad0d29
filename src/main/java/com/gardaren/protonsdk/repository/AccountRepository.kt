/*
 * Loads accounts from a chain node, enriches them, and keeps them in the Account table through
 * AccountDao. fetchAccount parses get_account into an Account. fetchChainAccount then adds its
 * chain id, profile and the two eosio.proton table rows, and refreshAccount stores that result and
 * pairs it with its chain. A failed get_account or history lookup comes back as an error Resource
 * with its message and code, using "" and -1 when they are absent.
 */
package com.gardaren.protonsdk.repository

import com.gardaren.protonsdk.api.ProtonChainService
import com.gardaren.protonsdk.common.Resource
import com.gardaren.protonsdk.db.AccountDao
import com.gardaren.protonsdk.model.Account
import com.gardaren.protonsdk.model.AccountRefundsXPRInfo
import com.gardaren.protonsdk.model.AccountVotersXPRInfo
import com.gardaren.protonsdk.model.ChainAccount
import com.gardaren.protonsdk.model.ChainProvider
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class AccountRepository(
    private val accountDao: AccountDao,
    private val protonChainService: ProtonChainService
) {
    private val gson = Gson()

    suspend fun addAccount(account: Account) = accountDao.insert(account)

    suspend fun findAccount(accountName: String): ChainAccount? = accountDao.findByAccountName(accountName)

    /** The account with its profile, staking and refunds, as stored in the Account table. */
    suspend fun fetchChainAccount(
        chainProvider: ChainProvider, accountName: String, accountContactRepository: AccountContactRepository
    ): Resource<Account> {
        val fetched = fetchAccount(chainProvider.chainUrl, accountName)
        // An error is returned unchanged, so the later lookups do not run and no lateinit field is
        // set on failure.
        val account = fetched.data ?: return fetched
        // All four lateinit fields are set here because stakedXPR and refundsXPR read them. The
        // three lookups give defaults instead of errors, so once get_account succeeds the result
        // is a success.
        account.accountChainId = chainProvider.chainId
        account.accountContact = accountContactRepository.getAccountContact(chainProvider.chainUrl, accountName)
        account.votersXPRInfo = fetchAccountVotersXPRInfo(chainProvider.chainUrl, accountName)
        account.refundsXPRInfo = fetchAccountRefundsXPRInfo(chainProvider.chainUrl, accountName)
        return Resource.success(account)
    }

    /** Fetches the account and stores it; returns it with its chain. */
    suspend fun refreshAccount(
        chainProvider: ChainProvider, accountName: String, accountContactRepository: AccountContactRepository
    ): Resource<ChainAccount> {
        val fetched = fetchChainAccount(chainProvider, accountName, accountContactRepository)
        // A successful fetch is stored. Otherwise its message and code are copied into an error
        // Resource of the other type, with "" and -1 for absent values.
        val account = fetched.data ?: return Resource.error(fetched.message ?: "", fetched.code ?: -1)
        accountDao.insert(account)
        return Resource.success(ChainAccount(account, chainProvider))
    }

    /** get_account; an unknown account is an error with the node's error body. */
    suspend fun fetchAccount(chainUrl: String, accountName: String): Resource<Account> {
        val body = JsonObject().apply { addProperty("account_name", accountName) }
        val response = protonChainService.getAccount(joinUrl(chainUrl, "/v1/chain/get_account"), body).toResource()
        val json = response.data ?: return Resource.error(response.message ?: "", response.code ?: -1)
        // Gson fills only the constructor fields and leaves the lateinit ones unset;
        // fetchChainAccount completes them.
        return Resource.success(gson.fromJson(json, Account::class.java))
    }

    /** The account's eosio.proton votersxpr row (staked XPR), zero when it has none. */
    suspend fun fetchAccountVotersXPRInfo(chainUrl: String, accountName: String): AccountVotersXPRInfo =
        tableRows(chainUrl, "eosio.proton", "eosio.proton", "votersxpr", accountName)?.firstOrNull()
            ?.let { gson.fromJson(it, AccountVotersXPRInfo::class.java) } ?: AccountVotersXPRInfo(accountName)

    /** The account's eosio.proton refundsxpr row (XPR being refunded), zero when it has none. */
    suspend fun fetchAccountRefundsXPRInfo(chainUrl: String, accountName: String): AccountRefundsXPRInfo =
        tableRows(chainUrl, "eosio.proton", accountName, "refundsxpr", null)?.firstOrNull()
            ?.let { gson.fromJson(it, AccountRefundsXPRInfo::class.java) } ?: AccountRefundsXPRInfo(accountName)

    /**
     * Votersxpr is read in the contract's own scope and bounded to the account's key. Refundsxpr
     * is read in the account's scope with no key, so its first row is taken. Equal lower and upper
     * bounds select one primary key, and limit 1 caps the reply.
     */
    private suspend fun tableRows(chainUrl: String, code: String, scope: String, table: String, key: String?): JsonArray? {
        val body = JsonObject().apply {
            addProperty("json", true)
            addProperty("code", code)
            addProperty("scope", scope)
            addProperty("table", table)
            key?.let { addProperty("lower_bound", it); addProperty("upper_bound", it) }
            addProperty("limit", 1)
        }
        // A null body or missing rows gives null, which both callers replace with a default row.
        return protonChainService.getTableRows(joinUrl(chainUrl, "/v1/chain/get_table_rows"), body).body()?.getAsJsonArray("rows")
    }

    /** The accounts a public key controls (history API). */
    suspend fun fetchKeyAccounts(hyperionHistoryUrl: String, publicKey: String): Resource<List<String>> {
        // The public key is passed unchanged to the history API's get_key_accounts; a reply
        // without account_names is treated as an error.
        val response = protonChainService.getKeyAccounts(joinUrl(hyperionHistoryUrl, "/v2/state/get_key_accounts"), publicKey).toResource()
        val names = response.data?.getAsJsonArray("account_names") ?: return Resource.error(response.message ?: "", response.code ?: -1)
        // Each name is read with asString, which throws if an entry is not a JSON primitive.
        return Resource.success(names.map { it.asString })
    }
}
