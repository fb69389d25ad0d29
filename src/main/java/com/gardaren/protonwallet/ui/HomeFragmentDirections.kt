/*
 * Supplies the three argument-free navigation actions that HomeFragment uses, each wrapping one
 * action id from the navigation resources. The private constructor leaves the companion functions
 * as the only entry point.
 */
package com.gardaren.protonwallet.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun signupAction(): NavDirections = ActionOnlyNavDirections(R.id.signup_action)

    fun loginAction(): NavDirections = ActionOnlyNavDirections(R.id.login_action)

    fun connectionsAction(): NavDirections = ActionOnlyNavDirections(R.id.connections_action)
  }
}
