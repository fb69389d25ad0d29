/*
 * Builds the two navigation actions available from the token screen. Sending carries only the
 * contract id, and receiving carries name, coin and wallet strings. Each factory hides its private
 * data class behind the NavDirections interface, and each getArguments call returns a new Bundle.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class TokenFragmentDirections private constructor() {
  /**
   * As data classes, two actions built with equal arguments compare equal and share a hash code.
   */
  private data class SendTokenAction(
    val tokenContractId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.send_token_action

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("tokenContractId", this.tokenContractId)
      return result
    }
  }

  private data class ReceiveAction(
    val name: String,
    val coin: String,
    val wallet: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.receive_action

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("name", this.name)
      result.putString("coin", this.coin)
      result.putString("wallet", this.wallet)
      return result
    }
  }

  companion object {
    fun sendTokenAction(tokenContractId: String): NavDirections =
        SendTokenAction(tokenContractId)

    fun receiveAction(
      name: String,
      coin: String,
      wallet: String
    ): NavDirections = ReceiveAction(name, coin, wallet)
  }
}
