/*
 * Gson-mapped KYC country record; each JSON key fills the field of the same name.
 */
package com.gardaren.protonwallet.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are val, so a parsed country is read-only.
 */
data class KYCCountry(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("localCurrency")
    val localCurrency: String,
    @SerializedName("region")
    val region: String
)
