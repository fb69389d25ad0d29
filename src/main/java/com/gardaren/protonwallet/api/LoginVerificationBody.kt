/*
 * Request body for the login call that adds a verification code.
 */
package com.gardaren.protonwallet.api

data class LoginVerificationBody(
    val email: String,
    val password: String,
    val verificationCode: String,
)
