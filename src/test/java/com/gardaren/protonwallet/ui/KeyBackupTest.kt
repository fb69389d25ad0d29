/*
 * Tests the private key's backup screens and its Google Drive copy. openKeyScreen walks from the
 * backup warning through the typed phrase and the PIN, and returns the key shown. signInToGoogle
 * answers the sign-in activity the app started with a successful result. backUp fills the password
 * screen and, when both passwords match, completes the sign-in and waits for the success toast.
 * The tests check the revealed key against the chain, the encrypted file Drive holds under the
 * account name, and the restore on a device that holds another user's key.
 */
package com.gardaren.protonwallet.ui

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.gardaren.localnet.Chain
import com.gardaren.localnet.Drive
import com.gardaren.protonwallet.AppHost
import com.gardaren.protonwallet.HostRunner
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.WalletUser
import com.gardaren.protonwallet.common.CryptLib
import com.gardaren.protonwallet.newWalletUser
import com.gardaren.protonwallet.withApp
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import com.renvorix.esr.crypto.PrivateKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The private key's backup: revealed for copying, saved encrypted on Google Drive, restored from it. */
@RunWith(HostRunner::class)
class KeyBackupTest {
    companion object {
        /**
         * The Drive folder the backup files are read from, by account name.
         */
        const val FOLDER = "GardarenWalletBackups"
    }

    /** From the key-backup reminder on the wallet through the warning phrase and the PIN. */
    private fun AppHost.openKeyScreen(user: WalletUser): String {
        awaitDestination(R.id.backup_private_key_warning_dest)
        val phrase = activity.getString(R.string.privateKeyWarningPhrase)
        // With a trailing space the phrase does not match and Continue stays disabled; the
        // uppercase phrase is then accepted, so letter case does not matter.
        type(R.id.input_phrase, "$phrase ")
        assertFalse(view(R.id.btn_continue).isEnabled)
        type(R.id.input_phrase, phrase.uppercase())
        click(R.id.btn_continue)
        awaitDestination(R.id.pin_dest)
        pin(user.pin)
        awaitDestination(R.id.backup_private_key_dest)
        return (view(R.id.private_key) as TextView).text.toString()
    }

    /** Play services' part: the sign-in intent the app started is answered with the signed-in account. */
    private fun AppHost.signInToGoogle(email: String) {
        val shadow = shadowOf(activity)
        val request = shadow.nextStartedActivityForResult
        assertNotNull("no sign-in intent", request)
        // The result carries the account, under the com.google account type, and a success status
        // in the intent's extras.
        val account = GoogleSignInAccount.fromAccount(Account(email, "com.google"))
        val data = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        shadow.receiveResult(request.intent, Activity.RESULT_OK, data)
        idle()
    }

