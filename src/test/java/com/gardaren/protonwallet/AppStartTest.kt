package com.gardaren.protonwallet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import com.gardaren.localnet.LocalNet
import com.gardaren.protonwallet.ui.ProtonWalletActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(HostRunner::class)
class AppStartTest {
    @Test
    fun start() {
        LocalNet.start()
        ActivityScenario.launch(ProtonWalletActivity::class.java).use { scenario ->
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            scenario.onActivity { a ->
                val texts = mutableListOf<String>()
                fun walk(v: View) { if (v is TextView && v.isShown) texts += v.text.toString(); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
                walk(a.window.decorView)
                println("SCREEN: $texts")
            }
        }
    }
}
