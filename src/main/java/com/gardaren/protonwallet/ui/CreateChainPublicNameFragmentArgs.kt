/*
 * Holds the fragment's one required argument, showLogin, and converts it to and from a Bundle
 * under the key "showLogin".
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class CreateChainPublicNameFragmentArgs(
    val showLogin: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showLogin", this.showLogin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateChainPublicNameFragmentArgs {
            bundle.classLoader = CreateChainPublicNameFragmentArgs::class.java.classLoader
            val __showLogin : Boolean
            // The explicit key check is needed because getBoolean returns false for an absent key,
            // which would hide a missing argument.
            if (bundle.containsKey("showLogin")) {
                __showLogin = bundle.getBoolean("showLogin")
            } else {
                throw IllegalArgumentException("Required argument \"showLogin\" is missing and does not have an android:defaultValue")
            }
            return CreateChainPublicNameFragmentArgs(__showLogin)
        }
    }
}
