/*
 * Holds the one required navigation argument, accountName, for the Google Drive import screen,
 * writing it into a Bundle and reading it back with checks.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImportFromGoogleDriveFragmentArgs(
    val accountName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountName", this.accountName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImportFromGoogleDriveFragmentArgs {
            bundle.classLoader = ImportFromGoogleDriveFragmentArgs::class.java.classLoader
            // A missing key and a key holding null both throw IllegalArgumentException, so the
            // constructor is only ever given a non-null name.
            val __accountName : String?
            if (bundle.containsKey("accountName")) {
                __accountName = bundle.getString("accountName")
                if (__accountName == null) {
                    throw IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue")
            }
            return ImportFromGoogleDriveFragmentArgs(__accountName)
        }
    }
}
