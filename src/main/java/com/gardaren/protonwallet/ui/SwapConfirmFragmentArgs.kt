/*
 * Holds the three strings a swap confirmation screen receives and converts them to and from a
 * Bundle. toBundle writes each field under its own name, and fromBundle reads those same keys
 * back, so renaming a key on one side means renaming it on the other. SwapFragmentDirections
 * writes exactly these three keys.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class SwapConfirmFragmentArgs(
  val fromTokenId: String,
  val fromAmount: String,
  val toTokenId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("fromTokenId", this.fromTokenId)
    result.putString("fromAmount", this.fromAmount)
    result.putString("toTokenId", this.toTokenId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SwapConfirmFragmentArgs {
      // The class loader is set before the first read, because reading is what unpacks the
      // Bundle's stored contents.
      bundle.setClassLoader(SwapConfirmFragmentArgs::class.java.getClassLoader())
      // Arguments are checked in declaration order, and the first failure ends the call. For
      // example, a Bundle lacking both fromAmount and toTokenId throws only the fromAmount
      // missing-argument error.
      val __fromTokenId : String?
      if (bundle.containsKey("fromTokenId")) {
        __fromTokenId = bundle.getString("fromTokenId")
        // A key that is present but holds null is rejected with its own message, separate from an
        // absent key.
        if (__fromTokenId == null) {
          throw IllegalArgumentException("Argument \"fromTokenId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromTokenId\" is missing and does not have an android:defaultValue")
      }
      val __fromAmount : String?
      if (bundle.containsKey("fromAmount")) {
        __fromAmount = bundle.getString("fromAmount")
        if (__fromAmount == null) {
          throw IllegalArgumentException("Argument \"fromAmount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromAmount\" is missing and does not have an android:defaultValue")
      }
      val __toTokenId : String?
      if (bundle.containsKey("toTokenId")) {
        __toTokenId = bundle.getString("toTokenId")
        if (__toTokenId == null) {
          throw IllegalArgumentException("Argument \"toTokenId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"toTokenId\" is missing and does not have an android:defaultValue")
      }
      return SwapConfirmFragmentArgs(__fromTokenId, __fromAmount, __toTokenId)
    }
  }
}
