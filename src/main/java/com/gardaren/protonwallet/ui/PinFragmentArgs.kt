/*
 * Carries the PIN dialog's single integer argument to and from a Bundle under the key actionCode,
 * with -1 as the default.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class PinFragmentArgs(
        val actionCode: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("actionCode", this.actionCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinFragmentArgs {
            bundle.classLoader = PinFragmentArgs::class.java.classLoader
            val __actionCode : Int
            // A missing key falls back to -1, the same as the constructor default, so absent and
            // default arguments read alike.
            if (bundle.containsKey("actionCode")) {
                __actionCode = bundle.getInt("actionCode")
            } else {
                __actionCode = -1
            }
            return PinFragmentArgs(__actionCode)
        }
    }
}
