/*
 * Stores the wallet's settings and PIN, keeping plain flags and strings in one private
 * SharedPreferences file and the PIN in SecurePreferences under that same file name.
 * Authentication state lives in companion-object fields, so every Prefs instance reads and writes
 * the same four values through its instance properties, and that state is kept only in memory.
 * Writes use apply(), so they take effect in memory at once and reach disk asynchronously. The PIN
 * setter and the clearing methods call BackupManager.dataChanged() so that Android backup picks up
 * the new contents.
 */
package com.gardaren.protonwallet.common

import android.app.backup.BackupManager
import android.content.Context
import android.content.SharedPreferences

import com.gardaren.protonsdk.securestorage.SecurePreferences
import com.gardaren.protonsdk.securestorage.SecureStorageException

import java.util.concurrent.TimeUnit

import timber.log.Timber

class Prefs(private val context: Context) {

    /**
     * Only signals that stored data changed; it performs no backup itself.
     */
    private val backupManager: BackupManager = BackupManager(context)
    private val prefs: SharedPreferences = context.getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)

    /**
     * Two minutes, i.e. 120000 ms; nothing in this class compares against it, so callers must
     * combine it with authenticatedAt or authenticationPausedAt themselves.
     */
    val authenticationTimeout: Long = TimeUnit.MINUTES.toMillis(2)

    companion object {
        const val SHARED_PREFS_FILENAME = "com.gardaren.protonwallet.prefs"

        const val PIN = "pin"
        const val LOGGED_IN_USER = "logged_in_user"
        const val KEY_BACKED_UP = "key_backed_up"
        const val BIOMETRICS_ENABLED = "biometrics_enabled"
        const val TRANSACTIONS_REQUIRE_PIN = "transactions_require_pin"
        const val SHOW_VERIFY_ACCOUNT = "show_verify_account"
        const val DEEP_LINK_ESR = "deep_link_esr"
        const val DEEP_LINK_TRANSFER_ACCOUNT_NAME = "deep_link_transfer_account_name"

        // Authentication state is shared by all Prefs instances
        var IsAuthenticated: Boolean = false
        var IsAuthenticating: Boolean = false
        // Both timestamps stay 0 until set, and clearAuthentication puts them back to 0.
        var AuthenticatedAt: Long = 0
        var AuthenticationPausedAt: Long = 0
    }

    /**
     * Setting this on any Prefs instance changes what every other instance reads.
     */
    var isAuthenticated: Boolean
        get() = Prefs.IsAuthenticated
        set(value) {
            Prefs.IsAuthenticated = value
        }

    var isAuthenticating: Boolean
        get() = Prefs.IsAuthenticating
        set(value) {
            Prefs.IsAuthenticating = value
        }

    var authenticatedAt: Long
        get() = Prefs.AuthenticatedAt
        set(value) {
            Prefs.AuthenticatedAt = value
        }

    var authenticationPausedAt: Long
        get() = Prefs.AuthenticationPausedAt
        set(value) {
            Prefs.AuthenticationPausedAt = value
        }

    var deepLinkESR: String
        get() = prefs.getString(DEEP_LINK_ESR, "") ?: ""
        set(value) {
            with(prefs.edit()) {
                putString(DEEP_LINK_ESR, value)
                apply()
            }
        }

    /**
     * Removes the key instead of writing an empty string; the getter then falls back to its ""
     * default.
     */
    fun clearDeepLinkESR() {
        with(prefs.edit()) {
            remove(DEEP_LINK_ESR)
            apply()
        }
    }

    var deepLinkTransferAccountName: String
        get() = prefs.getString(DEEP_LINK_TRANSFER_ACCOUNT_NAME, "") ?: ""
        set(value) {
            with(prefs.edit()) {
                putString(DEEP_LINK_TRANSFER_ACCOUNT_NAME, value)
                apply()
            }
        }

    fun clearDeepLinkTransfer() {
        with(prefs.edit()) {
            remove(DEEP_LINK_TRANSFER_ACCOUNT_NAME)
            apply()
        }
    }

    /**
     * Same empty-string default as the deep-link values; clearLoggedInInfo removes it.
     */
    var loggedInUser: String
        get() = prefs.getString(LOGGED_IN_USER, "") ?: ""
        set(value) {
            with(prefs.edit()) {
                putString(LOGGED_IN_USER, value)
                apply()
            }
        }

    var keyBackedUp: Boolean
        get() {
            // Defaults to false, so a fresh install reports the key as not backed up.
            return prefs.getBoolean(KEY_BACKED_UP, false)!!
        }
        set(value) {
            with(prefs.edit()) {
                putBoolean(KEY_BACKED_UP, value)
                apply()
            }
        }

    var biometricsEnabled: Boolean
        get() {
            // Defaults to true, so biometrics count as enabled until explicitly turned off.
            return prefs.getBoolean(BIOMETRICS_ENABLED, true)!!
        }
        set(value) {
            with(prefs.edit()) {
                putBoolean(BIOMETRICS_ENABLED, value)
                apply()
            }
        }

    var transactionsRequirePin: Boolean
        get() {
            // Defaults to true, so a PIN is demanded for transactions until the user turns it off.
            return prefs.getBoolean(TRANSACTIONS_REQUIRE_PIN, true)!!
        }
        set(value) {
            with(prefs.edit()) {
                putBoolean(TRANSACTIONS_REQUIRE_PIN, value)
                apply()
            }
        }

    var showVerifyAccount: Boolean
        get() {
            // Defaults to true until explicitly set to false.
            return prefs.getBoolean(SHOW_VERIFY_ACCOUNT, true)!!
        }
        set(value) {
            with(prefs.edit()) {
                putBoolean(SHOW_VERIFY_ACCOUNT, value)
                apply()
            }
        }

    /**
     * SecurePreferences is pointed at SHARED_PREFS_FILENAME before every access so it uses the
     * same file as prefs; the getter passes null as the default for a missing PIN.
     */
    var pin: String?
        get() {
            SecurePreferences.setSharedPreferencesName(SHARED_PREFS_FILENAME)
            return SecurePreferences.getStringValue(context, "pin", null)
        }
        set(value) {
            // Assigning null is ignored; clearAll is the only method here that removes the PIN.
            if (value == null) return

            try {
                SecurePreferences.setSharedPreferencesName(SHARED_PREFS_FILENAME)
                SecurePreferences.setValue(context, "pin", value)
                backupManager.dataChanged()
            } catch (e: SecureStorageException) {
                Timber.d(e)
            }
        }

    /**
     * Local sign-out: removes the user name and backed-up flag in two separate edits, resets the
     * shared authentication state and notifies backup; the PIN and the other flags stay.
     */
    fun clearLoggedInInfo() {
        with(prefs.edit()) {
            remove(LOGGED_IN_USER)
            apply()
        }
        with(prefs.edit()) {
            remove(KEY_BACKED_UP)
            apply()
        }
        clearAuthentication()
        backupManager.dataChanged()
    }

    /**
     * Touches only the in-memory companion state; nothing in SharedPreferences changes.
     */
    fun clearAuthentication() {
        isAuthenticated = false
        isAuthenticating = false
        authenticatedAt = 0
        authenticationPausedAt = 0
    }

    /**
     * Adds PIN removal to clearLoggedInInfo; the biometrics, transaction-PIN, verify-account and
     * deep-link values are left in place.
     */
    fun clearAll() {
        clearLoggedInInfo()
        SecurePreferences.setSharedPreferencesName(SHARED_PREFS_FILENAME)
        SecurePreferences.removeValue(context, "pin")
        backupManager.dataChanged()
    }
}
