/*
 * Builds the NavDirections objects that a NavController follows to leave the wallet screen.
 * Actions without arguments are plain ActionOnlyNavDirections carrying only an action id. The
 * token and dapp browser actions are private data classes that pack their strings into a Bundle
 * under fixed keys, which the receiving screens must read with the same names. The private
 * constructor leaves the companion object as the only way in.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class WalletFragmentDirections private constructor() {
    /**
     * Being a data class, two TokenAction values built from equal strings compare equal, so equal
     * directions can be matched by value.
     */
    private data class TokenAction(
        val tokenContractId: String,
        val tokenName: String,
        val tokenIconUrl: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.token_action
        /**
         * A new Bundle is built on every call; the key strings must match the argument names the
         * token screen expects.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("tokenContractId", tokenContractId)
            result.putString("tokenName", tokenName)
            result.putString("tokenIconUrl", tokenIconUrl)
            return result
        }
    }

    private data class DappBrowserAction(val dAppUrl: String, val dAppTitle: String) : NavDirections {
        override fun getActionId(): Int = R.id.dapp_browser_action
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("dAppUrl", dAppUrl)
            result.putString("dAppTitle", dAppTitle)
            return result
        }
    }

    /**
     * Each factory returns the NavDirections interface, so callers never depend on the private
     * action classes.
     */
    companion object {
        fun marketsAction(): NavDirections = ActionOnlyNavDirections(R.id.markets_action)

        fun scanAction(): NavDirections = ActionOnlyNavDirections(R.id.scan_action)

        fun settingsAction(): NavDirections = ActionOnlyNavDirections(R.id.settings_action)

        fun tokenAction(tokenContractId: String, tokenName: String, tokenIconUrl: String): NavDirections = TokenAction(tokenContractId, tokenName, tokenIconUrl)

        fun backupPrivateKeyWarningAction(): NavDirections = ActionOnlyNavDirections(R.id.backup_private_key_warning_action)

        fun dappBrowserAction(dAppUrl: String, dAppTitle: String): NavDirections = DappBrowserAction(dAppUrl, dAppTitle)

        fun verifyAccountAction(): NavDirections = ActionOnlyNavDirections(R.id.verify_account_action)
    }
}
