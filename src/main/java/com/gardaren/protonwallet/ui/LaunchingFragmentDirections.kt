/*
 * Builds the navigation directions that lead away from the launching screen. Three actions carry
 * only a destination id. The two chain-account actions wrap their parameters in private data
 * classes, which hand the navigation controller an action id and a freshly filled Bundle.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

/**
 * The private constructor leaves the companion functions as the only way in, so callers never hold
 * an instance.
 */
class LaunchingFragmentDirections private constructor() {
    companion object {
        fun homeAction(): NavDirections =
            ActionOnlyNavDirections(R.id.home_action)

        fun walletAction(): NavDirections =
            ActionOnlyNavDirections(R.id.wallet_action)

        fun importChainAccountAction(showLogin: Boolean, accountName: String): NavDirections =
            ImportChainAccountAction(showLogin, accountName)

        fun createChainPublicNameAction(showLogin: Boolean): NavDirections =
            CreateChainPublicNameAction(showLogin)

        fun connectionsAction(): NavDirections =
            ActionOnlyNavDirections(R.id.connections_action)
    }

    private data class ImportChainAccountAction(
        val showLogin: Boolean,
        val accountName: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.import_chain_account_action

        /**
         * A fresh Bundle is built on every call, and its keys are plain strings that the receiving
         * destination has to read under the same names.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("showLogin", this.showLogin)
            result.putString("accountName", this.accountName)
            return result
        }
    }

    private data class CreateChainPublicNameAction(
        val showLogin: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.create_chain_public_name_action

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("showLogin", this.showLogin)
            return result
        }
    }
}
