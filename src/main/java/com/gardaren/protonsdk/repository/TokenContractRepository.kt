/*
 * Keeps the local copy of the chain's token registry together with exchange rates.
 * loadTokenContracts serves the stored list, or it fetches the registry table through
 * fetchTokenContracts, attaches rates from fetchExchangeRates by token id and swaps the whole
 * table with replaceAll before reading it back.
 */
package com.gardaren.protonsdk.repository

import com.gardaren.protonsdk.api.ProtonChainService
import com.gardaren.protonsdk.common.Resource
import com.gardaren.protonsdk.db.TokenContractDao
import com.gardaren.protonsdk.model.ChainProvider
import com.gardaren.protonsdk.model.TokenContract
import com.gardaren.protonsdk.model.TokenContractRate
import com.google.gson.Gson
import com.google.gson.JsonObject

class TokenContractRepository(
    private val tokenContractDao: TokenContractDao,
    private val protonChainService: ProtonChainService
) {
    suspend fun replaceAll(tokenContracts: List<TokenContract>) {
        // Clears first so tokens dropped from the registry do not linger; the clear and the insert
        // are separate DAO calls.
        tokenContractDao.removeAll()
        tokenContractDao.insertAll(tokenContracts)
    }

    /** The stored tokens, loaded from the chain first when there are none or refresh is asked. */
    suspend fun loadTokenContracts(chainProvider: ChainProvider, refresh: Boolean = false): Resource<List<TokenContract>> {
        val stored = tokenContractDao.findAll()
        if (stored.isNotEmpty() && !refresh) return Resource.success(stored)
        val fetched = fetchTokenContracts(chainProvider)
        // When the fetch fails, stored rows still win over the error, which reaches the caller
        // only when nothing is stored.
        val tokenContracts = fetched.data ?: return if (stored.isNotEmpty()) Resource.success(stored) else fetched
        // A failed rate fetch does not stop the update: every token is then saved with empty
        // rates.
        val rates = fetchExchangeRates(chainProvider).data ?: emptyMap()
        tokenContracts.forEach { it.rates = rates[it.id] ?: emptyMap() }
        replaceAll(tokenContracts)
        return Resource.success(tokenContractDao.findAll())
    }

    /** The chain's token registry (token.proton tokens table). */
    suspend fun fetchTokenContracts(chainProvider: ChainProvider): Resource<List<TokenContract>> {
        val body = JsonObject().apply {
            addProperty("json", true)
            addProperty("code", REGISTRY)
            addProperty("scope", REGISTRY)
            addProperty("table", "tokens")
            // Asks for up to 1000 rows in a single request.
            addProperty("limit", 1000)
        }
        val response = protonChainService.getTableRows(joinUrl(chainProvider.chainUrl, "/v1/chain/get_table_rows"), body).toResource()
        val rows = response.data?.getAsJsonArray("rows") ?: return Resource.error(response.message ?: "", response.code ?: -1)
        return Resource.success(rows.map {
            val row = it.asJsonObject
            val contract = row.get("tcontract").asString
            val precisionSymbol = row.get("symbol").asString
            // The registry symbol carries precision, as in "4,ABC"; the part after the comma, ABC,
            // builds the id while the full text is kept as well, and with no comma the whole text
            // is used.
            val symbol = precisionSymbol.substringAfter(",")
            // A row missing any read field throws, failing the whole fetch. The system-token flag
            // is set only when both the contract and the symbol match the chain provider's system
            // token.
            TokenContract(
                TokenContract.idOf(contract, symbol), contract, row.get("tname").asString, row.get("url").asString,
                row.get("desc").asString, row.get("iconurl").asString, precisionSymbol,
                row.get("blisted").asBoolean,
                contract == chainProvider.systemTokenContract && symbol == chainProvider.systemTokenSymbol,
                row.get("id").asInt, emptyMap()
            )
        })
    }

    /** Rates by token id ("contract:SYMBOL") and currency, from exchangeRatePath on protonChainUrl. */
    suspend fun fetchExchangeRates(chainProvider: ChainProvider): Resource<Map<String, Map<String, TokenContractRate>>> {
        val url = joinUrl(chainProvider.protonChainUrl, chainProvider.exchangeRatePath)
        val response = protonChainService.getExchangeRates(url).toResource()
        val rows = response.data ?: return Resource.error(response.message ?: "", response.code ?: -1)
        val gson = Gson()
        // A repeated token id keeps the last row's rates; each currency's rate object is mapped by
        // Gson onto TokenContractRate.
        return Resource.success(rows.associate {
            val row = it.asJsonObject
            TokenContract.idOf(row.get("contract").asString, row.get("symbol").asString) to
                row.getAsJsonObject("rates").entrySet().associate { (currency, rate) ->
                    currency to gson.fromJson(rate, TokenContractRate::class.java)
                }
        })
    }

    companion object {
        const val REGISTRY = "token.proton"
    }
}
