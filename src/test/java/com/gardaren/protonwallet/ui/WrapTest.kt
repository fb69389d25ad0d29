package com.gardaren.protonwallet.ui

import android.Manifest
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.gardaren.localnet.Chain
import com.gardaren.localnet.Kyc
import com.gardaren.localnet.Swap
import com.gardaren.protonwallet.AppHost
import com.gardaren.protonwallet.HostRunner
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.newWalletUser
import com.gardaren.protonwallet.withApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Deposits from other chains (jobs 23, 24) and withdrawals to them (25-27). */
@RunWith(HostRunner::class)
class WrapTest {
    @After
    fun placeBack() = Kyc.reset()

    @Test
    fun depositListsTheWrapTokensAndShowsADepositPendingThenCompleted() = withApp {
        val user = newWalletUser()
        openAction("Deposit", R.id.deposits_dest)
        awaitText("XUSDC")
        tapRow("Wrapped Bitcoin")
        awaitDestination(R.id.pin_dest)
        pin(user.pin)
        awaitDestination(R.id.deposit_dest)
        awaitText("bc1q")
        val address = (find { it is TextView && it.text.startsWith("bc1q") } as TextView).text.toString()
        Swap.deposit("BTC", address, "0.25", false)
        activity.onBackPressedDispatcher.onBackPressed()
        menuItem(R.id.action_recent_deposits, R.id.deposit_statuses_dest)
        tapRow("Pending")
        awaitText("0.25000000 XBTC")
        Swap.confirmDeposits()
        activity.onBackPressedDispatcher.onBackPressed()
        menuItem(R.id.action_recent_deposits, R.id.deposit_statuses_dest)
        awaitText("Success")
        assertEquals("0.25000000 XBTC", balance(user.account, "xtokens", "XBTC"))
    }

    @Test
    fun withdrawRefusesMoreThanTheBalanceScansTheAddressAndSendsAmountPlusFee() = withApp {
        val user = newWalletUser()
        Chain.get().issue("xtokens", user.account, "0.50000000 XBTC", "")
        openAction("Withdraw", R.id.withdraw_dest)
        awaitText(" Available")
        keys("9")
        click(R.id.btn_continue)
        assertEquals(R.id.withdraw_dest, destination)
        keys("<0.1")
        click(R.id.btn_continue)
        awaitDestination(R.id.withdraw_address_dest)
        assertTrue(!view(R.id.btn_preview).isEnabled)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        click(R.id.btn_scan_address)
        awaitDestination(R.id.scan_address_dest)
        // the camera's barcode value
        (navHost().childFragmentManager.primaryNavigationFragment as ScanAddressFragment)
            .decodeAddress("bitcoin:bc1qpayout7address?amount=0.1")
        awaitDestination(R.id.withdraw_address_dest)
        assertEquals("bc1qpayout7address", (view(R.id.input_address) as EditText).text.toString())
        click(R.id.btn_preview)
        awaitDestination(R.id.withdraw_confirm_dest)
        awaitText("0.10050000 XBTC")
        click(R.id.btn_withdraw)
        awaitDestination(R.id.pin_dest)
        pin(user.pin)
        await("the success dialog") { find { it is DialogLayout && it.hasOnClickListeners() } != null }
        tap(find { it is DialogLayout }!!)
        awaitDestination(R.id.wallet_dest)
        assertEquals("0.39950000 XBTC", balance(user.account, "xtokens", "XBTC"))

        openAction("Withdraw", R.id.withdraw_dest)
        menuItem(R.id.action_recent_withdrawals, R.id.withdraw_statuses_dest)
        tapRow("Pending")
        awaitText("New")
        Swap.settleWithdrawals()
        activity.onBackPressedDispatcher.onBackPressed()
        menuItem(R.id.action_recent_withdrawals, R.id.withdraw_statuses_dest)
        await("a completed withdrawal") { find { it.id == R.id.status && (it as TextView).text == "Completed" } != null }
    }

    @Test
    fun withdrawOfTheWholeBalanceCannotCoverTheFee() = withApp {
        val user = newWalletUser()
        Chain.get().issue("xtokens", user.account, "0.50000000 XBTC", "")
        openAction("Withdraw", R.id.withdraw_dest)
        awaitText(" Available")
        keys("0.5")
        click(R.id.btn_continue)
        awaitDestination(R.id.withdraw_address_dest)
        type(R.id.input_address, "bc1qpayout7address")
        click(R.id.btn_preview)
        awaitText("You must have enough balance to cover the withdrawal fee")
        assertTrue(!view(R.id.btn_withdraw).isEnabled)
    }

    @Test
    fun depositWithdrawAndSwapAreClosedToNewYorkAndToUnverifiedUsAccounts() = withApp {
        newWalletUser()
        Kyc.placeCaller("US", "NY")
        openAction("Deposit", R.id.deposits_dest)
        awaitText("New York Restriction")
        click("OK")
        awaitDestination(R.id.wallet_dest)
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

fun AppHost.openAction(title: String, @IdRes dest: Int) {
    click(R.id.btn_actions)
    tapRow(title)
    awaitDestination(dest)
}

/** Taps the list row (the clickable view) that shows this text. */
fun AppHost.tapRow(text: String) {
    await("\"$text\"") { find { it is TextView && it.text.toString() == text } != null }
    var v: android.view.View = viewWithText(text)
    while (!v.isClickable) v = v.parent as android.view.View
    tap(v)
}

/** Picks an item of the toolbar's overflow menu. */
fun AppHost.menuItem(@IdRes item: Int, @IdRes dest: Int) {
    await("the menu") { (find { it is Toolbar } as Toolbar?)?.menu?.findItem(item) != null }
    (find { it is Toolbar } as Toolbar).menu.performIdentifierAction(item, 0)
    awaitDestination(dest)
}

/** Presses keypad keys: digits, "." and "<" (back), each once the keypad takes it. */
fun AppHost.keys(keys: String) {
    for (k in keys) {
        val id = when (k) { '.' -> R.id.btnDecimal; '<' -> R.id.btnBack
            else -> activity.resources.getIdentifier("btn$k", "id", activity.packageName) }
        await("key $k") { view(id).isEnabled }
        click(id)
    }
}

fun AppHost.navHost() = activity.supportFragmentManager.findFragmentById(R.id.proton_nav_host_fragment) as NavHostFragment

fun balance(account: String, contract: String, symbol: String): String =
    Chain.get().rows(contract, account, "accounts").map { it["balance"].asString }.firstOrNull { it.endsWith(" $symbol") } ?: ""
