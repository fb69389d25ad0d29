/*
 * Maps each settings navigation to a NavDirections that carries only an action id and no
 * arguments, for use with NavController.navigate in SettingsFragment. The private constructor
 * leaves the companion functions as the only way in, and every call builds a new
 * ActionOnlyNavDirections. Each id must be an action reachable from the current destination in the
 * navigation graph, or navigate throws IllegalArgumentException.
 */
package com.gardaren.protonwallet.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class SettingsFragmentDirections private constructor() {
  companion object {
    fun walletAction(): NavDirections = ActionOnlyNavDirections(R.id.wallet_action)

    fun marketsAction(): NavDirections = ActionOnlyNavDirections(R.id.markets_action)

    fun scanAction(): NavDirections = ActionOnlyNavDirections(R.id.scan_action)

    fun profileSettingsAction(): NavDirections = ActionOnlyNavDirections(R.id.profile_settings_action)

    fun verifyAccountAction(): NavDirections = ActionOnlyNavDirections(R.id.verify_account_action)

    fun backupPrivateKeyWarningAction(): NavDirections =
        ActionOnlyNavDirections(R.id.backup_private_key_warning_action)

    fun changePasswordAction(): NavDirections = ActionOnlyNavDirections(R.id.change_password_action)

    fun authorizationsAction(): NavDirections = ActionOnlyNavDirections(R.id.authorizations_action)

    fun connectionsAction(): NavDirections = ActionOnlyNavDirections(R.id.connections_action)

    fun logoutAction(): NavDirections = ActionOnlyNavDirections(R.id.logout_action)
  }
}
