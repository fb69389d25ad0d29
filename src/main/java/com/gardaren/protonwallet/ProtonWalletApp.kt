/*
 * Sets up the application process: injects dependencies, starts Leanplum, logs the FCM
 * registration token, and initializes the Proton SDK with the chain URL from resources. A
 * process-wide lifecycle observer shares authentication state through Prefs. Moving to the
 * background stamps the pause time, and returning to the foreground clears the authenticated flag
 * once the elapsed time exceeds the stored timeout.
 */
package com.gardaren.protonwallet

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.leanplum.Leanplum
import com.leanplum.LeanplumActivityHelper
import com.leanplum.annotations.Parser
import com.gardaren.protonsdk.Proton
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.di.AppInjector
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import timber.log.Timber

class ProtonWalletApp : Application(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Both are lateinit, so reading them before injection has filled them throws
     * UninitializedPropertyAccessException; the observer callbacks and proton.initialize below
     * depend on that.
     */
    @Inject lateinit var prefs: Prefs
    @Inject lateinit var proton: Proton

    override fun onCreate() {
        super.onCreate()

        // Runs before any use of prefs or proton in this method.
        AppInjector.init(this)

        val appName = getString(R.string.appName)

        Leanplum.setApplicationContext(this)
        Parser.parseVariables(this)
        LeanplumActivityHelper.enableLifecycleCallbacks(this)
        Leanplum.start(this)

        // get fcm token
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
            // If task failed, log an exception
            if (!task.isSuccessful) {
                // A failed token fetch is only logged; nothing here retries it.
                Timber.e(task.exception)
                return@addOnCompleteListener
            }

            // Get fcm registration token
            val token = task.result
            Timber.d("FCM registration token: $token")
        }

        // application lifecycle management
        ProcessLifecycleOwner.get().lifecycle.addObserver(object: LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onMoveToForeground() {
                // app is in foreground
                Timber.d("$appName is in foreground")

                // check if authentication timed-out
                if (prefs.isAuthenticated && System.currentTimeMillis() - prefs.authenticationPausedAt > prefs.authenticationTimeout) {
                    prefs.isAuthenticated = false
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onMoveToBackground() {
                // app is in background
                Timber.d("$appName is in background")

                // save the time the user moved from foreground to background, will check against authentication timeout when returns to foreground
                if (prefs.isAuthenticated) {
                    prefs.authenticationPausedAt = System.currentTimeMillis()
                }
            }
        })

        // initialize proton sdk
        val protonChainUrl = getString(R.string.protonChainUrl)
        proton.initialize(protonChainUrl)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }
}
