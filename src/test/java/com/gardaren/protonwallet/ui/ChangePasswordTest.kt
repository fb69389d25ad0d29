/*
 * Drives the change-password flow from Settings, each time with a fresh, unlocked wallet user.
 * openChangePassword must run before requestChange, which fills the change screen's fields and
 * waits for the code screen. One test follows a change through to the next log in. The other
 * checks the new-password rules and the refusal of a wrong current password or code.
 */
package com.gardaren.protonwallet.ui

import android.widget.EditText
import com.gardaren.localnet.Outbox
import com.gardaren.protonwallet.AppHost
import com.gardaren.protonwallet.HostRunner
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.WalletUser
import com.gardaren.protonwallet.newWalletUser
import com.gardaren.protonwallet.withApp
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(HostRunner::class)
class ChangePasswordTest {
    /**
     * The new password both tests use: 13 characters with upper and lower case and a digit, so it
     * passes every rule the second test probes.
     */
    private val newPassword = "Fresh8Battery"

    private fun AppHost.openChangePassword() {
        click(R.id.nav_settings)
        awaitDestination(R.id.settings_dest)
        click(R.id.password_btn)
        awaitDestination(R.id.change_password_dest)
    }

    /** On the change password screen: asks for the change, with the new password's code e-mailed. */
    private fun AppHost.requestChange(user: WalletUser) {
        type(R.id.input_current_password, user.password)
        type(R.id.input_new_password, newPassword)
        click(R.id.btn_continue)
        awaitDestination(R.id.change_password_verify_dest)
    }

    private fun AppHost.logIn(email: String, password: String) {
        type(R.id.input_email, email)
        type(R.id.input_password, password)
        click(R.id.btn_login)
    }

    @Test
    fun theEmailedCodeChangesThePasswordForTheNextLogIn() = withApp {
        val user = newWalletUser()
        openChangePassword()
        requestChange(user)
        type(R.id.input_code, Outbox.lastCode(user.email)!!)
        click(R.id.btn_continue)
        awaitDestination(R.id.wallet_dest)
        assertEquals(activity.getString(R.string.changePasswordSuccess), ShadowToast.getTextOfLatestToast())
        click(R.id.nav_settings)
        awaitDestination(R.id.settings_dest)
        click(R.id.logout_btn)
        click(activity.getString(R.string.btnYes))
        awaitDestination(R.id.home_dest)
        click(R.id.btn_login)
        awaitDestination(R.id.login_dest)
        // The old password now gets the invalid e-mail or password message, while the new one
        // reaches the login code screen, which shows the server took the change.
        logIn(user.email, user.password)
        awaitText(activity.getString(R.string.loginInvalidEmailOrPassword))
        logIn(user.email, newPassword)
        awaitDestination(R.id.login_verify_dest)
    }

    @Test
    fun theNewPasswordMustFollowTheRulesAndAWrongCurrentPasswordOrCodeIsRefused() = withApp {
        val user = newWalletUser()
        openChangePassword()
        // Each variant breaks one rule and keeps Continue disabled: 11 characters, no capital, no
        // lowercase letter, no digit, and one letter three times in a row ("ttt").
        for (weak in listOf("Fresh8Batte", "fresh8battery", "FRESH8BATTERY", "FreshXBattery", "Fresh8Batttery")) {
            type(R.id.input_new_password, weak)
            assertFalse(weak, view(R.id.btn_continue).isEnabled)
        }
        // At 12 characters with every class present the button enables, so 12 is the shortest
        // length this test sees accepted.
        type(R.id.input_new_password, "Fresh8Batter")
        assertTrue(view(R.id.btn_continue).isEnabled)
        // Text with a space is not taken, and the field stays empty.
        type(R.id.input_new_password, "Fresh 8Battery")
        assertEquals("", (view(R.id.input_new_password) as EditText).text.toString())
        type(R.id.input_current_password, "Wrong8Battery")
        type(R.id.input_new_password, newPassword)
        click(R.id.btn_continue)
        // A wrong current password is shown as an error on its field, and the screen does not move
        // on.
        await("the refusal shown") { (view(R.id.input_layout_current_password) as TextInputLayout).error != null }
        assertEquals(R.id.change_password_dest, destination)
        requestChange(user)
        // A made-up code is refused with a message, and the user stays on the verify screen.
        type(R.id.input_code, "000000")
        click(R.id.btn_continue)
        awaitText("Invalid verification code")
        assertEquals(R.id.change_password_verify_dest, destination)
    }
}
