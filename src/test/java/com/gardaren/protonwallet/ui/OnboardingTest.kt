/*
 * Drives the onboarding screens of the hosted app from start to end against a local chain and a
 * test mail outbox: sign-up with e-mail and password, the public name, a new or linked chain
 * account, and the PIN. The two top-level helpers chain into each other. linkedWalletUser
 * registers the account on the chain before it hands the key to linkByPrivateKey, so the chain
 * side exists before the wallet looks it up. Each test runs inside withApp. One test closes the
 * app and reopens it to show that a finished sign-up survives a restart.
 */
package com.gardaren.protonwallet.ui

import android.app.backup.BackupManager
import android.widget.EditText
import com.gardaren.localnet.Chain
import com.gardaren.localnet.Outbox
import com.gardaren.protonwallet.AppHost
import com.gardaren.protonwallet.HostRunner
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.newWalletUser
import com.gardaren.protonwallet.signUp
import com.gardaren.protonwallet.uniqueAccountName
import com.gardaren.protonwallet.withApp
import com.renvorix.esr.crypto.PrivateKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Links an account made on the chain with the key to a new user, from the account screen. */
fun AppHost.linkByPrivateKey(key: PrivateKey, account: String, pin: String) {
    // Must start on the chain-account screen. Waiting for the account name after Import means the
    // wallet has found the account that holds this key before Select is pressed.
    click(R.id.btn_link)
    awaitDestination(R.id.create_chain_link_account_dest)
    type(R.id.input_private_key, key.toString())
    click(R.id.btn_import)
    awaitText(account)
    click("Select account")
    awaitDestination(R.id.create_pin_dest)
    // The PIN is entered twice, once to create it and once to confirm it; a mismatch would keep
    // the screen on the PIN step instead of reaching the wallet.
    pin(pin)
    pin(pin)
    awaitDestination(R.id.wallet_dest)
}

/** A new user who links a new chain account by its private key; ends on the wallet. */
fun AppHost.linkedWalletUser(key: PrivateKey, account: String): String {
    // The account is put on the chain first, with the key's public key passed for both key
    // arguments, so linkByPrivateKey can find it by that key.
    Chain.get().createAccount(account, key.publicKey.toString(), key.publicKey.toString())
    val email = "$account@mail.test"
    signUp(email, "Correct7Horse")
    type(R.id.input_public_name, account)
    click(R.id.btn_next)
    awaitDestination(R.id.create_chain_account_dest)
    // Only the e-mail varies between calls; the password and PIN are the fixed literals used here,
    // so callers who need them must reuse the same values.
    linkByPrivateKey(key, account, "135790")
    return email
}

@RunWith(HostRunner::class)
class OnboardingTest {
    @Test
    fun aNewUserSignsUpNamesThemselfCreatesAnAccountAndAPinAndLandsOnTheWallet() = withApp {
        val user = newWalletUser()
        assertTrue(Chain.get().accountExists(user.account))
        // Creating the user must also tell Android's BackupManager that data changed, which the
        // shadow records.
        assertTrue(shadowOf(BackupManager(activity)).isDataChanged)
    }

