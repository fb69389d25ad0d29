/*
 * Declares Retrofit calls for sign-up, login, password change and reset, token refresh, logout,
 * and chain-account search, creation and linking. Sign-up, login, password change and reset each
 * post to one path twice. The first call sends the credentials. The second repeats them with a
 * verification code. For sign-up and login that second call returns a Session, and for password
 * change it returns a User. Authenticated calls pass the token into the Authorization header
 * unchanged.
 */
package com.gardaren.protonwallet.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.gardaren.protonwallet.model.Session
import com.gardaren.protonwallet.model.User
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface ProtonUserService {

    @POST("/v1/users/signup")
    suspend fun signUp(
        @Body body: SignUpBody
    ): Response<JsonObject>

    @POST("/v1/users/signup")
    suspend fun signUpVerification(
        @Body body: SignUpVerificationBody
    ): Response<Session>

    @POST("/v1/users/login")
    suspend fun login(
        @Body body: LoginBody
    ): Response<JsonObject>

    @POST("/v1/users/login")
    suspend fun loginVerification(
        @Body body: LoginVerificationBody
    ): Response<Session>

    @POST("/v1/users/password")
    suspend fun changePassword(
        @Header("Authorization") token: String,
        @Body body: ChangePasswordBody
    ): Response<JsonObject>

    @POST("/v1/users/password")
    suspend fun changePasswordVerification(
        @Header("Authorization") token: String,
        @Body body: ChangePasswordVerificationBody
    ): Response<User>

    @POST("/v1/users/reset-password")
    suspend fun resetPassword(
        @Body body: ResetPasswordBody
    ): Response<JsonObject>

    @POST("/v1/users/reset-password")
    suspend fun resetPasswordVerification(
        @Body body: ResetPasswordVerificationBody
    ): Response<JsonObject>

    /**
     * Sends the current Authorization token and the refresh token together; a successful reply
     * carries a new Session.
     */
    @POST("/v1/users/token")
    suspend fun refreshToken(
        @Header("Authorization") token: String,
        @Body body: RefreshTokenBody
    ): Response<Session>

    @POST("/v1/users/logout")
    suspend fun logout(
        @Header("Authorization") token: String,
    ): Response<JsonObject>

    /**
     * The search text goes in the q query parameter, which Retrofit URL-encodes.
     */
    @GET("/v1/users/chain-accounts")
    suspend fun searchAccounts(
        @Header("Authorization") token: String,
        @Query("q") query: String
    ): Response<JsonArray>

    /**
     * Creating uses POST and linking uses PATCH on the same path, and both return a User.
     */
    @POST("/v1/users/me/chain-account")
    suspend fun createChainAccount(
        @Header("Authorization") token: String,
        @Body body: CreateChainAccountBody
    ): Response<User>

    @PATCH("/v1/users/me/chain-account")
    suspend fun linkChainAccount(
        @Header("Authorization") token: String,
        @Body body: LinkChainAccountBody
    ): Response<User>
}
