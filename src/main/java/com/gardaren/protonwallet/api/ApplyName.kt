/*
 * First, middle and last name parts of an application request.
 */
package com.gardaren.protonwallet.api

data class ApplyName(val first: String, val middle: String, val last: String)
