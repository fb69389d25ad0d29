/*
 * Reads an account's token balances and the swap pools from the chain. getTokenCurrencyBalances
 * queries each token contract once and fills any gaps with zero balances. getSwapPools reads the
 * pools table, keeps the active pools, and then reuses getTokenCurrencyBalances for just the
 * tokens those pools hold, so both results follow the same zero-filling and blacklist rules.
 */
package com.gardaren.protonsdk

import android.content.Context
import com.gardaren.protonsdk.common.Resource
import com.gardaren.protonsdk.model.ChainProvider
import com.gardaren.protonsdk.model.CurrencyBalance
import com.gardaren.protonsdk.model.SwapPool
import com.gardaren.protonsdk.model.SwapPoolAsset
import com.gardaren.protonsdk.model.SwapPoolData
import com.gardaren.protonsdk.model.TokenContract
import com.gardaren.protonsdk.model.TokenCurrencyBalance
import com.gardaren.protonsdk.repository.CurrencyBalanceRepository
import com.gardaren.protonsdk.repository.TokenContractRepository
import com.google.gson.JsonObject
import javax.inject.Inject

/** An account's token balances and the swap pools. */
class CurrencyBalancesModule {
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var tokenContractRepository: TokenContractRepository

    @Inject
    lateinit var currencyBalanceRepository: CurrencyBalanceRepository

    /**
     * The account's balance of every token (zero for tokens it has none of), the system token
     * always among them.
     */
    suspend fun getTokenCurrencyBalances(
        chainProvider: ChainProvider, accountName: String, tokenContracts: List<TokenContract>
    ): Resource<List<TokenCurrencyBalance>> {
        val balances = mutableMapOf<String, CurrencyBalance>()
        // One request is made per distinct contract, since a single contract can issue several
        // symbols.
        for (contract in tokenContracts.map { it.contract }.distinct()) {
            val result = currencyBalanceRepository.getCurrencyBalances(chainProvider.chainUrl, contract, accountName)
            // The first contract that fails aborts the whole list.
            val list = result.data ?: return Resource.error(result.message ?: "", result.code ?: -1)
            // Balances are keyed with TokenContract.idOf over contract and symbol, and each
            // token's id is looked up in this map below.
            list.forEach { balances[TokenContract.idOf(it.contract, it.symbol)] = it }
        }
        // Blacklisted tokens are left out of the result, even when the account holds them.
        return Resource.success(tokenContracts.filter { !it.blacklisted }.map { tokenContract ->
            TokenCurrencyBalance(tokenContract, balances[tokenContract.id]
                ?: CurrencyBalance(tokenContract.contract, tokenContract.symbol, zero(tokenContract.precision)))
        })
    }

    /** The pools of proton.swaps and, for each token in them, the account's balance. */
    suspend fun getSwapPools(
        chainProvider: ChainProvider, accountName: String, tokenContracts: List<TokenContract>
    ): Resource<SwapPoolData> {
        val body = JsonObject().apply {
            addProperty("json", true)
            addProperty("code", SWAP_CONTRACT)
            addProperty("scope", SWAP_CONTRACT)
            addProperty("table", "pools")
            // Up to 1000 pools are read in one request.
            addProperty("limit", 1000)
        }
        val result = currencyBalanceRepository.getTableRows(chainProvider.chainUrl, body)
        val rows = result.data?.getAsJsonArray("rows") ?: return Resource.error(result.message ?: "", result.code ?: -1)
        // A row counts as active when its active field is true or non-zero; a row without the
        // field is kept.
        val pools = rows.map { it.asJsonObject }.filter { row ->
            row.get("active")?.asJsonPrimitive?.let { if (it.isBoolean) it.asBoolean else it.asInt != 0 } ?: true
        }.map { row ->
            fun side(name: String) = row.getAsJsonObject(name).let {
                // Each side gives its quantity string and its token contract.
                SwapPoolAsset(it.get("quantity").asString, it.get("contract").asString)
            }
            SwapPool(row.get("lt_symbol").asString, side("pool1"), side("pool2"),
                row.getAsJsonObject("fee").get("exchange_fee").asInt)
        }
        // Collects the token ids from both sides, so balances are fetched only for tokens that
        // appear in some pool and are also in the given token list.
        val poolTokenIds = pools.flatMap {
            listOf(TokenContract.idOf(it.pool1Contract, it.pool1Symbol), TokenContract.idOf(it.pool2Contract, it.pool2Symbol))
        }.toSet()
        val poolTokens = tokenContracts.filter { it.id in poolTokenIds }
        val balances = getTokenCurrencyBalances(chainProvider, accountName, poolTokens)
        val tokens = balances.data ?: return Resource.error(balances.message ?: "", balances.code ?: -1)
        return Resource.success(SwapPoolData(pools, tokens.toMutableList()))
    }

    /**
     * Precision 4 gives 0.0000; precision 0 gives 0.
     */
    private fun zero(precision: Int) = if (precision == 0) "0" else "0." + "0".repeat(precision)

    companion object {
        const val SWAP_CONTRACT = "proton.swaps"
    }
}
