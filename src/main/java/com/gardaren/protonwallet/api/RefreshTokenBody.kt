/*
 * Body for token refresh, sent alongside the Authorization header.
 */
package com.gardaren.protonwallet.api

data class RefreshTokenBody(
    val refreshToken: String,
)
