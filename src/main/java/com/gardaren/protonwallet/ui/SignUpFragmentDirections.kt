/*
 * Builds NavDirections for signup_verify_action, writing an email and a password under the keys
 * "email" and "password" that SignUpVerifyFragmentArgs.fromBundle requires.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class SignUpFragmentDirections private constructor() {
  private data class SignupVerifyAction(
    val email: String,
    val password: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.signup_verify_action

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("email", this.email)
      result.putString("password", this.password)
      return result
    }
  }

  companion object {
    /**
     * Returns the private data class typed as NavDirections, so callers cannot reach its fields.
     */
    fun signupVerifyAction(email: String, password: String): NavDirections =
        SignupVerifyAction(email, password)
  }
}
