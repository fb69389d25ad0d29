/*
 * Second sign-up request, which repeats the credentials together with the verification code.
 */
package com.gardaren.protonwallet.api

data class SignUpVerificationBody(
    val email: String,
    val password: String,
    val confirmPassword: String,
    val verificationCode: String,
)
