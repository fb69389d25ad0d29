/*
 * Tests the app at launch and on its return from the background. background parks the activity in
 * CREATED and runs the main looper for a second. It then moves Prefs.AuthenticationPausedAt back
 * by the given time so the pause counts as that long, and resumes. The tests cover a refused
 * region, a failed region lookup with a retry, and the lock after a long pause with its PIN and
 * biometric unlock.
 */
package com.gardaren.protonwallet.ui

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.gardaren.localnet.Kyc
import com.gardaren.localnet.LocalNet
import com.gardaren.protonwallet.AppHost
import com.gardaren.protonwallet.HostRunner
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.newWalletUser
import com.gardaren.protonwallet.withApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** Sends the app to the background for a while and back; the device's clock is moved on by that time. */
fun AppHost.background(millis: Long) {
    scenario.moveToState(Lifecycle.State.CREATED)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    // Subtracting from the pause time makes the pause count as millis longer without waiting.
    Prefs.AuthenticationPausedAt -= millis
    scenario.moveToState(Lifecycle.State.RESUMED)
    idle()
}

@RunWith(HostRunner::class)
class LaunchTest {
    @Test
    fun aBlockedRegionEndsTheApp() {
        // Places the caller in a blocked region for this test only; finally restores CH, ZH for
        // the tests that follow.
        Kyc.placeCaller("IR", "23")
        try {
            withApp {
                awaitText("OFAC Restriction")
                click("OK")
                assertTrue(activity.isFinishing)
            }
        } finally {
            Kyc.placeCaller("CH", "ZH")
        }
    }

    @Test
    fun aNetworkErrorAtTheRegionCheckOffersTryAgain() {
        // the region service is unreachable until the user tries again
        val routes = LocalNet::class.java.getDeclaredField("routes").apply { isAccessible = true }
            .get(LocalNet.start()) as MutableList<*>
        // Finds by reflection the LocalNet route serving /v1/kyc/ip-info and removes it, under the
        // lock on the LocalNet instance, so the region request fails.
        val ipInfo = routes.first { it!!.javaClass.getDeclaredField("prefix").apply { isAccessible = true }.get(it) == "/v1/kyc/ip-info" }
        synchronized(LocalNet.start()) { routes.remove(ipInfo) }
        withApp {
            try {
                awaitText("Network Error")
            } finally {
                // The route goes back before Try Again, so the retry succeeds and reaches the
                // welcome screen; finally restores it even if the wait fails.
                @Suppress("UNCHECKED_CAST")
                synchronized(LocalNet.start()) { (routes as MutableList<Any?>).add(ipInfo) }
            }
            click("Try Again")
            awaitDestination(R.id.home_dest)
        }
    }

    @Test
    fun theWalletLocksAfterTheTimeoutInTheBackgroundAndUnlocksByPinOrBiometrics() = withApp {
        val user = newWalletUser()
        // a new start of a logged-in user with the account active goes to the wallet
        close()
        withApp {
            awaitDestination(R.id.wallet_dest)
            // One minute away leaves the wallet open, while three minutes locks it.
            background(60_000)
            assertEquals(R.id.wallet_dest, destination)
            background(3 * 60_000)
            awaitDestination(R.id.pin_dest)
            // A wrong PIN keeps the PIN screen.
            pin("000000")
            assertEquals(R.id.pin_dest, destination)
            pin(user.pin)
            awaitDestination(R.id.wallet_dest)

            // With biometrics available, the PIN screen also opens a biometric prompt: one failure
            // shows a retry message, and a success unlocks the wallet.
            Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
            background(3 * 60_000)
            awaitDestination(R.id.pin_dest)
            await("biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
            ShadowBiometricPrompt.failCurrentSessionOnce()
            awaitText("Not recognized. Try again.")
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            awaitDestination(R.id.wallet_dest)
        }
    }
}
