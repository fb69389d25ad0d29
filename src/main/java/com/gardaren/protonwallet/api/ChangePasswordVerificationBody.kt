/*
 * Password change body that also carries a verification code.
 */
package com.gardaren.protonwallet.api

data class ChangePasswordVerificationBody(val password: String, val currentPassword: String, val verificationCode: String)
