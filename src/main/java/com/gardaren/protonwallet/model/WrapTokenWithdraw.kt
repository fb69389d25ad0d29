/*
 * Pairs a wrap token with the token currency balance held for it.
 */
package com.gardaren.protonwallet.model

import com.gardaren.protonsdk.model.TokenCurrencyBalance

data class WrapTokenWithdraw(
    val wrapToken: WrapToken,
    val tokenCurrencyBalance: TokenCurrencyBalance
)
