/*
 * Gson-mapped login session holding tokens, timestamps and the user, whose chain account both
 * helpers read.
 */
package com.gardaren.protonwallet.model

import com.google.gson.annotations.SerializedName

/**
 * user is a var, so both helpers reflect whichever User was last assigned.
 */
data class Session(
    @SerializedName("token")
    val token: String,
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("expiresAt")
    val expiresAt: Long,
    @SerializedName("updatedAt")
    val updatedAt: Long,
    @SerializedName("createdAt")
    val createdAt: Long,
    @SerializedName("user")
    var user: User
) {
    fun hasChainAccount(): Boolean {
        return user.chainAccount != null
    }

    val chainAccount: String? get() {
        return user.chainAccount
    }
}
