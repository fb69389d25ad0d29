/*
 * Holds an account's profile and derives display values from it. displayName falls back to the
 * account name when name is empty. avatarByteArray decodes the avatar from Base64, and kyc drives
 * isLightKYCVerified.
 */
package com.gardaren.protonsdk.model

import android.util.Base64
import com.google.gson.annotations.SerializedName

/** An account's profile, from the eosio.proton usersinfo row. */
data class AccountContact(
    val id: String,
    val accountName: String = id,
    val name: String = "",
    val avatar: String = "",
    val verified: Boolean = false,
    @SerializedName("kyc") val kyc: List<AccountKYC> = emptyList()
) {
    val displayName: String
        get() = name.ifEmpty { accountName }

    val avatarByteArray: ByteArray
        get() = if (avatar.isEmpty()) ByteArray(0) else try {
            // substringAfter(",") returns the whole string when there is no comma, so both a
            // data-URI avatar and plain Base64 decode.
            Base64.decode(avatar.substringAfter(","), Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            // Malformed Base64 gives an empty array instead of an exception, the same result as an
            // empty avatar.
            ByteArray(0)
        }

    /** Light KYC: at least one provider has checked the account. */
    val isLightKYCVerified: Boolean
        get() = kyc.isNotEmpty()
}

data class AccountKYC(
    @SerializedName("kyc_provider") val kycProvider: String,
    @SerializedName("kyc_level") val kycLevel: String,
    @SerializedName("kyc_date") val kycDate: Long
)
