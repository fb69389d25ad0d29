/*
 * Stores the SDK's chain URL, active chain id and active account name in a private
 * SharedPreferences file. Each getter returns an empty string when nothing is stored, and an empty
 * account name means there is no active account.
 */
package com.gardaren.protonsdk.common

import android.content.Context
import android.content.SharedPreferences

/** The SDK's settings (file protonsdk.prefs, backed up by the app). */
class Prefs(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * apply() writes to disk in the background. A later read in this process already sees the new
     * value.
     */
    var protonChainUrl: String
        get() = prefs.getString(PROTON_CHAIN_URL, "") ?: ""
        set(value) = prefs.edit().putString(PROTON_CHAIN_URL, value).apply()

    var activeChainId: String
        get() = prefs.getString(ACTIVE_CHAIN_ID, "") ?: ""
        set(value) = prefs.edit().putString(ACTIVE_CHAIN_ID, value).apply()

    var activeAccountName: String
        get() = prefs.getString(ACTIVE_ACCOUNT_NAME, "") ?: ""
        set(value) = prefs.edit().putString(ACTIVE_ACCOUNT_NAME, value).apply()

    /**
     * Any non-empty stored name counts, so setting activeAccountName to "" clears the active
     * account.
     */
    fun hasActiveAccount(): Boolean = activeAccountName.isNotEmpty()

    companion object {
        const val PREFS_NAME = "protonsdk.prefs"
        private const val PROTON_CHAIN_URL = "protonChainUrl"
        private const val ACTIVE_CHAIN_ID = "activeChainId"
        private const val ACTIVE_ACCOUNT_NAME = "activeAccountName"
    }
}
