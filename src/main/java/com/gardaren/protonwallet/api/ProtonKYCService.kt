/*
 * Declares the Retrofit calls for the KYC endpoints. Each call suspends and returns a Response, so
 * callers must check the HTTP status and a null body themselves. The status, apply and legal-name
 * calls pass the token into the Authorization header exactly as given. The countries and IP-info
 * calls send no token.
 */
package com.gardaren.protonwallet.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.gardaren.protonwallet.model.KYCApplyResponse
import com.gardaren.protonwallet.model.KYCIpInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProtonKYCService {

    @GET("/v1/kyc/status")
    suspend fun getStatus(
        @Header("Authorization") token: String
    ): Response<JsonArray>

    @GET("/v1/kyc/countries")
    suspend fun getCountries(
    ): Response<JsonObject>

    @GET("/v1/kyc/ip-info")
    suspend fun getIpInfo(
    ): Response<KYCIpInfo>

    /**
     * Because encoded is false, Retrofit URL-encodes the tier value before placing it in the path.
     */
    @POST("/v1/kyc/tiers/{tier}/apply")
    suspend fun apply(
        @Header("Authorization") token: String,
        @Path(value = "tier", encoded = false) tier: String,
        @Body body: ApplyBody
    ): Response<KYCApplyResponse>

    @PUT("/v1/kyc/use-legal-name")
    suspend fun useLegalName(
        @Header("Authorization") token: String,
    ): Response<JsonObject>
}
