package com.gardaren.protonsdk.api

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** Endpoint probing (short timeouts): a node's get_info and a history API's health. */
interface ProtonChainStatsService {
    @POST
    suspend fun getInfo(@Url url: String, @Body body: JsonObject): Response<JsonObject>

    @GET
    suspend fun getHealth(@Url url: String): Response<JsonObject>
}
