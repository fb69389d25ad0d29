/*
 * Holds the three string arguments for a deposit screen, name, coin and wallet, and moves them to
 * and from a Bundle. toBundle puts each field under a key of the same name. fromBundle requires
 * all three keys and rebuilds equal values.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class DepositFragmentArgs(
  val name: String,
  val coin: String,
  val wallet: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("name", this.name)
    result.putString("coin", this.coin)
    result.putString("wallet", this.wallet)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DepositFragmentArgs {
      // The class loader is set before reading, so values in the bundle are resolved with this
      // app's classes.
      bundle.setClassLoader(DepositFragmentArgs::class.java.classLoader)
      // The arguments are checked in the order name, coin, wallet. The first key that is missing
      // or null throws IllegalArgumentException, and the remaining keys are not examined. For
      // example, a bundle with only coin and wallet fails on name.
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      val __coin : String?
      if (bundle.containsKey("coin")) {
        __coin = bundle.getString("coin")
        if (__coin == null) {
          throw IllegalArgumentException("Argument \"coin\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue")
      }
      val __wallet : String?
      if (bundle.containsKey("wallet")) {
        __wallet = bundle.getString("wallet")
        if (__wallet == null) {
          throw IllegalArgumentException("Argument \"wallet\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wallet\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only when all three values passed their checks, so smart casts let
      // the String? locals fill non-null parameters.
      return DepositFragmentArgs(__name, __coin, __wallet)
    }
  }
}
