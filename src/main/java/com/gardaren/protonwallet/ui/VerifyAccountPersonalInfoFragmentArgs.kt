/*
 * Holds six required string arguments (country code, two address lines, city, state and zip) and
 * moves them in and out of a Bundle under keys that match the property names. toBundle writes all
 * six. fromBundle reads them back in the same order and throws IllegalArgumentException as soon as
 * a key is absent or holds null. Because every property is non-null, a bundle made by toBundle
 * always reads back into an equal object.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances are equal when all six strings are equal.
 */
data class VerifyAccountPersonalInfoFragmentArgs(
    val countryCode: String,
    val address1: String,
    val address2: String,
    val city: String,
    val state: String,
    val zip: String
) : NavArgs {
    /**
     * Any string is stored as-is, empty ones included; only absence or null is rejected on the way
     * back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("countryCode", this.countryCode)
        result.putString("address1", this.address1)
        result.putString("address2", this.address2)
        result.putString("city", this.city)
        result.putString("state", this.state)
        result.putString("zip", this.zip)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyAccountPersonalInfoFragmentArgs {
            // Sets the class loader the bundle uses when it unpacks its stored values, before any
            // key is read.
            bundle.setClassLoader(VerifyAccountPersonalInfoFragmentArgs::class.java.classLoader)
            // Each argument is checked in declared order, so a bundle missing several keys reports
            // only the first, countryCode before address1 and so on.
            val __countryCode : String?
            if (bundle.containsKey("countryCode")) {
                // A key can be present with a null value, so presence alone is not enough; the two
                // cases give different messages.
                __countryCode = bundle.getString("countryCode")
                if (__countryCode == null) {
                    throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            val __address1 : String?
            if (bundle.containsKey("address1")) {
                __address1 = bundle.getString("address1")
                if (__address1 == null) {
                    throw IllegalArgumentException("Argument \"address1\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address1\" is missing and does not have an android:defaultValue")
            }
            val __address2 : String?
            if (bundle.containsKey("address2")) {
                __address2 = bundle.getString("address2")
                if (__address2 == null) {
                    throw IllegalArgumentException("Argument \"address2\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address2\" is missing and does not have an android:defaultValue")
            }
            val __city : String?
            if (bundle.containsKey("city")) {
                __city = bundle.getString("city")
                if (__city == null) {
                    throw IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
            }
            val __state : String?
            if (bundle.containsKey("state")) {
                __state = bundle.getString("state")
                if (__state == null) {
                    throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            val __zip : String?
            if (bundle.containsKey("zip")) {
                __zip = bundle.getString("zip")
                if (__zip == null) {
                    throw IllegalArgumentException("Argument \"zip\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"zip\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed by position and must follow the constructor's order, or values
            // would land in the wrong properties.
            return VerifyAccountPersonalInfoFragmentArgs(__countryCode, __address1, __address2, __city, __state, __zip)
        }
    }
}
