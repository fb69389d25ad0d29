/*
 * Builds the navigation request that opens the address search step for a given country code,
 * wrapped in a private NavDirections value.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class VerifyAccountCountryFragmentDirections private constructor() {
  private data class VerifyAccountSearchAddressAction(
    val countryCode: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.verify_account_search_address_action

    /**
     * The key "countryCode" matches the name the address fragment's own directions use to pass the
     * code on.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("countryCode", this.countryCode)
      return result
    }
  }

  companion object {
    fun verifyAccountSearchAddressAction(countryCode: String): NavDirections =
        VerifyAccountSearchAddressAction(countryCode)
  }
}
