/*
 * Checks where a user without a wallet starts, and that app start-up runs the SDK's initial work
 * successfully against the local chain.
 */
package com.gardaren.protonwallet.ui

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.gardaren.protonsdk.WorkersModule
import com.gardaren.protonwallet.HostRunner
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.withApp
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class WelcomeTest {
    @Test
    fun startRoutesANewUserToWelcomeWhichLeadsToSignUpAndLogIn() = withApp {
        // Sign-up and log-in each open from home, and back returns to home; a long press on the
        // logo opens the connections screen.
        awaitDestination(R.id.home_dest)
        click(R.id.btn_signup)
        awaitDestination(R.id.signup_dest)
        activity.onBackPressedDispatcher.onBackPressed()
        awaitDestination(R.id.home_dest)
        click(R.id.btn_login)
        awaitDestination(R.id.login_dest)
        activity.onBackPressedDispatcher.onBackPressed()
        awaitDestination(R.id.home_dest)
        view(R.id.logo).performLongClick()
        awaitDestination(R.id.connections_dest)
    }

    @Test
    fun appStartInitializesTheSdkWhoseWorkersLoadTheLocalChain() = withApp {
        awaitDestination(R.id.home_dest)
        // each worker succeeds only on its server's answer: chain provider, tokens, account, endpoint stats
        await("the SDK's start-up work") {
            // get() blocks on the future for the unique work's infos; the wait passes only when
            // there are four and each has succeeded.
            val work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork(WorkersModule.INIT_WORK).get()
            work.size == 4 && work.all { it.state == WorkInfo.State.SUCCEEDED }
        }
    }
}
