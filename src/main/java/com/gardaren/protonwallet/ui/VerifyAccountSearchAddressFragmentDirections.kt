/*
 * Builds the navigation step from address search to the address screen, packing the country code
 * and place id into the action's argument bundle.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

/**
 * The private constructor means callers only reach the action through the companion factory.
 */
class VerifyAccountSearchAddressFragmentDirections private constructor() {
    private data class VerifyAccountAddressAction(
        val countryCode: String,
        val placeId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.verify_account_address_action

        /**
         * Each call builds a fresh Bundle keyed by argument name.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("countryCode", this.countryCode)
            result.putString("placeId", this.placeId)
            return result
        }
    }

    companion object {
        fun verifyAccountAddressAction(countryCode: String, placeId: String): NavDirections =
            VerifyAccountAddressAction(countryCode, placeId)
    }
}