    @Test
    fun signUpRefusesWeakPasswordsAUsedEmailAndAWrongCode() = withApp {
        val email = uniqueAccountName() + "@mail.test"
        awaitDestination(R.id.home_dest)
        click(R.id.btn_signup)
        type(R.id.input_email, email)
        // Each string differs from an accepted password in one respect: only nine characters, no
        // uppercase, no lowercase, no digit, or one digit three times in a row. Each must keep
        // Next disabled, and the string doubles as the assertion message.
        for (weak in listOf("Short1Abc", "nouppercase12", "NOLOWERCASE12", "NoDigitsAtAll", "Triple111Abcd")) {
            type(R.id.input_password, weak)
            assertFalse(weak, view(R.id.btn_next).isEnabled)
        }
        type(R.id.input_password, "Correct7Horse")
        click(R.id.btn_next)
        awaitDestination(R.id.signup_verify_dest)
        // Prefixing an x makes the code wrong even if lastCode returns null, since "x" + null
        // gives "xnull".
        type(R.id.input_code, "x" + Outbox.lastCode(email))
        click(R.id.btn_continue)
        awaitText("Invalid code")
        type(R.id.input_code, Outbox.lastCode(email)!!)
        click(R.id.btn_continue)
        awaitDestination(R.id.create_chain_public_name_dest)
        // After the close, the signed-up session is still there, so the second launch resumes on
        // the public-name step; logging out from there frees the form for a second sign-up with
        // the same e-mail.
        close()
        // the e-mail is now used
        withApp {
            awaitDestination(R.id.create_chain_public_name_dest)
            click("Logging out")
            awaitDestination(R.id.home_dest)
            click(R.id.btn_signup)
            type(R.id.input_email, email)
            type(R.id.input_password, "Correct7Horse")
            click(R.id.btn_next)
            awaitText("This e-mail is already in use")
        }
    }

    @Test
    fun accountCreationRefusesAnEmptyNameBadOrTakenUsernamesAndAMismatchedPin() = withApp {
        signUp(uniqueAccountName() + "@mail.test", "Correct7Horse")
        // Next with the name left empty must show the error and stay on the screen.
        click(R.id.btn_next)
        awaitText("Public name cannot be empty")
        type(R.id.input_public_name, "Ann")
        click(R.id.btn_next)
        awaitDestination(R.id.create_chain_account_dest)
        // A name already on the chain is flagged while typing and keeps Create disabled.
        type(R.id.input_username, "xtokens")
        awaitText("This name is taken")
        assertFalse(view(R.id.btn_create).isEnabled)
        // Three letters, thirteen letters, and a name containing the digit 6 must all keep Create
        // disabled.
        for (bad in listOf("abc", "abcdefghijklm", "abc6defg")) {
            type(R.id.input_username, bad)
            assertFalse(bad, view(R.id.btn_create).isEnabled)
        }
        val account = uniqueAccountName()
        type(R.id.input_username, account)
        // Create is awaited rather than asserted, since it becomes enabled only once the
        // availability check of the typed name completes.
        await("username available") { view(R.id.btn_create).isEnabled }
        click(R.id.btn_create)
        awaitDestination(R.id.create_pin_dest)
        pin("111111")
        awaitText("Confirm PIN")
        // A confirmation that differs from the first PIN keeps the screen on the PIN step.
        pin("222222")
        assertEquals(R.id.create_pin_dest, destination)
        // Six back presses, one per digit of the mismatched entry, come before the matching
        // confirmation is entered.
        repeat(6) { click(R.id.btnBack) }
        pin("111111")
        awaitDestination(R.id.wallet_dest)
        assertTrue(Chain.get().accountExists(account))
    }

    @Test
    fun anExistingAccountIsLinkedByItsPrivateKeyAndAnUnknownKeyIsRefused() = withApp {
        signUp(uniqueAccountName() + "@mail.test", "Correct7Horse")
        type(R.id.input_public_name, "Bo")
        click(R.id.btn_next)
        awaitDestination(R.id.create_chain_account_dest)
        click(R.id.btn_link)
        // A freshly generated key belongs to no chain account, so Import must set this error on
        // the key field.
        type(R.id.input_private_key, PrivateKey.generate().toString())
        click(R.id.btn_import)
        await("key error") { (view(R.id.input_private_key) as EditText).error == "No accounts found for private key" }
        // Back leaves the link screen, so the same flow can be retried with a key that does own an
        // account.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitDestination(R.id.create_chain_account_dest)
        val key = PrivateKey.generate()
        val account = uniqueAccountName("l")
        Chain.get().createAccount(account, key.publicKey.toString(), key.publicKey.toString())
        linkByPrivateKey(key, account, "135790")
    }
}
