/*
 * Provides the navigation directions for the country step; they carry only the action id and no
 * arguments.
 */
package com.gardaren.protonwallet.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class VerifyAccountStartFragmentDirections private constructor() {
    companion object {
        fun verifyAccountCountryAction(): NavDirections =
                ActionOnlyNavDirections(R.id.verify_account_country_action)
    }
}
