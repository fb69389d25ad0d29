/*
 * Checks the connections screen reached from Settings. Each of its two tabs lists two endpoints,
 * and the one tapped as preferred is the one the app calls next. The first tab's choice shows in
 * the host LocalNet records for the account read, and the second tab's in the host for the
 * transfer history read.
 */
package com.gardaren.protonwallet.ui

import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gardaren.localnet.LocalNet
import com.gardaren.protonwallet.AppHost
import com.gardaren.protonwallet.HostRunner
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.newWalletUser
import com.gardaren.protonwallet.withApp
import java.net.URI
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class ConnectionsTest {
    /**
     * The shown tab lists two endpoints, each measured (response time) and in sync; the one that
     * isn't preferred is tapped. Returns its address (host and port).
     */
    private fun AppHost.preferTheOtherEndpoint(): String {
        val pager = view(R.id.connections_pager) as ViewPager2
        // The pager's inner RecyclerView holds one view per page, found by the current item; each
        // child of that page's connection list is one endpoint row, counting only rows that are
        // laid out.
        fun rows() = (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(pager.currentItem)!!
            .findViewById<RecyclerView>(R.id.connection_list).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        await("two endpoints measured and in sync") {
            rows().size == 2 && rows().all { row ->
                Regex("\\d+ ms").matches(row.findViewById<TextView>(R.id.response).text) && row.findViewById<TextView>(R.id.sync).text == "Yes"
            }
        }
        // single fails the test unless exactly one of the two rows is not the preferred one.
        val other = rows().single { !it.findViewById<RadioButton>(R.id.preferred_btn).isChecked }
        tap(other.findViewById(R.id.preferred_btn))
        // The authority is host plus port, the form compared with the hosts LocalNet records.
        return URI(other.findViewById<TextView>(R.id.url).text.toString()).authority
    }

    @Test
    fun eachTabListsTwoMeasuredEndpointsAndTheOneTappedTakesTheNextCalls() = withApp {
        newWalletUser()
        click(R.id.nav_settings)
        awaitDestination(R.id.settings_dest)
        click(R.id.connections_btn)
        awaitDestination(R.id.connections_dest)
        val node = preferTheOtherEndpoint()
        (view(R.id.connections_pager) as ViewPager2).currentItem = 1
        // Lets the pager lay out the second page before its rows are read.
        idle()
        val history = preferTheOtherEndpoint()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        click(R.id.nav_home)
        awaitDestination(R.id.wallet_dest)
        await("the account read from $node") { LocalNet.LAST_HOST["/v1/chain/get_account"] == node }
        val tokens = view(R.id.tokens_list) as RecyclerView
        await("the tokens") { tokens.childCount > 0 }
        tap(tokens.getChildAt(0))
        awaitDestination(R.id.token_dest)
        await("the transfers read from $history") { LocalNet.LAST_HOST["/v2/history/get_actions"] == history }
    }
}
