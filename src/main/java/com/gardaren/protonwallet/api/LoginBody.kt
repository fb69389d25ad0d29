package com.gardaren.protonwallet.api

/**
 * First login step: without a verification code, the server mails one.
 */
data class LoginBody(
    val email: String,
    val password: String,
)
