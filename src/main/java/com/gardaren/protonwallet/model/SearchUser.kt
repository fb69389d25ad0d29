/*
 * Gson-mapped user search result that adds a display name and decoded avatar bytes derived from
 * the raw fields.
 */
package com.gardaren.protonwallet.model

import android.util.Base64
import com.google.gson.annotations.SerializedName

data class SearchUser(
    @SerializedName("id")
    val id: String,
    @SerializedName("acc")
    val acc: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("date")
    val date: Long,
    @SerializedName("verified")
    val verified: Boolean,
    @SerializedName("verifiedon")
    val verifiedOn: Int,
    @SerializedName("verifier")
    val verifier: String
) {
    /**
     * Falls back to acc when name is an empty string.
     */
    val displayName: String
        get() = if (name.isEmpty()) acc else name

    val avatarByteArray: ByteArray
        get() {
            // An empty avatar gives an empty array rather than a decode; any other value is
            // Base64-decoded anew on each read.
            return if (avatar.isEmpty()) {
                ByteArray(0)
            } else {
                Base64.decode(avatar, Base64.DEFAULT)
            }
        }
}
