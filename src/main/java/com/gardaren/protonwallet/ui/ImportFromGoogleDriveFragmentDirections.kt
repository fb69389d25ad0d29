/*
 * Provides the single argument-free navigation action from the Google Drive import screen to
 * R.id.wallet_action.
 */
package com.gardaren.protonwallet.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class ImportFromGoogleDriveFragmentDirections private constructor() {
    companion object {
        fun walletAction(): NavDirections = ActionOnlyNavDirections(R.id.wallet_action)
    }
}
