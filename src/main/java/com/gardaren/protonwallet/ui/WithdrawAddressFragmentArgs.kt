/*
 * Typed holder for the five string arguments of the withdraw address screen, converting to and
 * from a Bundle with matching keys. toBundle writes all five values. fromBundle requires each key
 * to be present and non-null and throws IllegalArgumentException otherwise. It checks the keys in
 * declaration order, so only the first failing one is reported. Every value stays a String,
 * including quantity, which is never parsed here.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class WithdrawAddressFragmentArgs(
    val tokenContractId: String,
    val tokenName: String,
    val coin: String,
    val network: String,
    val quantity: String
) : NavArgs {
    /**
     * Writes the same keys that fromBundle reads, so fromBundle(args.toBundle()) yields an object
     * equal to args under data class equality.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tokenContractId", this.tokenContractId)
        result.putString("tokenName", this.tokenName)
        result.putString("coin", this.coin)
        result.putString("network", this.network)
        result.putString("quantity", this.quantity)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WithdrawAddressFragmentArgs {
            // Setting the class loader before any read makes the Bundle unparcel with this app's
            // loader.
            bundle.classLoader = WithdrawAddressFragmentArgs::class.java.classLoader
            // containsKey separates an absent key from a key mapped to null, so each case gets its
            // own message.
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
                // Quantity is read as a string and is not checked for being numeric or positive.
                __quantity = bundle.getString("quantity")
                if (__quantity == null) {
                    throw IllegalArgumentException("Argument \"quantity\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"quantity\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all five checks pass; a bundle holding every key except "network"
            // passes the first three checks and throws at network.
            return WithdrawAddressFragmentArgs(__tokenContractId, __tokenName, __coin, __network, __quantity)
        }
    }
}
