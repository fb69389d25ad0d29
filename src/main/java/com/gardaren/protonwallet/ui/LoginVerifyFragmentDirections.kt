/*
 * Builds the NavDirections used to leave the login verification screen. Each one pairs a
 * navigation action id with a Bundle holding that action's arguments. Callers can only reach them
 * through the companion factory functions, because the constructor and the concrete action classes
 * are private.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

/**
 * Has no instances; only the companion object is used.
 */
class LoginVerifyFragmentDirections private constructor() {
  private data class ImportChainAccountAction(
    val showLogin: Boolean,
    val accountName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.import_chain_account_action

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The Bundle keys must match the argument names declared for the destination, or the
      // destination will not find the values.
      result.putBoolean("showLogin", this.showLogin)
      result.putString("accountName", this.accountName)
      return result
    }
  }

  private data class CreateChainPublicNameAction(
    val showLogin: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.create_chain_public_name_action

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("showLogin", this.showLogin)
      return result
    }
  }

  companion object {
    /**
     * The wallet action takes no arguments, so a plain action-only direction with an empty
     * argument set is enough.
     */
    fun walletAction(): NavDirections = ActionOnlyNavDirections(R.id.wallet_action)

    fun importChainAccountAction(showLogin: Boolean, accountName: String): NavDirections =
        ImportChainAccountAction(showLogin, accountName)

    fun createChainPublicNameAction(showLogin: Boolean): NavDirections =
        CreateChainPublicNameAction(showLogin)
  }
}
