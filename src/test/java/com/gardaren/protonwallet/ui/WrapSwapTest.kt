/*
 * Runs the deposit, withdraw and swap flows reached from the wallet's actions menu. The local
 * Swap, Otc and Kyc controls move deposits and withdrawals along, set the OTC desk's spread and
 * place the caller. WrapTest covers deposits, withdrawals and the regional or verification
 * refusals. SwapTest recomputes each expected output from pool reserves read off the chain before
 * the swap, for single-pool, two-pool and desk-filled swaps. File-level helpers open an action,
 * tap a row by its text, trigger toolbar menu items, press keypad keys once enabled and read a
 * balance by symbol.
 */
package com.gardaren.protonwallet.ui

import android.Manifest
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.gardaren.localnet.Chain
import com.gardaren.localnet.Kyc
import com.gardaren.localnet.Otc
import com.gardaren.localnet.Swap
import com.gardaren.protonwallet.AppHost
import com.gardaren.protonwallet.HostRunner
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.WalletUser
import com.gardaren.protonwallet.newWalletUser
import com.gardaren.protonwallet.withApp
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Deposits from other chains, withdrawals to them and swaps. */
@RunWith(HostRunner::class)
class WrapTest {
    @After
    fun placeBack() = Kyc.reset()

    @Test
    fun depositListsTheWrapTokensAndShowsADepositPendingThenCompleted() = withApp {
        val user = newWalletUser()
        // XUSDC appearing shows that the list of wrap tokens has loaded.
        openAction("Deposit", R.id.deposits_dest)
        awaitText("XUSDC")
        tapRow("Wrapped Bitcoin")
        // A PIN is required before the deposit address is shown.
        awaitDestination(R.id.pin_dest)
        pin(user.pin)
        awaitDestination(R.id.deposit_dest)
        awaitText("bc1q")
        // The first shown text starting with bc1q is taken as the deposit address.
        val address = (find { it is TextView && it.text.startsWith("bc1q") } as TextView).text.toString()
        // Sends a 0.25 BTC deposit to that address without confirming it, so its status starts as
        // Pending.
        Swap.deposit("BTC", address, "0.25", false)
        activity.onBackPressedDispatcher.onBackPressed()
        // Statuses are read on a fresh visit to the status list, so the test goes back and reopens
        // it after each change.
        menuItem(R.id.action_recent_deposits, R.id.deposit_statuses_dest)
        tapRow("Pending")
        awaitText("0.25000000 XBTC")
        Swap.confirmDeposits()
        activity.onBackPressedDispatcher.onBackPressed()
        menuItem(R.id.action_recent_deposits, R.id.deposit_statuses_dest)
        awaitText("Success")
        // Once confirmed, the same 0.25 is credited as XBTC on chain.
        assertEquals("0.25000000 XBTC", balance(user.account, "xtokens", "XBTC"))
    }

    @Test
    fun withdrawRefusesMoreThanTheBalanceScansTheAddressAndSendsAmountPlusFee() = withApp {
        val user = newWalletUser()
        // Gives the user a wrap token balance, without which Withdraw is refused.
        Chain.get().issue("xtokens", user.account, "0.50000000 XBTC", "")
        openAction("Withdraw", R.id.withdraw_dest)
        awaitText(" Available")
        // 9 XBTC exceeds the 0.5 balance, so Continue leaves the page unchanged.
        keys("9")
        click(R.id.btn_continue)
        assertEquals(R.id.withdraw_dest, destination)
        // The backspace clears the 9, then 0.1 is entered.
        keys("<0.1")
        click(R.id.btn_continue)
        awaitDestination(R.id.withdraw_address_dest)
        // Preview stays disabled until an address is entered.
        assertTrue(!view(R.id.btn_preview).isEnabled)
        // The camera permission is granted first, so the scanner opens without asking.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        click(R.id.btn_scan_address)
        awaitDestination(R.id.scan_address_dest)
        // The scan is fed through the fragment's image processor, which is null until the scanner
        // is ready.
        await("the scanner") { fragment<ScanAddressFragment>().imageProcessor != null }
        // From the payment URI only the address before the query string is kept.
        scan("bitcoin:bc1qpayout7address?amount=0.1", fragment<ScanAddressFragment>().imageProcessor!!)
        awaitDestination(R.id.withdraw_address_dest)
        assertEquals("bc1qpayout7address", (view(R.id.input_address) as EditText).text.toString())
        click(R.id.btn_preview)
        awaitDestination(R.id.withdraw_confirm_dest)
        // The 0.1 amount plus a 0.0005 fee: 0.10050000 XBTC leaves the balance.
        awaitText("0.10050000 XBTC")
        click(R.id.btn_withdraw)
        awaitDestination(R.id.pin_dest)
        pin(user.pin)
        await("the success dialog") { find { it is DialogLayout && it.hasOnClickListeners() } != null }
        tap(find { it is DialogLayout }!!)
        awaitDestination(R.id.wallet_dest)
        // 0.5 − 0.1005 = 0.3995 XBTC left.
        assertEquals("0.39950000 XBTC", balance(user.account, "xtokens", "XBTC"))

        openAction("Withdraw", R.id.withdraw_dest)
        menuItem(R.id.action_recent_withdrawals, R.id.withdraw_statuses_dest)
        // The withdrawal is listed as Pending, and its detail shows New until settleWithdrawals
        // completes it.
        tapRow("Pending")
        awaitText("New")
        Swap.settleWithdrawals()
        activity.onBackPressedDispatcher.onBackPressed()
        menuItem(R.id.action_recent_withdrawals, R.id.withdraw_statuses_dest)
        // After settling, the reopened list shows the status Completed.
        await("a completed withdrawal") { find { it.id == R.id.status && (it as TextView).text == "Completed" } != null }
    }

