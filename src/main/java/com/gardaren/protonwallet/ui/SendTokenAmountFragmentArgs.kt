/*
 * Carries the two required string arguments of the send-token-amount screen and converts them to
 * and from a Bundle under matching keys, so a bundle from toBundle reads back through fromBundle.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class SendTokenAmountFragmentArgs(
  val tokenContractId: String,
  val toAccount: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tokenContractId", this.tokenContractId)
    result.putString("toAccount", this.toAccount)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SendTokenAmountFragmentArgs {
      // The class loader is set before any value is read.
      bundle.classLoader = SendTokenAmountFragmentArgs::class.java.classLoader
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
      return SendTokenAmountFragmentArgs(tokenContractId = __tokenContractId, toAccount = __toAccount)
    }
  }
}
