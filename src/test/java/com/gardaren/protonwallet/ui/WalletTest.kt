/*
 * Drives the wallet app through a Robolectric host against a local chain, and checks what the
 * screens show against the chain's tables and the local rates service. Most tests start with
 * walletUser, which creates a logged-in user, issues tokens, dismisses the backup reminder and
 * refreshes until every balance is on screen. The helpers read a screen by collecting the shown
 * TextView texts of each RecyclerView row, so index 1 of a row is its symbol column. They also
 * read the chain through Chain, to confirm that a send or a refresh really moved balances.
 * Expected USD figures are recomputed from the same rates endpoint the app reads.
 */
package com.gardaren.protonwallet.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.gardaren.localnet.Chain
import com.gardaren.localnet.Kyc
import com.gardaren.localnet.LocalNet
import com.gardaren.protonwallet.AppHost
import com.gardaren.protonwallet.HostRunner
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.WalletUser
import com.gardaren.protonwallet.newWalletUser
import com.gardaren.protonwallet.uniqueAccountName
import com.gardaren.protonwallet.withApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renvorix.esr.abi.Name
import com.renvorix.esr.crypto.PrivateKey
import java.net.URL
import java.text.NumberFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowToast

/** Wallet balances, key-backup reminder, token detail, send, receive, markets. */
@RunWith(HostRunner::class)
@Config(qualifiers = "h1000dp")
class WalletTest {
    /**
     * One Chain handle per test instance; issue, transfer, putRow and every chain-reading helper
     * below go through it.
     */
    private val chain = Chain.get()

    @Test
    fun walletValuesBalancesAtTheRatesWithStakedAndRefundingXprFirstAndRefreshes() = withApp {
        val user = walletUser("1000.0000 XPR", "0.00100000 XBTC", "0.00000100 XETH")
        // The staked amount is in the token's smallest units: with four decimals, 5_000_000 is
        // 500.0000 XPR. So 1000 liquid + 500 staked + 100 refunding gives the 1,600.0000 awaited
        // below.
        chain.putRow("eosio.proton", "eosio.proton", "votersxpr", Name.encode(user.account),
            json("acc" to user.account, "staked" to 5_000_000, "isqualified" to 0, "claimamount" to 0, "lastclaim" to 0))
        chain.putRow("eosio.proton", user.account, "refundsxpr", Name.encode(user.account),
            json("owner" to user.account, "quantity" to "100.0000 XPR", "request_time" to "2026-12-15T00:00:00"))
        // The rows are written after walletUser's own refresh, so the wallet shows them only after
        // this second refresh.
        pullToRefresh()
        awaitText("1,600.0000")
        // the system token first, then by USD value (XBTC), then those under a cent (XETH)
        assertEquals(listOf("XPR", "XBTC", "XETH"), rows(R.id.tokens_list).map { it[1] }.take(3))
        // The dollar total sums each token's amount times its USD price; dollars() formats it the
        // way the balance header is compared.
        val total = 1600 * usd("XPR") + 0.001 * usd("XBTC") + 0.000001 * usd("XETH")
        assertEquals(dollars(total), (view(R.id.account_balance) as TextView).text.toString())
        // The XPR row's value column is 1600 times the XPR price alone, not the account's whole
        // dollar total.
        assertEquals(listOf("Proton", "XPR", "1,600.0000", dollars(1600 * usd("XPR"))), rows(R.id.tokens_list)[0])
        // Issuing 1 XBTC on top of 0.001 must show as 1.00100000 after a refresh, with all eight
        // decimals kept.
        chain.issue("xtokens", user.account, "1.00000000 XBTC", "")
        pullToRefresh()
        awaitText("1.00100000")
    }

