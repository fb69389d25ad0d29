package com.gardaren.protonsdk.api

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** Background callbacks of signing requests, and the session channels' forwarder. */
interface ESRCallbackService {
    @POST
    suspend fun post(@Url url: String, @Body body: JsonObject): Response<ResponseBody>

    /** Long-poll read of a session channel: 200 with one sealed message, 204 when none came in time. */
    @GET
    suspend fun get(@Url url: String): Response<ResponseBody>
}
