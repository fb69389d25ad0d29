/*
 * Carries twelve required text values (country code, two address lines, city, state, zip, first,
 * middle and last name, and birth day, month and year) between navigation destinations as a
 * NavArgs holder. toBundle writes each property into a Bundle under a key spelled exactly like the
 * property, and the companion's fromBundle reads those same twelve keys back to rebuild the
 * object. A Bundle made by toBundle therefore round-trips through fromBundle to an equal instance,
 * since data-class equality compares all twelve strings. fromBundle checks keys one at a time in
 * declaration order and throws IllegalArgumentException at the first key that is absent or holds
 * null, so it never returns a partly filled object.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Every property is a non-null String, so Kotlin callers must supply all twelve to construct it.
 * The birth fields and zip stay plain text here, with no parsing or range check.
 */
data class VerifyAccountPublicNameFragmentArgs(
    val countryCode: String,
    val address1: String,
    val address2: String,
    val city: String,
    val state: String,
    val zip: String,
    val first: String,
    val middle: String,
    val last: String,
    val birthDay: String,
    val birthMonth: String,
    val birthYear: String
) : NavArgs {
    /**
     * Builds a new Bundle on each call, with one putString per property. The key strings must stay
     * identical to the ones fromBundle looks up; renaming one side only makes fromBundle throw
     * "missing" for that key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("countryCode", this.countryCode)
        result.putString("address1", this.address1)
        result.putString("address2", this.address2)
        result.putString("city", this.city)
        result.putString("state", this.state)
        result.putString("zip", this.zip)
        result.putString("first", this.first)
        result.putString("middle", this.middle)
        result.putString("last", this.last)
        result.putString("birthDay", this.birthDay)
        result.putString("birthMonth", this.birthMonth)
        result.putString("birthYear", this.birthYear)
        return result
    }

    /**
     * Holds the static entry point that turns a Bundle back into typed arguments, the inverse of
     * toBundle.
     */
    companion object {
        /**
         * JvmStatic exposes fromBundle as a real static method, so Java code can call it on the
         * class without going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyAccountPublicNameFragmentArgs {
            // Sets the loader before any read, so any unparcelling the bundle performs uses the
            // loader that loaded this class.
            bundle.classLoader = VerifyAccountPublicNameFragmentArgs::class.java.classLoader
            // Absence and a stored null are told apart: a missing key throws the "missing" message
            // here, while a key present with a null value passes this check and fails at the null
            // test below.
            if (!bundle.containsKey("countryCode")) {
                throw IllegalArgumentException(
                    "Required argument \"countryCode\" is missing and does not have an" + " android:defaultValue"
                )
            } else {
                // getString returns String?, and the null check that follows narrows it to String
                // so it can be passed to the non-null constructor parameter.
                val countryCode = bundle.getString("countryCode")
                if (countryCode == null)
                    throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
                // Each key is only examined after every earlier one has passed. For example, with
                // both "address1" and "city" absent, the exception names "address1", because
                // "city" is never reached.
                if (!bundle.containsKey("address1")) {
                    throw IllegalArgumentException(
                        "Required argument \"address1\" is missing and does not have an" + " android:defaultValue"
                    )
                } else {
                    val address1 = bundle.getString("address1")
                    if (address1 == null)
                        throw IllegalArgumentException("Argument \"address1\" is marked as non-null but was passed a null value.")
                    if (!bundle.containsKey("address2")) {
                        throw IllegalArgumentException(
                            "Required argument \"address2\" is missing and does not have an" + " android:defaultValue"
                        )
                    } else {
                        // address2 is required just like address1: a bundle lacking it is rejected
                        // rather than filled with a default.
                        val address2 = bundle.getString("address2")
                        if (address2 == null)
                            throw IllegalArgumentException("Argument \"address2\" is marked as non-null but was passed a null value.")
                        if (!bundle.containsKey("city")) {
                            throw IllegalArgumentException(
                                "Required argument \"city\" is missing and does not have an" + " android:defaultValue"
                            )
                        } else {
                            val city = bundle.getString("city")
                            if (city == null)
                                throw IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.")
                            if (!bundle.containsKey("state")) {
                                throw IllegalArgumentException(
                                        "Required argument \"state\" is missing and does not have an" + " android:defaultValue")
                            } else {
                                // Only a missing key or a null value is rejected for state; any
                                // other string, whatever its content, is accepted unchanged.
                                val state = bundle.getString("state")
                                if (state == null)
                                    throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                                if (!bundle.containsKey("zip")) {
                                    throw IllegalArgumentException(
                                        "Required argument \"zip\" is missing and does not have an" + " android:defaultValue"
                                    )
                                } else {
                                    val zip = bundle.getString("zip")
                                    if (zip == null)
                                        throw IllegalArgumentException("Argument \"zip\" is marked as non-null but was passed a null value.")
                                    if (!bundle.containsKey("first")) {
                                        throw IllegalArgumentException(
                                            "Required argument \"first\" is missing and does not have an" + " android:defaultValue"
                                        )
                                    } else {
                                        val first = bundle.getString("first")
                                        if (first == null)
                                            throw IllegalArgumentException("Argument \"first\" is marked as non-null but was passed a null value.")
                                        // middle follows the same two-step rule as every other
                                        // field, so a caller with no middle name must still put
                                        // the key with a non-null value.
                                        if (!bundle.containsKey("middle")) {
                                            throw IllegalArgumentException(
                                                "Required argument \"middle\" is missing and does not have an" + " android:defaultValue"
                                            )
                                        } else {
                                            val middle = bundle.getString("middle")
                                            if (middle == null)
                                                throw IllegalArgumentException("Argument \"middle\" is marked as non-null but was passed a null value.")
                                            if (!bundle.containsKey("last")) {
                                                throw IllegalArgumentException(
                                                    "Required argument \"last\" is missing and does not have an" + " android:defaultValue"
                                                )
                                            } else {
                                                val last = bundle.getString("last")
                                                if (last == null)
                                                    throw IllegalArgumentException("Argument \"last\" is marked as non-null but was passed a null value.")
                                                // The three birth parts are read as separate strings
                                                // in day, month, year order; a value such as "31" or
                                                // "2" is kept exactly as stored and never converted
                                                // to a number or checked as a date.
                                                if (!bundle.containsKey("birthDay")) {
                                                    throw IllegalArgumentException(
                                                        "Required argument \"birthDay\" is missing and does not have" + " an android:defaultValue"
                                                    )
                                                } else {
                                                    val birthDay = bundle.getString("birthDay")
                                                    if (birthDay == null)
                                                        throw IllegalArgumentException("Argument \"birthDay\" is marked as non-null but was passed a null value.")
                                                    if (!bundle.containsKey("birthMonth")) {
                                                        throw IllegalArgumentException(
                                                            "Required argument \"birthMonth\" is missing and does not" + " have an android:defaultValue"
                                                        )
                                                    } else {
                                                        val birthMonth = bundle.getString("birthMonth")
                                                        if (birthMonth == null)
                                                            throw IllegalArgumentException("Argument \"birthMonth\" is marked as non-null but was passed a null value.")
                                                        if (!bundle.containsKey("birthYear")) {
                                                            throw IllegalArgumentException(
                                                                    "Required argument \"birthYear\" is missing and does not" + " have an android:defaultValue"
                                                            )
                                                        } else {
                                                            // birthYear is the last key checked, so reaching
                                                            // this read means all eleven earlier keys were
                                                            // present and non-null.
                                                            val birthYear = bundle.getString("birthYear")
                                                            if (birthYear == null)
                                                                throw IllegalArgumentException("Argument \"birthYear\" is marked as non-null but was passed a null value.")
                                                            // Arguments are passed by position and all share the
                                                            // type String, so swapping two of them, say city and
                                                            // state, would still compile but would put each
                                                            // value in the wrong property; keep this order equal
                                                            // to the constructor's.
                                                            return VerifyAccountPublicNameFragmentArgs(
                                                                    countryCode, address1, address2, city, state, zip, first, middle, last, birthDay, birthMonth, birthYear
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
