/*
 * Builds the navigation request from the recipient screen to the amount screen, pairing the action
 * id with a Bundle that holds the token contract id and the recipient account. The private
 * constructor means callers only obtain a request through the companion's factory method.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

public class SendTokenToFragmentDirections private constructor() {
  private data class SendTokenAmountAction(
    val tokenContractId: String,
    val toAccount: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.send_token_amount_action

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      // Each value is stored under its property name as the key.
      val result = Bundle()
      result.putString("tokenContractId", this.tokenContractId)
      result.putString("toAccount", this.toAccount)
      return result
    }
  }

  companion object {
    public fun sendTokenAmountAction(tokenContractId: String, toAccount: String): NavDirections =
        SendTokenAmountAction(tokenContractId, toAccount)
  }
}