    @Test
    fun withdrawOfTheWholeBalanceCannotCoverTheFee() = withApp {
        val user = newWalletUser()
        Chain.get().issue("xtokens", user.account, "0.50000000 XBTC", "")
        openAction("Withdraw", R.id.withdraw_dest)
        awaitText(" Available")
        // The full 0.5 balance passes the amount check, but it leaves nothing for the fee.
        keys("0.5")
        click(R.id.btn_continue)
        awaitDestination(R.id.withdraw_address_dest)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        click(R.id.btn_scan_address)
        await("the scanner") { destination == R.id.scan_address_dest && fragment<ScanAddressFragment>().imageProcessor != null }
        // a link carrying "address=": the part after it, whole
        scan("wallet://withdraw?coin=BTC&address=bc1q:payout/7", fragment<ScanAddressFragment>().imageProcessor!!)
        awaitDestination(R.id.withdraw_address_dest)
        assertEquals("bc1q:payout/7", (view(R.id.input_address) as EditText).text.toString())
        click(R.id.btn_preview)
        // Preview shows the fee error and keeps Withdraw disabled.
        awaitText("You must have enough balance to cover the withdrawal fee")
        assertTrue(!view(R.id.btn_withdraw).isEnabled)
    }

    @Test
    fun withdrawNeedsAWrapTokenBalanceAndAllThreeAreClosedToNewYorkAndToUnverifiedUsAccounts() = withApp {
        newWalletUser()
        openAction("Withdraw", R.id.withdraw_dest)
        // A user with no wrap tokens is refused Withdraw with this message.
        awaitText("None of your tokens have enough balance to withdraw")
        click("OK")
        awaitDestination(R.id.wallet_dest)
        // From New York, Deposit is refused outright.
        Kyc.placeCaller("US", "NY")
        openAction("Deposit", R.id.deposits_dest)
        awaitText("New York Restriction")
        click("OK")
        awaitDestination(R.id.wallet_dest)
        // Elsewhere in the US, an unverified account is refused Withdraw and Swap. The
        // verification refusal comes before the balance one, since this user still has no wrap
        // tokens.
        Kyc.placeCaller("US", "CA")
        openAction("Withdraw", R.id.withdraw_dest)
        awaitText("Account verification is required to withdraw")
        click("OK")
        awaitDestination(R.id.wallet_dest)
        openAction("Swap", R.id.swap_dest)
        awaitText("Account verification is required to swap")
        click("OK")
        awaitDestination(R.id.wallet_dest)
    }
}

/** Swaps through the chain's pools or the OTC desk. */
@RunWith(HostRunner::class)
class SwapTest {
    /**
     * Gives a new user 30,000 XUSDC and opens Swap; the "1 XUSDC = " rate line shows the quote is
     * ready with XUSDC as input.
     */
    private fun AppHost.userWithUsdc(): WalletUser {
        val user = newWalletUser()
        Chain.get().issue("xtokens", user.account, "30000.000000 XUSDC", "")
        openAction("Swap", R.id.swap_dest)
        awaitText("1 XUSDC = ")
        return user
    }

