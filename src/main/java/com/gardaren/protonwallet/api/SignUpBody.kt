/*
 * First sign-up request; the verification body adds a code to these fields.
 */
package com.gardaren.protonwallet.api

data class SignUpBody(
    val email: String,
    val password: String,
    val confirmPassword: String,
)
