/*
 * Provides the one navigation action from this screen, which leads to the wallet.
 */
package com.gardaren.protonwallet.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gardaren.protonwallet.R

class CreateChainLinkAccountFragmentDirections private constructor() {
  companion object {
    fun walletAction(): NavDirections = ActionOnlyNavDirections(R.id.wallet_action)
  }
}
