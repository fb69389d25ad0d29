package com.gardaren.protonsdk.api

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The chain node's v1 API, the history API and the SDK's own paths on protonChainUrl. Every base
 * URL comes from the chain provider, so each call takes its full URL.
 */
interface ProtonChainService {
    /** The chain provider document (SDK path on protonChainUrl). */
    @GET
    suspend fun getChainProvider(@Url url: String): Response<JsonObject>

    /** Token exchange rates (chainProvider.exchangeRatePath on protonChainUrl). */
    @GET
    suspend fun getExchangeRates(@Url url: String): Response<JsonArray>

    /** Account name and avatar updates (chainProvider.updateAccount*Path on protonChainUrl). */
    @POST
    suspend fun updateAccount(@Url url: String, @Body body: JsonObject): Response<JsonObject>

    @POST
    suspend fun getInfo(@Url url: String, @Body body: JsonObject): Response<JsonObject>

    @POST
    suspend fun getAccount(@Url url: String, @Body body: JsonObject): Response<JsonObject>

    @POST
    suspend fun getTableRows(@Url url: String, @Body body: JsonObject): Response<JsonObject>

    @POST
    suspend fun getCurrencyBalance(@Url url: String, @Body body: JsonObject): Response<JsonArray>

    @POST
    suspend fun getAbi(@Url url: String, @Body body: JsonObject): Response<JsonObject>

    @POST
    suspend fun pushTransaction(@Url url: String, @Body body: JsonObject): Response<JsonObject>

    @GET
    suspend fun getKeyAccounts(@Url url: String, @Query("public_key") publicKey: String): Response<JsonObject>

    @GET
    suspend fun getActions(
        @Url url: String,
        @Query("account") account: String,
        @Query("filter") filter: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String
    ): Response<JsonElement>
}
