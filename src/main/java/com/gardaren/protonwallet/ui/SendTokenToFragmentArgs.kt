/*
 * Carries the single token contract id argument for the recipient screen, converting it to and
 * from a Bundle under the key tokenContractId.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class SendTokenToFragmentArgs(
  val tokenContractId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tokenContractId", this.tokenContractId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SendTokenToFragmentArgs {
      bundle.classLoader = SendTokenToFragmentArgs::class.java.classLoader
      // A missing key and a key stored with a null value both throw IllegalArgumentException, so
      // any object returned here holds a non-null contract id.
      val __tokenContractId : String?
      if (bundle.containsKey("tokenContractId")) {
        __tokenContractId = bundle.getString("tokenContractId")
        if (__tokenContractId == null) {
          throw IllegalArgumentException("Argument \"tokenContractId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tokenContractId\" is missing and does not have an android:defaultValue")
      }
      return SendTokenToFragmentArgs(__tokenContractId)
    }
  }
}
