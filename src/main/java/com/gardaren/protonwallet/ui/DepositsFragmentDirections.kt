/*
 * Builds the NavDirections for the two actions leaving the deposits screen. One carries name, coin
 * and wallet as string arguments, and the other carries none.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class DepositsFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same three values are equal.
     */
    private data class DepositAction(
        val name: String,
        val coin: String,
        val wallet: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.deposit_action

        /**
         * Builds a new Bundle on every call.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("name", this.name)
            result.putString("coin", this.coin)
            result.putString("wallet", this.wallet)
            return result
        }
    }

    companion object {
        fun depositAction(
            name: String,
            coin: String,
            wallet: String
        ): NavDirections = DepositAction(name, coin, wallet)

        fun depositStatusAction(): NavDirections =
            ActionOnlyNavDirections(R.id.deposit_status_action)
    }
}
