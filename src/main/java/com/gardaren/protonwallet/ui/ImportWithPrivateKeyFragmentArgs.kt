/*
 * Carries the single required accountName navigation argument: toBundle writes it under the
 * "accountName" key, and fromBundle reads that key back, rejecting a missing or null value before
 * building the class.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImportWithPrivateKeyFragmentArgs(
        val accountName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountName", this.accountName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImportWithPrivateKeyFragmentArgs {
            bundle.classLoader = ImportWithPrivateKeyFragmentArgs::class.java.classLoader
            val __accountName : String?
            if (bundle.containsKey("accountName")) {
                __accountName = bundle.getString("accountName")
                // A key that is present but holds null fails just like an absent key, so the
                // constructor only ever receives a non-null string.
                if (__accountName == null) {
                    throw IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue")
            }
            return ImportWithPrivateKeyFragmentArgs(__accountName)
        }
    }
}
