/*
 * Request body combining name, birth date, address and legal-name visibility flag.
 */
package com.gardaren.protonwallet.api

data class ApplyBody(val name: ApplyName, val birth: ApplyBirth, val address: ApplyAddress, val hideLegalName: Boolean)
