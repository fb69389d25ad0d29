/*
 * Postal address fields for an application request, all plain strings.
 */
package com.gardaren.protonwallet.api

data class ApplyAddress(val street1: String, val street2: String, val city: String, val subdivision: String, val postalCode: String, val country: String)
