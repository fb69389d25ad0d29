/*
 * Carries the two required arguments of ImportChainAccountFragment and converts them to and from a
 * Bundle under the keys "showLogin" and "accountName".
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImportChainAccountFragmentArgs(
  val showLogin: Boolean,
  val accountName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showLogin", this.showLogin)
    result.putString("accountName", this.accountName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImportChainAccountFragmentArgs {
      // Sets this class's loader so that any parcelled values in the bundle are read with the
      // app's classes.
      bundle.setClassLoader(ImportChainAccountFragmentArgs::class.java.classLoader)
      val __showLogin : Boolean
      // Neither argument has a default. A missing key, or a null accountName, raises
      // IllegalArgumentException instead of building the object.
      if (bundle.containsKey("showLogin")) {
        __showLogin = bundle.getBoolean("showLogin")
      } else {
        throw IllegalArgumentException("Required argument \"showLogin\" is missing and does not have an android:defaultValue")
      }
      val __accountName : String?
      if (bundle.containsKey("accountName")) {
        __accountName = bundle.getString("accountName")
        if (__accountName == null) {
          throw IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue")
      }
      return ImportChainAccountFragmentArgs(__showLogin, __accountName)
    }
  }
}
