/*
 * Holds the contract id, name and icon URL a token screen is opened with, and moves them through a
 * Bundle. fromBundle throws IllegalArgumentException unless all three keys are present with
 * non-null values, so a caller building the Bundle by hand must supply each one. A Bundle from
 * toBundle satisfies this.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class TokenFragmentArgs(
  val tokenContractId: String,
  val tokenName: String,
  val tokenIconUrl: String
) : NavArgs {
  /**
   * A new Bundle is built on every call, so later changes to the result do not touch this object's
   * fields.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tokenContractId", this.tokenContractId)
    result.putString("tokenName", this.tokenName)
    result.putString("tokenIconUrl", this.tokenIconUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TokenFragmentArgs {
      bundle.setClassLoader(TokenFragmentArgs::class.java.getClassLoader())
      // For example, a Bundle holding tokenContractId and tokenName but not tokenIconUrl passes
      // the first two checks. It then throws the missing-argument error for tokenIconUrl.
      val __tokenContractId : String?
      if (bundle.containsKey("tokenContractId")) {
        __tokenContractId = bundle.getString("tokenContractId")
        if (__tokenContractId == null) {
          throw IllegalArgumentException("Argument \"tokenContractId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tokenContractId\" is missing and does not have an android:defaultValue")
      }
      val __tokenName : String?
      if (bundle.containsKey("tokenName")) {
        __tokenName = bundle.getString("tokenName")
        if (__tokenName == null) {
          throw IllegalArgumentException("Argument \"tokenName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tokenName\" is missing and does not have an android:defaultValue")
      }
      val __tokenIconUrl : String?
      if (bundle.containsKey("tokenIconUrl")) {
        __tokenIconUrl = bundle.getString("tokenIconUrl")
        if (__tokenIconUrl == null) {
          throw IllegalArgumentException("Argument \"tokenIconUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tokenIconUrl\" is missing and does not have an android:defaultValue")
      }
      return TokenFragmentArgs(__tokenContractId, __tokenName, __tokenIconUrl)
    }
  }
}
