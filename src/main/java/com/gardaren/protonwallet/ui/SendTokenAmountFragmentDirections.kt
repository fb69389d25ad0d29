/*
 * Builds the navigation request from the amount step to the send-token confirmation destination.
 * The companion factory wraps the contract id, recipient and quantity in a private NavDirections
 * value.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class SendTokenAmountFragmentDirections private constructor() {
  private data class SendTokenConfirmAction(
    val tokenContractId: String,
    val toAccount: String,
    val quantity: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.send_token_confirm_action

    override fun getArguments(): Bundle {
      val result = Bundle()
      // These string keys are the names SendTokenConfirmFragment reads through navArgs, so they
      // must stay in step with that destination's arguments.
      result.putString("tokenContractId", this@SendTokenConfirmAction.tokenContractId)
      result.putString("toAccount", this@SendTokenConfirmAction.toAccount)
      result.putString("quantity", this@SendTokenConfirmAction.quantity)
      return result
    }
  }

  companion object {
    fun sendTokenConfirmAction(
      tokenContractId: String,
      toAccount: String,
      quantity: String
    ): NavDirections = SendTokenConfirmAction(tokenContractId, toAccount, quantity)
  }
}
