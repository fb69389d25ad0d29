/*
 * Builds the navigation requests that leave the withdraw-address screen: an action with no
 * arguments for scanning an address, and an action that carries six strings to the confirm step.
 * Callers go through the companion factories, which return only the NavDirections interface.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class WithdrawAddressFragmentDirections private constructor() {
  private data class WithdrawConfirmAction(
    val tokenContractId: String,
    val tokenName: String,
    val coin: String,
    val network: String,
    val quantity: String,
    val address: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.withdraw_confirm_action

    /**
     * The Bundle keys must match the names WithdrawConfirmFragmentArgs.fromBundle reads, because a
     * renamed key makes that side throw for a missing argument.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("tokenContractId", this.tokenContractId)
      result.putString("tokenName", this.tokenName)
      result.putString("coin", this.coin)
      result.putString("network", this.network)
      result.putString("quantity", this.quantity)
      result.putString("address", this.address)
      return result
    }
  }

  companion object {
    fun scanAddressAction(): NavDirections = ActionOnlyNavDirections(R.id.scan_address_action)

    fun withdrawConfirmAction(
      tokenContractId: String,
      tokenName: String,
      coin: String,
      network: String,
      quantity: String,
      address: String
    ): NavDirections = WithdrawConfirmAction(tokenContractId, tokenName, coin, network, quantity,
        address)
  }
}