    @Test
    fun keyBackupReminderLeadsToBackupUntilDismissed() = withApp {
        newWalletUser()
        await("the backup reminder") { find { it.id == R.id.btn_ok } != null }
        // btn_ok on the reminder leads to the backup warning, and back returns to the wallet with
        // the reminder still offered.
        click(R.id.btn_ok)
        awaitDestination(R.id.backup_private_key_warning_dest)
        activity.onBackPressedDispatcher.onBackPressed()
        awaitDestination(R.id.wallet_dest)
        // Cancel dismisses the reminder; leaving for markets and coming home must not bring it
        // back, so the dismissal outlasts the wallet screen.
        click(R.id.btn_cancel)
        click(R.id.nav_markets)
        awaitDestination(R.id.markets_dest)
        click(R.id.nav_home)
        awaitDestination(R.id.wallet_dest)
        assertTrue(find { it.id == R.id.btn_cancel } == null)
    }

    @Test
    fun tokenDetailPagesHistoryShowsAnActionCopiesItsIdAndOpensTheExplorer() = withApp {
        val user = walletUser("100.0000 XPR")
        val sender = otherAccount("Sam Sender")
        chain.issue("eosio.token", sender, "100.0000 XPR", "")
        // Twenty-one 1 XPR gifts on top of walletUser's 100 XPR give the 121.0000 awaited below.
        for (i in 1..21) chain.transfer("eosio.token", sender, user.account, "1.0000 XPR", "gift $i")
        pullToRefresh()
        awaitText("121.0000")
        openToken("XPR")
        val list = view(R.id.transactions_list) as RecyclerView
        // The adapter reaches 22 items only after the history pages further, so this waits on the
        // adapter count rather than on laid-out children.
        await("a second page of history") { list.adapter!!.itemCount == 22 }
        // Row 0 is the newest transfer; the filter keeps only the counterparty's profile name and
        // the signed amount.
        assertEquals(listOf("Sam Sender", "+1.0000 XPR"), rows(R.id.transactions_list)[0].filter { it == "Sam Sender" || it.startsWith("+") })
        // Tapping the newest row opens its detail, recognised by the memo of the last gift.
        tap(list.getChildAt(0))
        awaitText("gift 21")
        val txHash = view(R.id.tx_hash) as TextView
        // A long click copies the full transaction id, while the view shows only its first 20
        // characters and an ellipsis.
        txHash.performLongClick()
        idle()
        val trxId = clip()
        assertEquals(trxId.take(20) + "...", txHash.text.toString())
        // The copied id is looked up on the local history endpoint, which must return the
        // transaction with the same memo.
        assertTrue(URL("${LocalNet.BASE_URL}/v2/history/get_transaction?id=$trxId").readText().contains("gift 21"))
        assertEquals(activity.getString(R.string.transactionCopied), ShadowToast.getTextOfLatestToast())
        // A plain tap sends an ACTION_VIEW intent to the explorer's transaction URL, built from
        // the same id.
        tap(txHash)
        await("the explorer opened") { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("${LocalNet.BASE_URL}/explorer/transaction/$trxId", intent.dataString)
    }

    @Test
    fun sendTokensThroughSearchConfirmationAndPinMovesBothBalances() = withApp {
        val user = walletUser("10.0000 XPR")
        val bob = otherAccount("Bob Receiver")
        openToken("XPR")
        click(R.id.btn_send)
        awaitDestination(R.id.send_token_to_dest)
        val input = view(R.id.input_send_token_to) as AutoCompleteTextView
        // Typing the first six characters of bob's account starts the account search that fills
        // the suggestions adapter.
        type(R.id.input_send_token_to, bob.take(6))
        await("suggestions") { input.adapter.count > 0 }
        // Bob's index is found by binding each adapter row and comparing its display name and
        // username, because other accounts can share the prefix.
        val i = (0 until input.adapter.count).first { row ->
            input.adapter.getView(row, null, input.parent as ViewGroup).let { v ->
                listOf(R.id.display_name, R.id.username).map { v.findViewById<TextView>(it).text.toString() }
            } == listOf("Bob Receiver", bob)
        }
        // the host shows the list the results fill, as the device does, and the user taps bob's row
        input.showDropDown()
        idle()
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(i)
        idle()
        // Picking the row fills the field with the account name, not the display name.
        assertEquals(bob, input.text.toString())
        click(R.id.btn_next)
        awaitDestination(R.id.send_token_amount_dest)
        // Next stays disabled until the token balance has loaded.
        await("the balance") { view(R.id.btn_next).isEnabled }
        // Keypad input 1.5 appears on the confirmation page as 1.5000 XPR, padded to the token's
        // four decimals.
        keypad("1.5")
        click(R.id.btn_next)
        awaitDestination(R.id.send_token_confirm_dest)
        awaitText("1.5000 XPR")
        type(R.id.input_memo, "for lunch")
        click(R.id.btn_send)
        awaitDestination(R.id.pin_dest)
        pin(user.pin)
        // Success is checked first on chain through bob's balance, then through the dialog;
        // tapping the dialog returns to the token page.
        await("payment sent") { balance(bob, "eosio.token") == "1.5000 XPR" }
        awaitText("Payment sent.")
        tap(find { it is DialogLayout }!!)
        awaitDestination(R.id.token_dest)
        // 10 − 1.5 = 8.5, which both the screen and the sender's chain balance must show.
        awaitText("8.5000")
        await("the transfer in history") { rows(R.id.transactions_list).any { "-1.5000 XPR" in it } }
        assertEquals("8.5000 XPR", balance(user.account, "eosio.token"))
    }

    @Test
    fun sendRefusesAZeroOrTooLargeAmountAndAMissingAccount() = withApp {
        val user = walletUser("10.0000 XPR")
        openToken("XPR")
        click(R.id.btn_send)
        // The account is never created, yet the recipient page lets it through; only the send
        // itself is refused later.
        type(R.id.input_send_token_to, "nosuchacct11")
        click(R.id.btn_next)
        awaitDestination(R.id.send_token_amount_dest)
        await("the balance") { view(R.id.btn_next).isEnabled }
        // Next with no amount entered stays on the amount page.
        click(R.id.btn_next)
        assertEquals(R.id.send_token_amount_dest, destination)
        // 11 exceeds the 10 XPR balance, so the page stays and turns the balance red.
        keypad("11")
        click(R.id.btn_next)
        assertEquals(R.id.send_token_amount_dest, destination)
        assertEquals(Color.RED, (view(R.id.token_balance) as TextView).currentTextColor)
        // Two backspaces clear "11" before 2 is entered, so the amount becomes 2.
        keypad("<<2")
        click(R.id.btn_next)
        awaitDestination(R.id.send_token_confirm_dest)
        awaitText("2.0000 XPR")
        click(R.id.btn_send)
        // After the PIN the transfer to the missing account fails: the app returns to the
        // confirmation page with Send enabled again, and the balance is untouched.
        pin(user.pin)
        awaitDestination(R.id.send_token_confirm_dest)
        await("the refusal") { view(R.id.btn_send).isEnabled }
        assertTrue(roots().size == 1)
        assertEquals("10.0000 XPR", balance(user.account, "eosio.token"))
    }

    @Test
    fun receiveGeneratesADepositAddressWithQrCopyAndShareAndShowsTheUsername() = withApp {
        // The caller is placed in CH/ZH, a place where the deposit flow opens, before the deposit
        // lookup runs.
        Kyc.placeCaller("CH", "ZH")
        val user = walletUser("10.0000 XPR", "0.10000000 XBTC")
        openToken("XBTC")
        // Receive is enabled only once the deposit lookup for the token has finished.
        await("the deposit lookup") { view(R.id.btn_receive).isEnabled }
        click(R.id.btn_receive)
        awaitDestination(R.id.pin_dest)
        pin(user.pin)
        awaitDestination(R.id.deposit_dest)
        // A lambda, so each call re-reads the proton.wrap addresses table; it returns null until
        // the app has requested an address for the user.
        val address = { chain.rows("proton.wrap", "proton.wrap", "addresses").firstOrNull { it["account"].asString == user.account }?.get("address")?.asString }
        await("the address") { address() != null && find { it is TextView && it.text.toString() == address() } != null }
        assertNotNull((view(R.id.qr_code) as ImageView).drawable)
        // inPage finds the copy button on the same pager page as the address, since each page has
        // its own btn_copy.
        tap(inPage(R.id.address, R.id.btn_copy))
        assertEquals(address(), clip())
        assertEquals(activity.getString(R.string.depositAddressCopied), ShadowToast.getTextOfLatestToast())
        // Share starts a chooser whose wrapped ACTION_SEND intent carries the address as text.
        tap(inPage(R.id.address, R.id.btn_share))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to address(), share.action to share.getStringExtra(Intent.EXTRA_TEXT))
        // Tapping the parent of the "Username" label switches to the username page, which shows
        // the account with an @ prefix.
        tap(viewWithText("Username").parent as View)
        awaitText("@${user.account}")
        tap(inPage(R.id.username, R.id.btn_copy))
        assertEquals(user.account, clip())
    }

