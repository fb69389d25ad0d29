/*
 * Packages a user's address, name and birth date as navigation arguments for the
 * verify_account_public_name_action. The companion factory wraps the twelve strings in a private
 * data class that implements NavDirections. The navigation library then reads the action id and
 * the argument bundle from that object. The outer class cannot be created and the action class is
 * private, so the factory is the only way to get one.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class VerifyAccountPersonalInfoFragmentDirections private constructor() {
    private data class VerifyAccountPublicNameAction(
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
    ) : NavDirections {
        /**
         * Each value is stored under a key spelled like its property, so the receiving screen must
         * read the same keys. A rename on one side only loses that value.
         */
        override fun getArguments(): Bundle {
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
         * This id must match an action defined in the navigation graph.
         */
        override fun getActionId(): Int {
            return R.id.verify_account_public_name_action
        }
    }

    companion object {
        /**
         * All parameters are Strings passed by position, so swapping two of them, such as city and
         * state, still compiles but delivers the wrong values.
         */
        fun verifyAccountPublicNameAction(
            countryCode: String,
            address1: String,
            address2: String,
            city: String,
            state: String,
            zip: String,
            first: String,
            middle: String,
            last: String,
            birthDay: String,
            birthMonth: String,
            birthYear: String
        ): NavDirections = VerifyAccountPublicNameAction(countryCode,
                address1, address2, city, state, zip, first,
                middle, last, birthDay,
                birthMonth, birthYear)
    }
}
