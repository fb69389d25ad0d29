/*
 * Holds the single required argument of the address search screen, the country code, and converts
 * it to and from a Bundle under the key "countryCode".
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerifyAccountSearchAddressFragmentArgs(
    val countryCode: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("countryCode", this.countryCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyAccountSearchAddressFragmentArgs {
            // Sets the class loader before reading, so values are unparcelled with this class's
            // loader.
            bundle.setClassLoader(VerifyAccountSearchAddressFragmentArgs::class.java.classLoader)
            val __countryCode : String?
            if (bundle.containsKey("countryCode")) {
                __countryCode = bundle.getString("countryCode")
                // A present key with a null value is rejected just like a missing key, because
                // countryCode is non-null.
                if (__countryCode == null) {
                    throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            return VerifyAccountSearchAddressFragmentArgs(__countryCode)
        }
    }
}
