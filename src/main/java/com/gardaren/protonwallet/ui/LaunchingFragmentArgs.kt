/*
 * Carries the two optional string arguments of the launching screen. toBundle writes them under
 * fixed keys, and fromBundle reads them back under the same keys, so a renamed key must change in
 * both places.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class LaunchingFragmentArgs(
    val transferAccountName: String? = null,
    val esr: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("transferAccountName", this.transferAccountName)
        result.putString("esr", this.esr)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LaunchingFragmentArgs {
            bundle.classLoader = LaunchingFragmentArgs::class.java.classLoader
            // A missing key yields null, which matches the constructor defaults, so an empty
            // bundle gives both fields null.
            return LaunchingFragmentArgs(
                transferAccountName = if (bundle.containsKey("transferAccountName")) bundle.getString("transferAccountName") else null,
                esr = if (bundle.containsKey("esr")) bundle.getString("esr") else null
            )
        }
    }
}
