/*
 * Builds the navigation action that leaves sign-up verification. The private constructor leaves
 * the companion factory as the only way to get it, and the factory returns it typed as
 * NavDirections.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class SignUpVerifyFragmentDirections private constructor() {
  private data class CreateChainPublicNameAction(
    val showLogin: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.create_chain_public_name_action

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The receiving side has to read this flag back under the same key string.
      result.putBoolean("showLogin", this.showLogin)
      return result
    }
  }

  companion object {
    fun createChainPublicNameAction(showLogin: Boolean): NavDirections =
        CreateChainPublicNameAction(showLogin)
  }
}
