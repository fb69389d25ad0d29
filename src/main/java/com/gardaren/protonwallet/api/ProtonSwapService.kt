/*
 * Declares Retrofit calls for wrapped-token info, deposit-address generation, withdrawals,
 * withdrawal statuses and fee estimates. The first four take their full target through @Url, so
 * callers must build each URL. The fee estimate instead uses a fixed path. Because that path
 * starts with a slash, Retrofit resolves it against the base URL's host and drops any path set on
 * the base URL.
 */
package com.gardaren.protonwallet.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.gardaren.protonwallet.model.EstimatedWithdrawalFee
import com.gardaren.protonwallet.model.WrapTokenAddress
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface ProtonSwapService {

    // Wrap token info
    @GET
    suspend fun getWrapTokens(@Url url:String):  Response<JsonArray>

    // Wrap token address generator
    @POST
    suspend fun generateDepositAddress(@Url url:String, @Body generateAddressBody: GenerateAddressBody):  Response<WrapTokenAddress>

    // Withdrawal
    @POST
    suspend fun withdraw(@Url url:String, @Body withdrawBody: WithdrawBody):  Response<JsonObject>

    // Statuses
    @GET
    suspend fun getWithdrawStatuses(@Url url:String):  Response<WithdrawStatusesResponse>

    // Estimated withdrawal fee
    @POST("/v1/swaps/calculate-estimated-fee")
    suspend fun getEstimatedWithdrawalFee(@Body estimatedWithdrawalFeeBody: EstimatedWithdrawalFeeBody):  Response<EstimatedWithdrawalFee>

}
