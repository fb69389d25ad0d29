/*
 * Builds the navigation actions that ImportChainAccountFragment can take. The two import actions
 * carry the account name in their bundle under "accountName", and logout carries no arguments. The
 * action classes are private, so callers get them only as NavDirections through the companion
 * functions.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class ImportChainAccountFragmentDirections private constructor() {
  private data class ImportWithPrivateKeyAction(
    val accountName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.import_with_private_key_action

    /**
     * A new Bundle is built on each call, so changes to a returned bundle do not affect the action
     * itself.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("accountName", this.accountName)
      return result
    }
  }

  private data class ImportFromGoogleDriveAction(
    val accountName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.import_from_google_drive_action

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("accountName", this.accountName)
      return result
    }
  }

  companion object {
    fun importWithPrivateKeyAction(accountName: String): NavDirections =
        ImportWithPrivateKeyAction(accountName)

    fun importFromGoogleDriveAction(accountName: String): NavDirections =
        ImportFromGoogleDriveAction(accountName)

    fun logoutAction(): NavDirections = ActionOnlyNavDirections(R.id.logout_action)
  }
}
