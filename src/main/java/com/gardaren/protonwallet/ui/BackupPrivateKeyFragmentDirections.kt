/*
 * Provides navigation directions for leaving the backup private key screen through a fixed action.
 */
package com.gardaren.protonwallet.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class BackupPrivateKeyFragmentDirections private constructor() {
    companion object {
        /**
         * Carries no arguments, only the action id.
         */
        fun backupPasswordAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.backup_password_action)
        }
    }
}
