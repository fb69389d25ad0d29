/*
 * Builds the navigation requests that leave the withdraw-amount screen: an action that carries
 * five strings to the address step, and an action with no arguments to the status screen. The same
 * five arguments reappear, with an address added, in the parameters of the confirm action.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class WithdrawAmountFragmentDirections private constructor() {
  private data class WithdrawAddressAction(
    val tokenContractId: String,
    val tokenName: String,
    val coin: String,
    val network: String,
    val quantity: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.withdraw_address_action

    /**
     * Each call builds a new Bundle holding all five strings, and none of them is optional, so
     * every key is always present.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("tokenContractId", this.tokenContractId)
      result.putString("tokenName", this.tokenName)
      result.putString("coin", this.coin)
      result.putString("network", this.network)
      result.putString("quantity", this.quantity)
      return result
    }
  }

  companion object {
    fun withdrawAddressAction(
      tokenContractId: String,
      tokenName: String,
      coin: String,
      network: String,
      quantity: String
    ): NavDirections = WithdrawAddressAction(tokenContractId, tokenName, coin, network, quantity)

    fun withdrawStatusAction(): NavDirections =
        ActionOnlyNavDirections(R.id.withdraw_status_action)
  }
}