    /**
     * The shared end of every swap: wait for the confirmed quote, swap, enter the PIN and dismiss
     * the success dialog back to the wallet.
     */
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

    /** The reserves of a pool: pool1's, pool2's. */
    private fun reserves(pool: String = "8,XPRUSDC") = Chain.get().rows("proton.swaps", "proton.swaps", "pools").first { it["lt_symbol"].asString == pool }
        .let { p -> listOf("pool1", "pool2").map { p[it].asJsonObject["quantity"].asString.substringBefore(" ").toDouble() } }

    /**
     * The user's XPR balance as a number, read through the symbol-filtered balance below.
     */
    private fun xpr(user: WalletUser) = balance(user.account, "eosio.token", "XPR").substringBefore(" ").toDouble()

    @Test
    fun swapOf10UsdcGoesThroughThePoolAndReturnsTheRouteOutput() = withApp {
        val user = userWithUsdc()
        // Reserves are read before the swap changes them; in this pool, pool1 holds XPR and pool2
        // XUSDC.
        val (xpr, usdc) = reserves()
        keys("10")
        await("the quote") { view(R.id.btn_continue).isEnabled }
        // Constant-product output: the XPR reserve minus what keeps the product unchanged once 10
        // XUSDC go in. With reserves 1000 XPR and 10 XUSDC: 1000 − 1000·10/20 = 500, times 0.998 =
        // 499.
        val out = (xpr - xpr * usdc / (usdc + 10)) * (1 - 20 / 10000.0) // less the pool's 0.2 % fee
        assertEquals(out, (view(R.id.swap_pool2_amount) as TextView).text.toString().replace(",", "").toDouble(), 0.001)
        click(R.id.btn_continue)
        confirmWithPin(user)
        // 30000 − 10 = 29990 XUSDC left, and the XPR received matches the quote within a
        // hundredth.
        assertEquals("29990.000000 XUSDC", balance(user.account, "xtokens", "XUSDC"))
        assertEquals(out, xpr(user), 0.01)
    }

    @Test
    fun xbtcToXprIsRoutedThroughTheTwoPoolsThatJoinThem() = withApp {
        Otc.spread = BigDecimal("0.05") // the desk's quote is worse than the pools'
        try {
            val user = newWalletUser()
            Chain.get().issue("xtokens", user.account, "1.00000000 XBTC", "")
            openAction("Swap", R.id.swap_dest)
            awaitText("1 XUSDC = ")
            // The token picker enables once the token list has loaded.
            await("the picker") { view(R.id.swap_pool1_token).isEnabled }
            click(R.id.swap_pool1_token)
            tapRow("XBTC")
            awaitText("1 XBTC = ")
            // First leg: XBTC into pool1 of XBTUSDC, XUSDC out of pool2, at a 0.3 % fee. Second
            // leg: that XUSDC into pool2 of XPRUSDC, XPR out of pool1, at 0.2 %.
            val (btc, usdc1) = reserves("8,XBTUSDC")
            val (xpr, usdc2) = reserves()
            val usdc = (usdc1 - btc * usdc1 / (btc + 0.01)) * (1 - 30 / 10000.0)
            val out = (xpr - xpr * usdc2 / (usdc2 + usdc)) * (1 - 20 / 10000.0)
            keys("0.01")
            await("the quote") { view(R.id.btn_continue).isEnabled }
            assertEquals(out, (view(R.id.swap_pool2_amount) as TextView).text.toString().replace(",", "").toDouble(), 0.001)
            click(R.id.btn_continue)
            confirmWithPin(user)
            // 1 − 0.01 = 0.99 XBTC left.
            assertEquals("0.99000000 XBTC", balance(user.account, "xtokens", "XBTC"))
            assertEquals(out, xpr(user), 0.01)
        } finally {
            // Puts the desk's spread back even when an assertion fails.
            Otc.spread = BigDecimal("0.005")
        }
    }

