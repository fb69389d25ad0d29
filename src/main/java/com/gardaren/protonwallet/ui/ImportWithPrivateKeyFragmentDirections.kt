/*
 * Offers wallet_action as an argument-free NavDirections; the private constructor leaves only the
 * companion factory usable.
 */
package com.gardaren.protonwallet.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class ImportWithPrivateKeyFragmentDirections private constructor() {
    companion object {
        fun walletAction(): NavDirections = ActionOnlyNavDirections(R.id.wallet_action)
    }
}
