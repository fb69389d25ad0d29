/*
 * Second reset-password request: the new password twice plus the verification code.
 */
package com.gardaren.protonwallet.api

data class ResetPasswordVerificationBody(
    val email: String,
    val password: String,
    val confirmPassword: String,
    val verificationCode: String,
)
