/*
 * Reads token balances and table rows from a chain node over HTTP, turning each Retrofit response
 * into a Resource so that failures arrive as error results.
 */
package com.gardaren.protonsdk.repository

import com.gardaren.protonsdk.api.ProtonChainService
import com.gardaren.protonsdk.common.Resource
import com.gardaren.protonsdk.model.CurrencyBalance
import com.google.gson.JsonObject

class CurrencyBalanceRepository(private val protonChainService: ProtonChainService) {

    /** The account's balances of every token of a contract (get_currency_balance). */
    suspend fun getCurrencyBalances(chainUrl: String, contract: String, accountName: String): Resource<List<CurrencyBalance>> {
        val body = JsonObject().apply {
            addProperty("code", contract)
            addProperty("account", accountName)
        }
        val response = protonChainService.getCurrencyBalance(joinUrl(chainUrl, "/v1/chain/get_currency_balance"), body).toResource()
        // A failed call becomes an error with the node's message or an empty one, and the node's
        // code or -1.
        val assets = response.data ?: return Resource.error(response.message ?: "", response.code ?: -1)
        // Each element of the returned array is read as one asset string and parsed together with
        // the contract name.
        return Resource.success(assets.map { CurrencyBalance.parse(contract, it.asString) })
    }

    /** Rows of a table (get_table_rows, JSON rows). */
    suspend fun getTableRows(chainUrl: String, body: JsonObject): Resource<JsonObject> =
        protonChainService.getTableRows(joinUrl(chainUrl, "/v1/chain/get_table_rows"), body).toResource()
}