    @Test
    fun receiveInNewYorkIsRefusedAndLeadsToTheUsername() = withApp {
        val user = walletUser("10.0000 XPR")
        // The place is set only after the user exists. The finally block restores CH/ZH even when
        // an assertion fails.
        Kyc.placeCaller("US", "NY")
        try {
            openToken("XPR")
            await("the deposit lookup") { view(R.id.btn_receive).isEnabled }
            click(R.id.btn_receive)
            awaitDestination(R.id.deposit_dest)
            awaitText("New York Restriction")
            // Dismissing the New York refusal leads to the username page instead of a deposit
            // address.
            click(activity.getString(R.string.btnOK))
            awaitText("@${user.account}")
        } finally {
            Kyc.placeCaller("CH", "ZH")
        }
    }

    @Test
    fun marketsListsTokensAtTheirRatesSystemTokenFirstThenByMarketCap() = withApp {
        walletUser()
        click(R.id.nav_markets)
        awaitDestination(R.id.markets_dest)
        // Waits for at least five market rows before checking their order.
        await("the markets") { rows(R.id.markets_list).size >= 5 }
        val rates = rates()
        // Expected order: XPR first, then the other symbols by market cap, highest first, taken
        // from the same rates service.
        val expected = listOf("XPR") + rates.filter { it.first != "XPR" }.sortedByDescending { it.third }.map { it.first }
        assertEquals(expected, rows(R.id.markets_list).map { it[1] })
        val xpr = rows(R.id.markets_list)[0]
        // Prices use US currency format with up to four decimals, so small prices keep more digits
        // than dollars() gives.
        val price = NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 4 }.format(usd("XPR"))
        // With the local rates the XPR row shows a zero change, drawn in the color asserted next.
        assertEquals(listOf("Proton", "XPR", price, "+0.00%"), xpr)
        assertEquals(0xFFA1A5B0.toInt(), (find { it.id == R.id.price_change_percent } as TextView).currentTextColor)
        click(R.id.nav_home)
        awaitDestination(R.id.wallet_dest)
    }

    // helpers

    /** A new logged-in user given the tokens, on the wallet showing them, the backup reminder dismissed. */
    private fun AppHost.walletUser(vararg quantities: String): WalletUser {
        val user = newWalletUser()
        // XPR quantities are issued through eosio.token, every other symbol through xtokens.
        for (q in quantities) chain.issue(if (q.endsWith(" XPR")) "eosio.token" else "xtokens", user.account, q, "")
        await("the backup reminder") { find { it.id == R.id.btn_cancel } != null }
        click(R.id.btn_cancel)
        // The refresh picks up the issued balances, which were written after the wallet first
        // loaded.
        pullToRefresh()
        // Each quantity is awaited in the wallet's grouped format with its own decimals:
        // "1000.0000 XPR" has scale 4 and is awaited as "1,000.0000", and "0.00100000 XBTC" as
        // "0.00100000".
        for (q in quantities) awaitText(q.substringBefore(" ").toBigDecimal().let { NumberFormat.getNumberInstance(Locale.US).apply { minimumFractionDigits = it.scale(); maximumFractionDigits = it.scale() }.format(it) })
        return user
    }

    /** Another chain account with a profile name. */
    private fun otherAccount(name: String): String {
        // A unique name with prefix o, created with one fresh public key passed for both key
        // arguments, then given a profile name that search results and history display.
        val acc = uniqueAccountName("o")
        val key = PrivateKey.generate().publicKey.toString()
        chain.createAccount(acc, key, key)
        chain.updateProfile(acc, json("name" to name))
        return acc
    }

    /**
     * Taps the laid-out row whose second shown text is the symbol; rows off screen have no child
     * view, so the token must be visible. It then waits for Send, which enables once the balance
     * loads.
     */
    private fun AppHost.openToken(symbol: String) {
        tap((view(R.id.tokens_list) as RecyclerView).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).getOrNull(1) == symbol }
        })
        awaitDestination(R.id.token_dest)
        await("the balance") { view(R.id.btn_send).isEnabled }
    }

    /** The view [id] on the same ViewPager page as the view [anchor]. */
    private fun AppHost.inPage(anchor: Int, id: Int): View =
        generateSequence(view(anchor)) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(id) }

    /**
     * '.' and '<' map to fixed key ids, and a digit maps to the id named btn plus that digit; keys
     * are clicked without waiting to be enabled, unlike keys() in the swap tests.
     */
    private fun AppHost.keypad(keys: String) {
        for (k in keys) click(when (k) {
            '.' -> R.id.btnDecimal
            '<' -> R.id.btnBack
            else -> activity.resources.getIdentifier("btn$k", "id", activity.packageName)
        })
    }

    /**
     * Invokes the layout's private OnRefreshListener through reflection instead of faking a swipe,
     * so it relies on SwipeRefreshLayout keeping the field name mListener; idle() then lets the
     * refresh finish.
     */
    private fun AppHost.pullToRefresh() {
        val refresh = find { it is SwipeRefreshLayout } as SwipeRefreshLayout
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    /**
     * One list of texts per attached child of the RecyclerView, in layout order; rows scrolled off
     * screen are absent.
     */
    private fun AppHost.rows(id: Int): List<List<String>> =
        (view(id) as RecyclerView).let { list -> (0 until list.childCount).map { texts(list.getChildAt(it)) } }

    /**
     * Walks the view tree depth-first and keeps only non-empty texts of shown TextViews, so hidden
     * labels don't shift the column indices callers rely on.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() && v.isShown })

    /**
     * Reads the first item of the primary clip; the !! throws if nothing was copied.
     */
    private fun AppHost.clip(): String =
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /**
     * Takes the first row of the account's accounts table under that contract, or null if the
     * account has no row there.
     */
    private fun balance(account: String, contract: String): String? =
        chain.rows(contract, account, "accounts").firstOrNull()?.get("balance")?.asString

    /** Symbol, USD price and market cap, as the local rates service gives them. */
    private fun rates(): List<Triple<String, Double, Double>> =
        JsonParser.parseString(URL("${LocalNet.BASE_URL}/v1/sdk/exchange-rates").readText()).asJsonArray.map {
            // Each entry must carry rates.USD with price and marketCap, or the lookup throws.
            val usd = it.asJsonObject.getAsJsonObject("rates").getAsJsonObject("USD")
            Triple(it.asJsonObject["symbol"].asString, usd["price"].asDouble, usd["marketCap"].asDouble)
        }

    /**
     * Fetches the whole rates list on every call and returns the USD price of the first matching
     * symbol; an unknown symbol throws.
     */
    private fun usd(symbol: String) = rates().first { it.first == symbol }.second

    /**
     * US currency format with its default two decimals: 1234.5 becomes $1,234.50.
     */
    private fun dollars(amount: Double) = NumberFormat.getCurrencyInstance(Locale.US).format(amount)

    /**
     * Numbers go in as JSON numbers and everything else as its string form, so the staked amount
     * stays numeric while names stay strings.
     */
    private fun json(vararg pairs: Pair<String, Any>) = JsonObject().apply {
        for ((k, v) in pairs) if (v is Number) addProperty(k, v) else addProperty(k, v.toString())
    }
}
