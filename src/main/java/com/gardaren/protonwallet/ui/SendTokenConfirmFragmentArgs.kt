/*
 * Carries the token contract id, recipient account and quantity for the confirm screen, and
 * converts them to and from a Bundle. Each value is stored under a key equal to its property name,
 * and toBundle and fromBundle use the same three string keys, so a bundle written by one reads
 * back unchanged through the other.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class SendTokenConfirmFragmentArgs(
  val tokenContractId: String,
  val toAccount: String,
  val quantity: String
) : NavArgs {
  /**
   * Writes each property under its own name as the key. fromBundle reads exactly these keys, so
   * renaming a key on only one side makes reading throw IllegalArgumentException.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tokenContractId", this.tokenContractId)
    result.putString("toAccount", this.toAccount)
    result.putString("quantity", this.quantity)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SendTokenConfirmFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read; Bundle
      // uses it when unparceling stored values.
      bundle.classLoader = SendTokenConfirmFragmentArgs::class.java.classLoader
      // The arguments are checked in the order tokenContractId, toAccount, quantity. A missing key
      // and a key stored with a null value both throw IllegalArgumentException, so the first bad
      // argument in that order is the one reported.
      val __tokenContractId : String?
      if (bundle.containsKey("tokenContractId")) {
        __tokenContractId = bundle.getString("tokenContractId")
        if (__tokenContractId == null) {
          throw IllegalArgumentException("Argument \"tokenContractId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tokenContractId\" is missing and does not have an android:defaultValue")
      }
      val __toAccount : String?
      if (bundle.containsKey("toAccount")) {
        __toAccount = bundle.getString("toAccount")
        if (__toAccount == null) {
          throw IllegalArgumentException("Argument \"toAccount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"toAccount\" is missing and does not have an android:defaultValue")
      }
      val __quantity : String?
      if (bundle.containsKey("quantity")) {
        __quantity = bundle.getString("quantity")
        if (__quantity == null) {
          throw IllegalArgumentException("Argument \"quantity\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"quantity\" is missing and does not have an android:defaultValue")
      }
      return SendTokenConfirmFragmentArgs(__tokenContractId, __toAccount, __quantity)
    }
  }
}
