package com.gardaren.protonwallet.ui

import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.gardaren.localnet.Chain
import com.gardaren.protonwallet.AppHost
import com.gardaren.protonwallet.HostRunner
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.WalletUser
import com.gardaren.protonwallet.newWalletUser
import com.gardaren.protonwallet.withApp
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Job 28: swaps through the chain's pools or the OTC desk. */
@RunWith(HostRunner::class)
class SwapTest {
    private fun AppHost.userWithUsdc(): WalletUser {
        val user = newWalletUser()
        Chain.get().issue("xtokens", user.account, "30000.000000 XUSDC", "")
        openAction("Swap", R.id.swap_dest)
        awaitText("1 XUSDC = 500.0000 XPR")
        return user
    }

    private fun AppHost.confirmWithPin(user: WalletUser) {
        awaitDestination(R.id.swap_confirm_dest)
        await("the quote") { view(R.id.btn_swap).isEnabled }
        click(R.id.btn_swap)
        awaitDestination(R.id.pin_dest)
        pin(user.pin)
        await("the success dialog") { find { it is DialogLayout && it.hasOnClickListeners() } != null }
        tap(find { it is DialogLayout }!!)
        awaitDestination(R.id.wallet_dest)
    }

    private fun xpr(user: WalletUser) = balance(user.account, "eosio.token", "XPR").substringBefore(" ").toDouble()

    @Test
    fun swapOf10UsdcGoesThroughThePoolAndReturnsTheRouteOutput() = withApp {
        val user = userWithUsdc()
        keys("10")
        await("the quote") { view(R.id.btn_continue).isEnabled }
        // 50,000,000 XPR / 100,000 XUSDC: 10 XUSDC give 4999.5 XPR less the 0.2 % fee
        assertEquals("4,989.501", (view(R.id.swap_pool2_amount) as TextView).text.toString())
        click(R.id.btn_continue)
        confirmWithPin(user)
        assertEquals("29990.000000 XUSDC", balance(user.account, "xtokens", "XUSDC"))
        assertEquals(4989.5, xpr(user), 0.01)
    }

    @Test
    fun aLargeSwapWarnsOfItsPriceImpactAndTheDeskFillsABetterQuote() = withApp {
        val user = userWithUsdc()
        keys("20000")
        await("the quote") { view(R.id.btn_continue).isEnabled }
        click(R.id.btn_continue)
        view(R.id.btn_ok) // beyond the desk's depth the pool's price impact is high: the warning
        ShadowDialog.getLatestDialog().cancel()
        keys("<")
        await("the quote") { view(R.id.btn_continue).isEnabled }
        click(R.id.btn_continue)
        // 2000 XUSDC: the desk pays the mid price less 0.5 %, more than the pool
        confirmWithPin(user)
        assertEquals("28000.000000 XUSDC", balance(user.account, "xtokens", "XUSDC"))
        assertEquals(995000.0, xpr(user), 0.01)
    }
}