    /** The password screen: both fields, then Back up and the Google sign-in; returns on the backup's toast. */
    private fun AppHost.backUp(user: WalletUser, password: String, confirm: String = password) {
        type(R.id.input_password, password)
        type(R.id.input_confirm_password, confirm)
        click(R.id.btn_backup)
        // On a mismatch the caller checks the field errors instead, so the sign-in step is
        // skipped.
        if (confirm != password) return
        signInToGoogle(user.email)
        // Leaving the password screen marks the save as done.
        await("the backup saved") { destination != R.id.backup_private_key_password_dest }
        assertEquals(activity.getString(R.string.backupGoogleDriveSuccess), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun manualBackupNeedsTheWarningPhraseAndThePinThenRevealsTheKeyForCopying() = withApp {
        val user = newWalletUser()
        click(R.id.btn_ok)
        val key = openKeyScreen(user)
        // The revealed key is the account's, since its public key lists the user's account on the
        // chain.
        assertTrue(Chain.get().accountsForKey(PrivateKey.fromString(key).publicKey.toString()).contains(user.account))
        click(R.id.btn_manual)
        val field = view(R.id.private_key) as TextView
        // Manual copy selects the whole key, from 0 to its length.
        assertEquals(0 to key.length, field.selectionStart to field.selectionEnd)
    }

    @Test
    fun driveBackupChecksThePasswordThenSavesTheEncryptedKeyUnderTheAccountAndOverwritesIt() = withApp {
        val user = newWalletUser()
        click(R.id.btn_ok)
        val key = openKeyScreen(user)
        click(R.id.btn_backup)
        awaitDestination(R.id.backup_private_key_password_dest)
        // Each breaks one rule and keeps Back up disabled: seven characters, no capital, no
        // lowercase letter, no digit.
        for (weak in listOf("Abcdef1", "abcdefg1", "ABCDEFG1", "Abcdefgh")) {
            type(R.id.input_password, weak)
            assertFalse(weak, view(R.id.btn_backup).isEnabled)
        }
        backUp(user, "First1pass", "First1pasz")
        val mismatch = activity.getString(R.string.backupGoogleDriveErrorPasswordsNotMatch)
        // Both fields show the mismatch error.
        assertEquals(listOf(mismatch, mismatch), listOf(R.id.input_layout_password, R.id.input_layout_confirm_password).map { (view(it) as TextInputLayout).error })
        backUp(user, "First1pass")
        // After the save the app returns to the warning screen, and Back leads to the wallet.
        awaitDestination(R.id.backup_private_key_warning_dest)
        activity.onBackPressedDispatcher.onBackPressed()
        awaitDestination(R.id.wallet_dest)
        assertEquals(key, CryptLib().decryptCipherTextWithRandomIV(Drive.read(FOLDER, user.account), "First1pass"))
        // No cancel button on the wallet means the backup reminder is gone.
        assertNull("the key is marked backed up: no reminder", find { it.id == R.id.btn_cancel })
        // a second backup, from Settings, overwrites the file
        click(R.id.nav_settings)
        awaitDestination(R.id.settings_dest)
        click(R.id.backup_key_btn)
        openKeyScreen(user)
        click(R.id.btn_backup)
        backUp(user, "Second2pass")
        // One file under the account name after two saves: the second replaced the first, and it
        // now decrypts with the second password.
        assertEquals(1, Drive.files().count { it.name == user.account })
        assertEquals(key, CryptLib().decryptCipherTextWithRandomIV(Drive.read(FOLDER, user.account), "Second2pass"))
    }

    @Test
    fun restoreFromDriveOnADeviceWithoutTheKeyRefusesAWrongPasswordAndLinksTheAccount() = withApp {
        val user = newWalletUser()
        val password = "Second2pass"
        click(R.id.btn_ok)
        openKeyScreen(user)
        click(R.id.btn_backup)
        awaitDestination(R.id.backup_private_key_password_dest)
        backUp(user, password)
        activity.onBackPressedDispatcher.onBackPressed()
        awaitDestination(R.id.wallet_dest)
        logOut()
        // Logging in later as the first user leads to the import screen, because the device now
        // holds the second user's key rather than the first user's.
        val other = newWalletUser() // its account's key takes the device's
        logOut()
        logIn(user.email, user.password)
        awaitDestination(R.id.import_chain_account_dest)
        click(R.id.btn_import_google_drive)
        awaitDestination(R.id.import_from_google_drive_dest)
        val backup = Drive.files().single { it.name == user.account }
        for ((typed, dialog) in listOf(password to R.string.importGoogleDriveErrorNotFoundTitle, "First1pass" to R.string.importGoogleDriveErrorPasswordTitle)) {
            // First pass: the file is trashed, so even the right password meets the not-found
            // dialog. Second pass: the file is back, but the wrong password meets the password
            // dialog.
            backup.trashed = dialog == R.string.importGoogleDriveErrorNotFoundTitle // the user deleted it
            type(R.id.input_password, typed)
            click(R.id.btn_import)
            signInToGoogle(user.email)
            awaitText(activity.getString(dialog))
            click(activity.getString(R.string.btnOK))
        }
        backup.trashed = false
        type(R.id.input_password, password)
        click(R.id.btn_import)
        signInToGoogle(user.email)
        // The restored key unlocks with the device PIN, which the other user set.
        awaitDestination(R.id.pin_dest)
        pin(other.pin)
        awaitDestination(R.id.wallet_dest)
        click(R.id.nav_settings)
        // Settings shows the restored account as @ followed by its name.
        awaitText("@${user.account}")
    }
}
