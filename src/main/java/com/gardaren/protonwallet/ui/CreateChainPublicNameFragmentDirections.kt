/*
 * Builds the fragment's two outgoing navigation requests: account creation, which carries the
 * entered name under "name", and logout, which has no arguments. The private constructor leaves
 * the companion functions as the only entry points.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gardaren.protonwallet.R

class CreateChainPublicNameFragmentDirections private constructor() {
    private data class CreateChainAccountAction(
        val name: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.create_chain_account_action

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("name", this.name)
            return result
        }
    }

    companion object {
        fun createChainAccountAction(name: String): NavDirections = CreateChainAccountAction(name)

        fun logoutAction(): NavDirections = ActionOnlyNavDirections(R.id.logout_action)
    }
}
