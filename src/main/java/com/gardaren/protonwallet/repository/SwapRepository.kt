/*
 * Gathers wrapped-token swap calls. Token lists, deposit address generation, withdrawal statuses,
 * fees and withdrawals go to the swap service, and quotes and orders go to a separate OTC service.
 * Deposit addresses are kept locally through a DAO. Most swap-service calls take a full url from
 * the caller instead of building one. Nothing here links the local table to the service, so
 * callers decide when a generated address is stored.
 */
package com.gardaren.protonwallet.repository

import com.google.gson.JsonObject
import com.gardaren.protonwallet.api.EstimatedWithdrawalFeeBody
import com.gardaren.protonwallet.api.GenerateAddressBody
import com.gardaren.protonwallet.api.ProtonSwapOTCService
import com.gardaren.protonwallet.api.ProtonSwapService
import com.gardaren.protonwallet.api.WithdrawBody
import com.gardaren.protonwallet.db.AccountDepositAddressDao
import com.gardaren.protonwallet.model.AccountDepositAddress
import com.gardaren.protonwallet.model.WrapTokenAddress
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class SwapRepository @Inject constructor(
    private val protonSwapService: ProtonSwapService,
    private val protonSwapOTCService: ProtonSwapOTCService,
    private val accountDepositAddressDao: AccountDepositAddressDao
) {
    // ProtonSwapService
    suspend fun getWrapTokens(url: String) =
        protonSwapService.getWrapTokens(url)

    // AccountDepositAddressDao
    suspend fun getAccountDepositAddress(accountName: String, coin: String, wallet: String) =
        accountDepositAddressDao.findAccountAddress(accountName, coin, wallet)

    /**
     * Returns every stored address for the account, across all coins and wallets.
     */
    suspend fun getAccountDepositAddresses(accountName: String) =
        accountDepositAddressDao.findAllAccountAddresses(accountName)

    suspend fun addAccountDepositAddress(accountDepositAddress: AccountDepositAddress) {
        accountDepositAddressDao.insert(accountDepositAddress)
    }

    /**
     * Use this for a row already stored; new rows go through addAccountDepositAddress.
     */
    suspend fun updateAccountDepositAddress(accountDepositAddress: AccountDepositAddress) {
        accountDepositAddressDao.update(accountDepositAddress)
    }

    // ProtonSwapService
    suspend fun generateDepositAddress(url: String, postBody: GenerateAddressBody): Response<WrapTokenAddress> =
        protonSwapService.generateDepositAddress(url, postBody)

    /**
     * The caller builds the url, including any account or query part it needs.
     */
    suspend fun getWithdrawStatuses(url: String) =
        protonSwapService.getWithdrawStatuses(url)

    /**
     * The only swap call whose body is built here; it takes no url, unlike its neighbours.
     */
    suspend fun getEstimatedWithdrawalFee(currency: String, network: String) =
        protonSwapService.getEstimatedWithdrawalFee(EstimatedWithdrawalFeeBody(currency, network))

    /**
     * Returns the raw JSON object, so callers parse the result fields themselves.
     */
    suspend fun withdraw(url: String, postBody: WithdrawBody): Response<JsonObject> =
        protonSwapService.withdraw(url, postBody)

    // ProtonSwapOTCService
    suspend fun otcQuote(baseSymbol: String, baseAmount: String, quoteSymbol: String) =
        protonSwapOTCService.otcQuote(baseSymbol, baseAmount, quoteSymbol)

    /**
     * Looks up one order by the id the caller passes.
     */
    suspend fun otcOrder(id: String) =
        protonSwapOTCService.otcOrder(id)
}
