/*
 * Request body carrying a new password alongside the current one.
 */
package com.gardaren.protonwallet.api

data class ChangePasswordBody(val password: String, val currentPassword: String)
