/*
 * Gson-mapped error body carrying an error field and a message.
 */
package com.gardaren.protonwallet.model

import com.google.gson.annotations.SerializedName

data class ProtonApiError(
    @SerializedName("error")
    val error: String,
    @SerializedName("message")
    val message: String
)
