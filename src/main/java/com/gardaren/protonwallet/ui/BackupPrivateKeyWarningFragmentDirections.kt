/*
 * Supplies the argument-free navigation action from the warning screen to the backup destination.
 */
package com.gardaren.protonwallet.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class BackupPrivateKeyWarningFragmentDirections private constructor() {
  companion object {
    public fun backupPrivateKeyDest(): NavDirections =
        ActionOnlyNavDirections(R.id.backup_private_key_dest)
  }
}
