package com.gardaren.protonwallet.model

import com.google.gson.annotations.SerializedName

/**
 * chainAccount is the only nullable field, and Session.hasChainAccount tests it for null.
 */
data class User(
    @SerializedName("id")
    val id: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("emailVerified")
    val emailVerified: Boolean,
    /**
     * The chain account linked to this user, or null if there is none.
     */
    @SerializedName("chainAccount")
    val chainAccount: String?,
    /**
     * The state that the user is currently in.
     */
    @SerializedName("status")
    val status: String,
    /** Timestamp of the creation of this user */
    @SerializedName("createdAt")
    val createdAt: Long,
    /** Timestamp of the last time this user was updated */
    @SerializedName("updatedAt")
    val updatedAt: Long
)
