/*
 * Builds the two navigation directions that leave the login screen. The verify action carries the
 * email and password, and the reset action carries only the email. Each is a private data class
 * that supplies its action id and a Bundle of string arguments.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun loginVerifyAction(email: String, password: String): NavDirections =
            LoginVerifyAction(email, password)

        fun resetPasswordAction(email: String): NavDirections =
            ResetPasswordAction(email)
    }

    private data class LoginVerifyAction(
        val email: String,
        val password: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.login_verify_action

        /**
         * The keys are written as plain strings, so the receiving side has to use the same names
         * to read the values.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("email", this.email)
            result.putString("password", this.password)
            return result
        }
    }

    private data class ResetPasswordAction(
        val email: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.reset_password_action

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("email", this.email)
            return result
        }
    }
}
