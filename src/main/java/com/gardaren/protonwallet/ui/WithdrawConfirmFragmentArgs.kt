/*
 * Holds the six string arguments of the withdraw-confirm screen and converts them to and from a
 * Bundle. fromBundle checks each key in turn and throws IllegalArgumentException at the first one
 * that is absent or null, so a caller gets either a complete object or an exception. toBundle
 * writes the same six keys back, so fromBundle(args.toBundle()) yields an equal instance.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class WithdrawConfirmFragmentArgs(
  val tokenContractId: String,
  val tokenName: String,
  val coin: String,
  val network: String,
  val quantity: String,
  val address: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WithdrawConfirmFragmentArgs {
      // Sets the class loader the Bundle uses when it unparcels its contents, before any key is
      // read.
      bundle.setClassLoader(WithdrawConfirmFragmentArgs::class.java.classLoader)
      // Each argument gets the same two-step check. A missing key and a key stored with a null
      // value get different messages, because containsKey tells them apart while getString alone
      // returns null for both.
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
      // The checks run in declaration order, so a Bundle that lacks both coin and address fails on
      // coin and never reports address.
      val __coin : String?
      if (bundle.containsKey("coin")) {
        __coin = bundle.getString("coin")
        if (__coin == null) {
          throw IllegalArgumentException("Argument \"coin\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue")
      }
      val __network : String?
      if (bundle.containsKey("network")) {
        __network = bundle.getString("network")
        if (__network == null) {
          throw IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue")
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
      val __address : String?
      if (bundle.containsKey("address")) {
        __address = bundle.getString("address")
        if (__address == null) {
          throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
      }
      // All six locals are non-null here because every null path above throws, which lets them be
      // passed to the non-null constructor parameters.
      return WithdrawConfirmFragmentArgs(__tokenContractId, __tokenName, __coin, __network, __quantity, __address)
    }
  }

  /**
   * Writes the same keys that fromBundle reads and that WithdrawAddressFragmentDirections puts in
   * its confirm action, so either Bundle can be read back here.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("tokenContractId", this.tokenContractId)
    __result.putString("tokenName", this.tokenName)
    __result.putString("coin", this.coin)
    __result.putString("network", this.network)
    __result.putString("quantity", this.quantity)
    __result.putString("address", this.address)
    return __result
  }
}
