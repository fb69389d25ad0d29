package com.gardaren.protonwallet

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.gardaren.localnet.LocalNet
import com.gardaren.protonwallet.ui.ProtonWalletActivity
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app as a user meets it: started from its manifest in the host (see HostRunner) against the
 * local servers, driven by taps and typing on what the screen shows. Background work (Retrofit,
 * coroutines, WorkManager) is waited for through the condition that its result makes true.
 */
class AppHost(intent: Intent? = null) {
    val scenario: ActivityScenario<ProtonWalletActivity>

    init {
        LocalNet.start()
        onlineNetwork()
        scenario = if (intent == null) ActivityScenario.launch(ProtonWalletActivity::class.java) else ActivityScenario.launch(intent)
        idle()
    }

    /** The device's network, as a phone with working internet access reports it (validated). */
    private fun onlineNetwork() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
    }

    val activity: FragmentActivity
        get() {
            var a: FragmentActivity? = null
            scenario.onActivity { a = it }
            return a!!
        }

    /** The id of the navigation graph's current destination. */
    val destination: Int
        get() = (activity.supportFragmentManager.findFragmentById(R.id.proton_nav_host_fragment) as NavHostFragment)
            .navController.currentDestination!!.id

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until the condition holds, failing after the timeout. */
    fun await(what: String, timeoutMillis: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what; screen: ${texts()}")
            Thread.sleep(20)
        }
    }

    fun awaitDestination(@IdRes id: Int) = await("destination ${activity.resources.getResourceEntryName(id)}") { destination == id }

    fun awaitText(text: String) = await("\"$text\"") { find { it is TextView && it.text.toString().contains(text) } != null }

    /** The windows a user sees: the activity's and every dialog's shown above it, topmost last. */
    fun roots(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    fun find(predicate: (View) -> Boolean): View? {
        fun walk(v: View): View? {
            if (!v.isShown) return null
            if (predicate(v)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return roots().asReversed().firstNotNullOfOrNull { walk(it) }
    }

    /** The view shown with this id, waited for while the screen loads. */
    fun view(@IdRes id: Int): View = awaitView("view ${activity.resources.getResourceEntryName(id)}") { it.id == id }

    fun viewWithText(text: String): View = awaitView("\"$text\"") { it is TextView && it.text.toString() == text }

    private fun awaitView(what: String, predicate: (View) -> Boolean): View {
        var found: View? = null
        await(what) { found = find(predicate); found != null }
        return found!!
    }

    fun click(@IdRes id: Int) = tap(view(id))

    fun click(text: String) = tap(viewWithText(text))

    fun tap(v: View) {
        if (!v.isEnabled) fail("${v.javaClass.simpleName} \"${(v as? TextView)?.text}\" is disabled; screen: ${texts()}")
        v.performClick()
        idle()
    }

    fun type(@IdRes id: Int, text: String) {
        val field = view(id) as EditText
        field.requestFocus()
        field.setText(text)
        idle()
    }

    /** Enters digits on the PIN keypad (btn0 … btn9). */
    fun pin(digits: String) {
        for (d in digits) click(activity.resources.getIdentifier("btn$d", "id", activity.packageName))
    }

    fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        runCatching { roots().forEach { walk(it) } }
        return out
    }

    fun close() = scenario.close()
}

/** Runs the block on an app started (by the intent, if given) and closes it after. */
fun <T> withApp(intent: Intent? = null, block: AppHost.() -> T): T {
    val app = AppHost(intent)
    try {
        return app.block()
    } finally {
        app.close()
    }
}

