/*
 * Builds the navigation actions this screen can take: linking an existing account, opening the
 * wallet and logging out, each one an action id with no arguments.
 */
package com.gardaren.protonwallet.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gardaren.protonwallet.R

class CreateChainAccountFragmentDirections private constructor() {
  companion object {
    fun linkAccountAction(): NavDirections = ActionOnlyNavDirections(R.id.link_account_action)
    fun walletAction(): NavDirections = ActionOnlyNavDirections(R.id.wallet_action)
    fun logoutAction(): NavDirections = ActionOnlyNavDirections(R.id.logout_action)
  }
}
