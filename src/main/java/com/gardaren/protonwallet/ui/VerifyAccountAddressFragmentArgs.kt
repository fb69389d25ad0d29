/*
 * Holds the two string navigation arguments for the address screen and converts them to and from a
 * Bundle under the keys "countryCode" and "placeId". fromBundle requires both keys to be present
 * with non-null values and throws IllegalArgumentException otherwise, while toBundle writes both
 * keys unconditionally.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerifyAccountAddressFragmentArgs(
    val countryCode: String,
    val placeId: String
    ) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("countryCode", this.countryCode)
        result.putString("placeId", this.placeId)
        return result
    }

    companion object {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyAccountAddressFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.classLoader = VerifyAccountAddressFragmentArgs::class.java.classLoader
            val __countryCode : String?
            if (bundle.containsKey("countryCode")) {
                __countryCode = bundle.getString("countryCode")
                if (__countryCode == null) {
                    throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            val __placeId : String?
            if (bundle.containsKey("placeId")) {
                __placeId = bundle.getString("placeId")
                if (__placeId == null) {
                    throw IllegalArgumentException("Argument \"placeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"placeId\" is missing and does not have an android:defaultValue")
            }
            // Both values are known to be non-null here, so they are passed to the non-null
            // constructor parameters.
            return VerifyAccountAddressFragmentArgs(__countryCode, __placeId)
        }
    }
}
