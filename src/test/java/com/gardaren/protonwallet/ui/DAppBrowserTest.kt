/*
 * Tests the dApp browser that the wallet menu opens. The first test checks that each menu item
 * loads its explorer path under LocalNet.BASE_URL. The second plays the page's side. It fires
 * onPageFinished by hand and calls the JavaScript interface's methods by reflection. It reads each
 * answer from the last script the app evaluated, while Chain balances show which transfers reached
 * the chain.
 */
package com.gardaren.protonwallet.ui

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.renvorix.esr.crypto.PrivateKey
import com.gardaren.localnet.Chain
import com.gardaren.localnet.LocalNet
import com.gardaren.protonwallet.AppHost
import com.gardaren.protonwallet.HostRunner
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.newWalletUser
import com.gardaren.protonwallet.uniqueAccountName
import com.gardaren.protonwallet.withApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The dApp browser: explorer pages from the wallet menu; the page's side of the bridge is played here. */
@RunWith(HostRunner::class)
class DAppBrowserTest {
    @Test
    fun walletMenuOpensStakeVoteAndClaimPagesInTheDAppBrowser() = withApp {
        newWalletUser()
        // Each menu item maps to the explorer path it must load; each page is closed with Back
        // before the next item is opened.
        mapOf(R.id.action_short_stake to "/wallet/shortstaking/stake", R.id.action_long_stake to "/wallet/longstaking/stake",
            R.id.action_vote to "/vote", R.id.action_claim to "/wallet/shortstaking/claim").forEach { (item, path) ->
            openPage(item)
            assertEquals(LocalNet.BASE_URL + "/explorer" + path, shadowOf(webView()).lastLoadedUrl)
            activity.onBackPressedDispatcher.onBackPressed()
            awaitDestination(R.id.wallet_dest)
        }
    }

    @Test
    fun pageGetsTheAccountAndItsTransfersAndTransactionsAreConfirmedDeniedOrRefused() = withApp {
        val user = newWalletUser()
        // Gives the user 10.0000 XPR to pay the two transfers from, and creates a second account,
        // with a freshly generated public key, to receive them.
        Chain.get().issue("eosio.token", user.account, "10.0000 XPR", "")
        val shop = uniqueAccountName("s")
        val shopKey = PrivateKey.generate().publicKey.toString()
        Chain.get().createAccount(shop, shopKey, shopKey)
        openPage(R.id.action_vote)
        val web = webView()
        // the page has loaded (the host's WebView runs no page): the wallet's script is injected into it
        web.webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        // The first script evaluated must be the whole dapp_sdk raw resource, word for word.
        assertEquals(activity.resources.openRawResource(R.raw.dapp_sdk).reader().readText(), evaluated())
        val page = shadowOf(web).getJavascriptInterface("android")
        fun call(method: String, arg: Any?) {
            // Finds the named @JavascriptInterface method on the object registered as "android"
            // and invokes it as the page would; idle then lets the app answer.
            page.javaClass.methods.single { it.name == method && it.isAnnotationPresent(JavascriptInterface::class.java) }.invoke(page, arg)
            idle()
        }
        call("requestSetAccount", "session1")
        assertTrue(evaluated().startsWith("lynxMobile.setAccount(true, ") && evaluated().contains(user.account))
        val transfer = """{"contract":"eosio.token","symbol":"XPR","toAccount":"$shop","amount":"1.0000","memo":"m"}"""
        call("transfer", transfer)
        // Denying sends a false result with the canceled message and moves no funds.
        click("Deny")
        assertEquals("""lynxMobile.transactionResult(false, {"message":"Transaction Canceled"});""", evaluated())
        call("transfer", transfer)
        click("Accept")
        await("the transfer's result") { evaluated().startsWith("lynxMobile.transactionResult(true") }
        // 10.0000 less the accepted 1.0000 leaves 9.0000 XPR.
        assertEquals("9.0000 XPR", Chain.get().rows("eosio.token", user.account, "accounts")[0]["balance"].asString)
        call("transact", """{"actions":[{"account":"eosio","name":"updateauth","data":{},"authorization":[{"actor":"${user.account}","permission":"active"}]}]}""")
        // An eosio updateauth action is answered at once with "Actions not allowed".
        assertEquals("""lynxMobile.transactionResult(false, {"message":"Actions not allowed"});""", evaluated())
        call("transact", """{"actions":[{"account":"eosio.token","name":"transfer","data":{"from":"${user.account}","to":"$shop","quantity":"2.0000 XPR","memo":""},"authorization":[{"actor":"${user.account}","permission":"active"}]}]}""")
        click("Confirm")
        // The shop's balance row must exist before it is read; 1.0000 from the first transfer plus
        // 2.0000 here gives 3.0000 XPR.
        await("the transaction's result") { evaluated().startsWith("lynxMobile.transactionResult(true") && Chain.get().rows("eosio.token", shop, "accounts").isNotEmpty() }
        assertEquals("3.0000 XPR", Chain.get().rows("eosio.token", shop, "accounts")[0]["balance"].asString)
    }

    private fun AppHost.openPage(item: Int) {
        shadowOf(activity).clickMenuItem(item)
        awaitDestination(R.id.dapp_browser_dest)
        // A null last loaded URL means the WebView has not yet been asked to load the page.
        await("the page") { shadowOf(webView()).lastLoadedUrl != null }
    }

    private fun AppHost.webView() = view(R.id.webview) as WebView

    /**
     * Only the latest evaluated script is kept, so each check reads the answer to the call just
     * made.
     */
    private fun AppHost.evaluated(): String = shadowOf(webView()).lastEvaluatedJavascript
}
