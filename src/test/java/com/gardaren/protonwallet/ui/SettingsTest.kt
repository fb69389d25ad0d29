/*
 * Checks the settings screen against the account made by newWalletUser: the shown name and handle,
 * navigation to each sub-screen and back, the biometrics option, and the support and terms
 * intents. The private openSettings and back helpers pair a navigation action with a wait for the
 * expected destination. That way each step has finished before the next one runs.
 */
package com.gardaren.protonwallet.ui

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.widget.CheckBox
import android.widget.TextView
import com.gardaren.protonwallet.AppHost
import com.gardaren.protonwallet.HostRunner
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.newWalletUser
import com.gardaren.protonwallet.withApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowToast

@RunWith(HostRunner::class)
class SettingsTest {
    private fun AppHost.openSettings() {
        // Uses the bottom-navigation settings tab, so it must be called from a screen where that
        // tab is shown.
        click(R.id.nav_settings)
        awaitDestination(R.id.settings_dest)
    }

    private fun AppHost.back(to: Int) {
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits for the given destination, so the caller states where back is expected to land.
        awaitDestination(to)
    }

    @Test
    fun settingsShowTheAccountFromTheChainAndEachEntryReachesItsScreen() = withApp {
        val user = newWalletUser()
        openSettings()
        // The handle is the account name with an @ before it; the name is the default one that
        // newWalletUser sets.
        awaitText("@${user.account}")
        assertEquals("User ${user.account}", (view(R.id.name) as TextView).text.toString())
        assertEquals("Gardaren Wallet v1.5.13", (view(R.id.version) as TextView).text.toString())
        // Each pair is a button and the screen it opens. Back must return to settings before the
        // next button is clicked.
        for ((button, screen) in listOf(
            R.id.profile_settings_btn to R.id.profile_settings_dest,
            R.id.verify_account_btn to R.id.verify_account_dest,
            R.id.backup_key_btn to R.id.backup_private_key_warning_dest,
            R.id.password_btn to R.id.change_password_dest,
            R.id.authorizations_btn to R.id.authorizations_dest,
            R.id.connections_btn to R.id.connections_dest,
        )) {
            click(button)
            awaitDestination(screen)
            back(R.id.settings_dest)
        }
        click(R.id.logout_btn)
        // Logout only asks for confirmation here; the dialog's message is what is checked.
        awaitText(activity.getString(R.string.logoutDialogMessage))
    }

    @Test
    fun biometricUnlockIsOfferedOnlyWhereTheDeviceHasBiometricsAndTheChoiceIsKept() = withApp {
        newWalletUser()
        val biometrics = Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java))
        // When the device reports no biometric support, the whole option container is left out of
        // settings.
        biometrics.setCanAuthenticate(false)
        openSettings()
        assertTrue(find { it.id == R.id.enable_biometrics_container } == null)
        back(R.id.wallet_dest)
        biometrics.setCanAuthenticate(true)
        openSettings()
        val checkbox = view(R.id.enable_biometrics_checkbox) as CheckBox
        // When biometrics are available the option starts checked. Unchecking it must survive
        // leaving and reopening settings.
        assertTrue(checkbox.isChecked)
        tap(checkbox)
        back(R.id.wallet_dest)
        openSettings()
        assertFalse((view(R.id.enable_biometrics_checkbox) as CheckBox).isChecked)
    }

    @Test
    fun supportAndTermsSendTheirIntents() = withApp {
        val user = newWalletUser()
        openSettings()
        click(R.id.support_btn)
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The mail is a send intent whose selector is a mailto: URI, which limits the chooser to
        // e-mail apps; recipient, subject and body are checked separately.
        assertEquals("mailto:", mail.selector!!.dataString)
        assertEquals("support@wallet.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("Android - Gardaren Wallet - v1.5.13", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body must begin with the version and platform lines and end with the account and a
        // prompt; the lines between are not checked.
        assertTrue(body, body.startsWith("Version: 1.5.13\nPlatform: Android v"))
        assertTrue(body, body.endsWith("Account: ${user.account}\n\nPlease describe your problem and error messages:"))
        click(R.id.terms_conditions_btn)
        val terms = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals(activity.getString(R.string.termsUrl), terms.dataString)
    }

    @Test
    fun supportAndTermsSayWhenNoAppAnswers() = withApp {
        newWalletUser()
        openSettings()
        // With activity checking on, Robolectric throws ActivityNotFoundException when no activity
        // resolves an intent, so both buttons must show their fallback toast instead.
        shadowOf(activity.application).checkActivities(true)
        click(R.id.support_btn)
        assertEquals(activity.getString(R.string.errorNoEmailApp), ShadowToast.getTextOfLatestToast())
        click(R.id.terms_conditions_btn)
        assertEquals("No Browser app found.", ShadowToast.getTextOfLatestToast())
    }
}
