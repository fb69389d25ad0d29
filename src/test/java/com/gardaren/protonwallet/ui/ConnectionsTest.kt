package com.gardaren.protonwallet.ui

import android.widget.RadioButton
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.gardaren.localnet.LocalNet
import com.gardaren.protonwallet.AppHost
import com.gardaren.protonwallet.HostRunner
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.newWalletUser
import com.gardaren.protonwallet.withApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class ConnectionsTest {
    /** The shown page's endpoint row: its measured response time, sync state, and preferred choice. */
    private fun AppHost.checkEndpointRow() {
        await("the endpoint measured") { find { it.id == R.id.response } != null }
        assertEquals(LocalNet.BASE_URL, (view(R.id.url) as TextView).text.toString())
        assertTrue(texts().toString(), texts().any { Regex("\\d+ ms").matches(it) })
        assertTrue(texts().toString(), texts().contains("Yes"))
        val preferred = view(R.id.preferred_btn) as RadioButton
        tap(preferred)
        assertTrue(preferred.isChecked)
    }

    @Test
    fun theEndpointsShowTheirMeasuredResponseAndSyncAndOneIsPreferred() = withApp {
        newWalletUser()
        click(R.id.nav_settings)
        awaitDestination(R.id.settings_dest)
        click(R.id.connections_btn)
        awaitDestination(R.id.connections_dest)
        checkEndpointRow()
        (view(R.id.connections_pager) as ViewPager2).currentItem = 1
        idle()
        checkEndpointRow()
    }
}
