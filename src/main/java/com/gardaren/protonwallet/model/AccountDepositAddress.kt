package com.gardaren.protonwallet.model

import com.google.gson.annotations.SerializedName
import com.gardaren.protonsdk.model.TokenContract

/**
 * tokenContract sits outside the constructor, so equals, copy and toString ignore it; reading it
 * before assignment throws.
 */
data class AccountDepositAddress(
    @SerializedName("accountName")
    var accountName: String,
    @SerializedName("coin")
    val coin: String,
    @SerializedName("wallet")
    val wallet: String,
    @SerializedName("address")
    var address: String? = null
) {
    /**
     * Hold reference to the contract for which this address relates
     */
    lateinit var tokenContract: TokenContract
}
