/*
 * Date of birth sent as separate day, month and year strings.
 */
package com.gardaren.protonwallet.api

data class ApplyBirth(val day: String, val month: String, val year: String)
