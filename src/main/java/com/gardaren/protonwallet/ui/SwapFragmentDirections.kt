/*
 * Creates the navigation action from the swap screen to swap confirmation, carrying the source
 * token, its amount and the target token as strings. The keys written match the ones
 * SwapConfirmFragmentArgs.fromBundle requires, so its checks pass for a Bundle built here.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class SwapFragmentDirections private constructor() {
  private data class SwapConfirmAction(
    val fromTokenId: String,
    val fromAmount: String,
    val toTokenId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.swap_confirm_action

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("fromTokenId", this.fromTokenId)
      result.putString("fromAmount", this.fromAmount)
      result.putString("toTokenId", this.toTokenId)
      return result
    }
  }

  companion object {
    fun swapConfirmAction(
      fromTokenId: String,
      fromAmount: String,
      toTokenId: String
    ): NavDirections = SwapConfirmAction(fromTokenId, fromAmount, toTokenId)
  }
}
