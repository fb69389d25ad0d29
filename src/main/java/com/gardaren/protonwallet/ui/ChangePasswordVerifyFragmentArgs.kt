/*
 * Carries the current and new password strings between navigation destinations in a Bundle.
 * toBundle writes them under the keys "currentPassword" and "newPassword". fromBundle reads those
 * same keys back and rejects a bundle that lacks either key or holds null for it.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangePasswordVerifyFragmentArgs(
    val currentPassword: String,
    val newPassword: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("currentPassword", this.currentPassword)
        result.putString("newPassword", this.newPassword)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePasswordVerifyFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ChangePasswordVerifyFragmentArgs::class.java.classLoader
            val __currentPassword : String?
            if (bundle.containsKey("currentPassword")) {
                __currentPassword = bundle.getString("currentPassword")
                // A key that is present but mapped to null is rejected just like a missing key, so
                // both fields are never null.
                if (__currentPassword == null) {
                    throw IllegalArgumentException("Argument \"currentPassword\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentPassword\" is missing and does not have an android:defaultValue")
            }
            val __newPassword : String?
            if (bundle.containsKey("newPassword")) {
                __newPassword = bundle.getString("newPassword")
                if (__newPassword == null) {
                    throw IllegalArgumentException("Argument \"newPassword\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"newPassword\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed by position, so the order must match the constructor: current
            // password first, then new password.
            return ChangePasswordVerifyFragmentArgs(__currentPassword, __newPassword)
        }
    }
}
