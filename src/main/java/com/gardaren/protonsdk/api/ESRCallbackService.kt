package com.gardaren.protonsdk.api

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** Background callbacks of signing requests. */
interface ESRCallbackService {
    @POST
    suspend fun post(@Url url: String, @Body body: JsonObject): Response<ResponseBody>
}
