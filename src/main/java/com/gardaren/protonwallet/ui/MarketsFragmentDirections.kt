/*
 * Builds navigation directions for the markets screen. Each factory returns an argument-free
 * action to the wallet, scan or settings destination id.
 */
package com.gardaren.protonwallet.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gardaren.protonwallet.R

class MarketsFragmentDirections private constructor() {
    companion object {
        fun walletAction(): NavDirections = ActionOnlyNavDirections(R.id.wallet_action)
        fun scanAction(): NavDirections = ActionOnlyNavDirections(R.id.scan_action)
        fun settingsAction(): NavDirections = ActionOnlyNavDirections(R.id.settings_action)
    }
}
