/*
 * Holds the two string arguments for a dapp browser screen, dAppUrl and dAppTitle, and moves them
 * to and from a Bundle. toBundle writes the same keys that fromBundle reads, so a round trip gives
 * back equal values.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class DAppBrowserFragmentArgs(
  val dAppUrl: String,
  val dAppTitle: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("dAppUrl", this.dAppUrl)
    result.putString("dAppTitle", this.dAppTitle)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DAppBrowserFragmentArgs {
      // The class loader is set before any read, so the bundle contents are unpacked with this
      // app's classes.
      bundle.setClassLoader(DAppBrowserFragmentArgs::class.java.classLoader)
      val __dAppUrl : String?
      if (bundle.containsKey("dAppUrl")) {
        __dAppUrl = bundle.getString("dAppUrl")
        if (__dAppUrl == null) {
          throw IllegalArgumentException("Argument \"dAppUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dAppUrl\" is missing and does not have an android:defaultValue")
      }
      val __dAppTitle : String?
      if (bundle.containsKey("dAppTitle")) {
        __dAppTitle = bundle.getString("dAppTitle")
        if (__dAppTitle == null) {
          throw IllegalArgumentException("Argument \"dAppTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dAppTitle\" is missing and does not have an android:defaultValue")
      }
      // Both values are known to be non-null at this point, so the String? locals fit the non-null
      // constructor parameters.
      return DAppBrowserFragmentArgs(__dAppUrl, __dAppTitle)
    }
  }
}
