/*
 * Builds action-only navigation directions for the scan screen; each wraps one action id with no
 * arguments, for the wallet, markets and settings destinations.
 */
package com.gardaren.protonwallet.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class ScanFragmentDirections private constructor() {
  companion object {
    fun walletAction(): NavDirections = ActionOnlyNavDirections(R.id.wallet_action)

    fun marketsAction(): NavDirections = ActionOnlyNavDirections(R.id.markets_action)

    fun settingsAction(): NavDirections = ActionOnlyNavDirections(R.id.settings_action)
  }
}
