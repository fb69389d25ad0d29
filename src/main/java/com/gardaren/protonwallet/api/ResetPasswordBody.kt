package com.gardaren.protonwallet.api

/**
 * First reset-password step: the server mails a code to this address.
 */
data class ResetPasswordBody(
    val email: String,
)
