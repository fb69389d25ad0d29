/*
 * Tests log in, log out, key import and password reset, and holds the log-out and log-in steps
 * other tests reuse. logIn starts on the welcome screen and ends once the e-mailed code is
 * entered, so the caller waits for wherever the app goes next. leanplumProfiles reads the
 * analytics requests still queued in the app's local database.
 */
package com.gardaren.protonwallet.ui

import com.gardaren.localnet.Outbox
import com.gardaren.protonwallet.AppHost
import com.gardaren.protonwallet.HostRunner
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.newWalletUser
import com.gardaren.protonwallet.signUp
import com.gardaren.protonwallet.uniqueAccountName
import com.gardaren.protonwallet.withApp
import com.renvorix.esr.crypto.PrivateKey
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Settings' log out, confirmed; ends on the welcome screen. */
fun AppHost.logOut() {
    click(R.id.nav_settings)
    awaitDestination(R.id.settings_dest)
    click(R.id.logout_btn)
    // Confirms the log-out dialog by its button text.
    click("Yes")
    awaitDestination(R.id.home_dest)
}

fun AppHost.logIn(email: String, password: String) {
    click(R.id.btn_login)
    type(R.id.input_email, email)
    type(R.id.input_password, password)
    click(R.id.btn_login)
    // The password is checked before the code screen appears; the code is the last one the Outbox
    // holds for this e-mail.
    awaitDestination(R.id.login_verify_dest)
    type(R.id.input_code, Outbox.lastCode(email)!!)
    click(R.id.btn_continue)
}

/** The user profiles the app sent to Leanplum: its servers can't be reached here, so its requests
 *  wait in its queue on the device. */
fun AppHost.leanplumProfiles(): List<JSONObject> {
    // Opens the queue database read-write (flag 0) by its file path.
    val queue = android.database.sqlite.SQLiteDatabase.openDatabase(activity.getDatabasePath("__leanplum.db").path, null, 0)
    val rows = queue.rawQuery("SELECT data FROM event ORDER BY rowid", null)
    // Reads rows in insertion order until the cursor runs out, keeping only the requests that set
    // user attributes.
    val profiles = generateSequence { if (rows.moveToNext()) JSONObject(rows.getString(0)) else null }
        .filter { it.getString("action") == "setUserAttributes" }.toList()
    rows.close()
    queue.close()
    return profiles
}

@RunWith(HostRunner::class)
class LoginTest {
    @Test
    fun aReturningUserLogsOutAndBackInWithTheCodeAndReachesTheWallet() = withApp {
        val user = newWalletUser()
        logOut()
        click(R.id.btn_login)
        type(R.id.input_email, user.email)
        type(R.id.input_password, "Wrong7Password")
        click(R.id.btn_login)
        // A wrong password is refused on the login screen; the right one then reaches the code
        // screen, where a wrong code is refused too.
        awaitText("Invalid e-mail or password")
        type(R.id.input_password, user.password)
        click(R.id.btn_login)
        awaitDestination(R.id.login_verify_dest)
        type(R.id.input_code, "nope")
        click(R.id.btn_continue)
        awaitText("Invalid code")
        type(R.id.input_code, Outbox.lastCode(user.email)!!)
        click(R.id.btn_continue)
        // logged out, so the wallet asks for the PIN first
        awaitDestination(R.id.pin_dest)
        pin(user.pin)
        awaitDestination(R.id.wallet_dest)
    }

    @Test
    fun theAnalyticsProfileFollowsTheSessionAndTheLogOut() = withApp {
        val user = newWalletUser()
        val profiles = leanplumProfiles()
        // The first profile naming the user's chain account must carry the e-mail as verified and
        // logged in.
        val signedUp = profiles.map { JSONObject(it.getString("userAttributes")) }
            .first { it.opt("chain_account") == user.account }
        assertEquals(listOf(user.email, true, true), listOf(signedUp["email"], signedUp["email_verified"], signedUp["logged_in"]))
        val userId = profiles.last().getString("newUserId")
        logOut()
        // After log out, the latest profile sets only logged_in to false and keeps the same user
        // id.
        await("the logged-out profile") { leanplumProfiles().last().getString("userAttributes") == "{\"logged_in\":false}" }
        assertEquals(userId, leanplumProfiles().last().getString("newUserId"))
    }

    @Test
    fun aUserWhoseAccountIsNotOnThisDeviceImportsItsKeyFromTheChooser() = withApp {
        val key = PrivateKey.generate()
        val account = uniqueAccountName("k")
        val email = linkedWalletUser(key, account)
        logOut()
        // Signing up a second user before logging back in leads the first user to the import
        // screen with the missing-key message.
        val other = newWalletUser()
        logOut()
        logIn(email, "Correct7Horse")
        awaitDestination(R.id.import_chain_account_dest)
        awaitText("The private key of $account is not on this device")
        click(R.id.btn_import_private_key)
        awaitDestination(R.id.import_with_private_key_dest)
        type(R.id.input_private_key, key.toString())
        click(R.id.btn_import)
        awaitDestination(R.id.pin_dest)
        // The imported key unlocks with the device PIN, which the second user set.
        pin(other.pin)
        awaitDestination(R.id.wallet_dest)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheCodeAndAnUnknownEmailIsRefused() = withApp {
        val email = uniqueAccountName() + "@mail.test"
        signUp(email, "Correct7Horse")
        close()
        withApp {
            // a logged-in user without an account is sent to name themself, and may log out there
            awaitDestination(R.id.create_chain_public_name_dest)
            click("Logging out")
            awaitDestination(R.id.home_dest)
            click(R.id.btn_login)
            // The prefixed address has no account and is refused with a message before the real
            // e-mail is tried.
            type(R.id.input_email, "nobody$email")
            click(R.id.btn_forgot)
            awaitDestination(R.id.reset_password_request_dest)
            click(R.id.btn_recover)
            awaitText("No account with this e-mail")
            type(R.id.input_email, email)
            click(R.id.btn_recover)
            awaitDestination(R.id.reset_password_dest)
            type(R.id.input_code, Outbox.lastCode(email)!!)
            type(R.id.input_password, "Another8Horse")
            // A mismatched confirmation keeps Reset disabled.
            type(R.id.input_confirm_password, "Another8Horsf")
            assert(!view(R.id.btn_reset).isEnabled)
            type(R.id.input_confirm_password, "Another8Horse")
            click(R.id.btn_reset)
            // A successful reset leads back to the reset request screen; two Backs reach the
            // welcome screen, and the new password then logs in.
            awaitDestination(R.id.reset_password_request_dest)
            activity.onBackPressedDispatcher.onBackPressed()
            activity.onBackPressedDispatcher.onBackPressed()
            awaitDestination(R.id.home_dest)
            logIn(email, "Another8Horse")
            // Still without a chain account, the user is sent again to name themself.
            awaitDestination(R.id.create_chain_public_name_dest)
        }
    }
}
