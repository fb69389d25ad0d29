/*
 * Builds the navigation action that leaves the reset-request screen, carrying the entered email.
 * The Bundle stores it under the key "email".
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class ResetPasswordRequestFragmentDirections private constructor() {
    private data class ResetPasswordAction(val email: String) : NavDirections {
        override fun getActionId(): Int = R.id.reset_password_action

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("email", this.email)
            return result
        }
    }

    companion object {
        fun resetPasswordAction(email: String): NavDirections = ResetPasswordAction(email)
    }
}
