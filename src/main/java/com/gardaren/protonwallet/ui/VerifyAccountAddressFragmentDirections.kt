/*
 * Builds the navigation request that sends a chosen country code and a postal address to the
 * personal-info verification step. The public factory wraps six strings in a private NavDirections
 * value whose action id picks the destination and whose Bundle carries the fields.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class VerifyAccountAddressFragmentDirections private constructor() {
  private data class VerifyAccountPersonalInfoAction(
    val countryCode: String,
    val address1: String,
    val address2: String,
    val city: String,
    val state: String,
    val zip: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.verify_account_personal_info_action

    /**
     * A new Bundle is built on each call, with each field stored under a key equal to its property
     * name; readers of these arguments must use the same six keys.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("countryCode", this.countryCode)
      result.putString("address1", this.address1)
      result.putString("address2", this.address2)
      result.putString("city", this.city)
      result.putString("state", this.state)
      result.putString("zip", this.zip)
      return result
    }
  }

  companion object {
    fun verifyAccountPersonalInfoAction(
      countryCode: String,
      address1: String,
      address2: String,
      city: String,
      state: String,
      zip: String
    ): NavDirections = VerifyAccountPersonalInfoAction(countryCode, address1, address2, city, state,
        zip)
  }
}