    @Test
    fun usdcToUsdtIsRoutedThroughXprWhosePoolsBothListXprFirst() = withApp {
        Otc.spread = BigDecimal("0.05") // the desk's quote is worse than the pools'
        try {
            val user = userWithUsdc()
            await("the picker") { view(R.id.swap_pool2_token).isEnabled }
            click(R.id.swap_pool2_token)
            tapRow("XUSDT")
            // XUSDC goes into pool2 of XPRUSDC and XPR comes out of pool1. That XPR goes into
            // pool1 of XPRUSDT and XUSDT comes out of pool2, so the two legs use the reserve pairs
            // in opposite order.
            val (xpr1, usdc) = reserves()
            val (xpr2, usdt) = reserves("8,XPRUSDT")
            val xpr = (xpr1 - xpr1 * usdc / (usdc + 10)) * (1 - 20 / 10000.0)
            val out = (usdt - usdt * xpr2 / (xpr2 + xpr)) * (1 - 20 / 10000.0)
            keys("10")
            await("the quote") { view(R.id.btn_continue).isEnabled }
            click(R.id.btn_continue)
            confirmWithPin(user)
            // Only the final XUSDT is compared, within a hundredth.
            assertEquals(out, balance(user.account, "xtokens", "XUSDT").substringBefore(" ").toDouble(), 0.01)
        } finally {
            Otc.spread = BigDecimal("0.005")
        }
    }

    @Test
    fun aLargeSwapWarnsOfItsPriceImpactAndTheDeskFillsABetterQuote() = withApp {
        val user = userWithUsdc()
        keys("20000")
        await("the quote") { view(R.id.btn_continue).isEnabled }
        click(R.id.btn_continue)
        // Looks up the warning's OK button; the dialog is then cancelled rather than accepted,
        // leaving the swap page open.
        view(R.id.btn_ok) // beyond the desk's depth the pool's price impact is high: the warning
        ShadowDialog.getLatestDialog().cancel()
        // The backspace drops one zero, turning 20000 into 2000.
        keys("<")
        await("the quote") { view(R.id.btn_continue).isEnabled }
        click(R.id.btn_continue)
        // 2000 XUSDC: the desk pays the mid price less 0.5 %, more than the pool
        val (xpr, usdc) = reserves()
        confirmWithPin(user)
        // 30000 − 2000 = 28000 XUSDC left.
        assertEquals("28000.000000 XUSDC", balance(user.account, "xtokens", "XUSDC"))
        assertEquals(2000 * xpr / usdc * 0.995, xpr(user), 0.001)
    }
}

/**
 * Opens the wallet's actions menu, taps the row with that title and waits for its destination.
 */
private fun AppHost.openAction(title: String, @IdRes dest: Int) {
    click(R.id.btn_actions)
    tapRow(title)
    awaitDestination(dest)
}

/** Taps the list row (the clickable view) that shows this text. */
private fun AppHost.tapRow(text: String) {
    // Waits for the text, then climbs from its TextView to the first clickable ancestor, since the
    // row takes the click rather than its label.
    await("\"$text\"") { find { it is TextView && it.text.toString() == text } != null }
    var v: android.view.View = viewWithText(text)
    while (!v.isClickable) v = v.parent as android.view.View
    tap(v)
}

/** Picks an item of the toolbar's overflow menu. */
private fun AppHost.menuItem(@IdRes item: Int, @IdRes dest: Int) {
    // Waits until the toolbar's menu holds the item, because the menu can be filled after the
    // screen appears; then triggers it directly, without opening the overflow popup.
    await("the menu") { (find { it is Toolbar } as Toolbar?)?.menu?.findItem(item) != null }
    (find { it is Toolbar } as Toolbar).menu.performIdentifierAction(item, 0)
    awaitDestination(dest)
}

/** Presses keypad keys: digits, "." and "<" (back), each once the keypad takes it. */
private fun AppHost.keys(keys: String) {
    // Each key is awaited before the click, since the keypad can hold a key disabled; "<0.1"
    // presses back, 0, the decimal point and 1.
    for (k in keys) {
        val id = when (k) { '.' -> R.id.btnDecimal; '<' -> R.id.btnBack
            else -> activity.resources.getIdentifier("btn$k", "id", activity.packageName) }
        await("key $k") { view(id).isEnabled }
        click(id)
    }
}

/**
 * Picks the account's balance row that ends in the symbol, so a contract issuing several tokens
 * such as xtokens is read per token; returns "" when no row matches.
 */
private fun balance(account: String, contract: String, symbol: String): String =
    Chain.get().rows(contract, account, "accounts").map { it["balance"].asString }.firstOrNull { it.endsWith(" $symbol") } ?: ""
