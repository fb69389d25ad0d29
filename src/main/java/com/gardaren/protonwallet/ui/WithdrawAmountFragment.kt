/*
 * Drives a withdrawal amount screen: it gates entry on an IP location lookup and an account
 * refresh, loads the account's token balances and the withdrawable wrap tokens, then lets the user
 * type an amount on a custom keypad and sends the chosen token, coin, network and a formatted
 * quantity to the address step. The IP check starts in onViewCreated, and only its success path
 * reaches initDeposit, which creates the token list adapter and enables the inputs. Typed text
 * lives in two strings: amountInput for the token amount and amountCurrencyInput for its USD
 * value. On each key, updateAmount rewrites the one being typed, derives the other through the
 * token's USD rate, and rebuilds quantity. The adapter's selected token supplies precision,
 * symbol, balance and rate to every later step.
 */
package com.gardaren.protonwallet.ui

import android.graphics.Color
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.getRecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.eosio.commander.model.types.TypeAsset
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Status
import com.gardaren.protonwallet.databinding.FragmentWithdrawAmountBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.model.WrapTokenWithdraw
import com.gardaren.protonwallet.ui.adapters.WithdrawTokenListAdapter
import com.gardaren.protonwallet.viewmodel.KYCViewModel
import com.gardaren.protonwallet.viewmodel.SwapViewModel
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class WithdrawAmountFragment : Fragment(), View.OnClickListener, Injectable {
    @Inject
    lateinit var proton: Proton

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter
     * throws if it is read outside that window.
     */
    private var _binding: FragmentWithdrawAmountBinding? = null
    private val binding: FragmentWithdrawAmountBinding get() = _binding!!

    private lateinit var swapViewModel: SwapViewModel
    private lateinit var kycViewModel: KYCViewModel

    /**
     * True while the keypad edits the token amount, false while it edits the USD value; it also
     * picks which constraint set positions the two amount views.
     */
    private var useAmount: Boolean = true
    private var amountInput: String = ""
    /**
     * USD counterpart of amountInput, kept to at most two fraction digits.
     */
    private var amountCurrencyInput: String = ""
    /**
     * Token amount padded to the token's full precision, followed by the symbol, e.g. "5.0000 SYM"
     * for precision 4; this is the value passed on to the address step.
     */
    private var quantity = ""

    /**
     * constraintSet1 is captured from the live container at view creation and constraintSet2 from
     * an alternate layout resource; updateAmountPosition swaps between them.
     */
    private lateinit var constraintSet1: ConstraintSet
    private lateinit var constraintSet2: ConstraintSet

    private lateinit var withdrawTokenListAdapter: WithdrawTokenListAdapter
    /**
     * Reassigned on every token switch click; the adapter's item callback dismisses it, and that
     * callback can only fire from inside the open dialog.
     */
    lateinit var tokenDialog: MaterialDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this call onCreateOptionsMenu would not run, and the recent withdrawals action
        // would not appear.
        setHasOptionsMenu(true)
        _binding = FragmentWithdrawAmountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, because the fragment instance can
        // outlive its view.
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_withdraw, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navController = findNavController()
        return if (item.itemId == R.id.action_recent_withdrawals) {
            navController.navigate(WithdrawAmountFragmentDirections.withdrawStatusAction())
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ViewModels are scoped to this fragment's own viewModelStore, not the activity's.
        swapViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(SwapViewModel::class.java)
        kycViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(KYCViewModel::class.java)
        val context = requireContext()
        val navController = findNavController()
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.setupWithNavController(navController)

        // Snapshot of the container's current constraints, used while useAmount is true.
        constraintSet1 = ConstraintSet().apply {
            clone(binding.amountContainer)
        }
        constraintSet2 = ConstraintSet().apply {
            clone(context, R.layout.layout_amount_container_alt)
        }
        // All twelve keypad keys share onClick, which dispatches on the view id.
        binding.keypad.btn0.setOnClickListener(this)
        binding.keypad.btn1.setOnClickListener(this)
        binding.keypad.btn2.setOnClickListener(this)
        binding.keypad.btn3.setOnClickListener(this)
        binding.keypad.btn4.setOnClickListener(this)
        binding.keypad.btn5.setOnClickListener(this)
        binding.keypad.btn6.setOnClickListener(this)
        binding.keypad.btn7.setOnClickListener(this)
        binding.keypad.btn8.setOnClickListener(this)
        binding.keypad.btn9.setOnClickListener(this)
        binding.keypad.btnDecimal.setOnClickListener(this)
        binding.keypad.btnBack.setOnClickListener(this)

        // Only moves the views; the next key press then edits the other stored string.
        binding.amountSwitcher.setOnClickListener {
            useAmount = !useAmount
            updateAmountPosition()
        }

        binding.tokenSwitch.setOnClickListener {
            // A new bottom sheet is built on every click around the same adapter, so
            // withdrawTokenListAdapter must already exist, which happens only after initDeposit
            // has loaded tokens.
            tokenDialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
                .title(R.string.sendTokenSelectToken)
                .customListAdapter(withdrawTokenListAdapter)
            // Opens at the top of the list on each show.
            tokenDialog.getRecyclerView().scrollToPosition(0)
            tokenDialog.show()
        }

        binding.btnContinue.setOnClickListener {
            validateQuantity(navController)
        }

        // First gate. A successful lookup outside region "NY" moves on to the account refresh,
        // while "NY" gets a blocking dialog. Status here is the app's own type; the nested account
        // calls use the SDK's Status.
        kycViewModel.getIpInfo().observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.SUCCESS -> {
                    it.data?.let {
                        val countryCode = it.countryCode
                        val regionCode = it.regionCode
                        if (regionCode != "NY") {
                            // The refreshed account carries accountContact, whose light-KYC flag
                            // decides whether the withdrawal can continue.
                            proton.refreshActiveAccount().observe(viewLifecycleOwner) {
                                when (it?.status) {
                                    com.gardaren.protonsdk.common.Status.SUCCESS -> {
                                        it.data?.let {
                                            // US accounts must pass light KYC before withdrawing
                                            if (countryCode == "US" && (countryCode != "US" || !it.account.accountContact.isLightKYCVerified)) {
                                                MaterialDialog(context).show {
                                                    title(text = "Not Verified")
                                                    message(text = "Account verification is required to withdraw")
                                                    // With cancelable(false) the only way out is OK,
                                                    // which pops this screen off the back stack.
                                                    cancelable(false)
                                                    positiveButton(R.string.btnOK) {
                                                        navController.popBackStack()
                                                    }
                                                }
                                            } else {
                                                // Reached for any country code other than "US" and
                                                // for US accounts whose light-KYC flag is true.
                                                initDeposit()
                                            }
                                        }
                                    }
                                    // A failed account refresh also ends the screen; LOADING and
                                    // null fall through to the empty branch and leave the screen
                                    // waiting.
                                    com.gardaren.protonsdk.common.Status.ERROR -> {
                                        MaterialDialog(context).show {
                                            title(text = "No Account")
                                            message(text = "There was a problem retrieving your account, please try again")
                                            cancelable(false)
                                            positiveButton(R.string.btnOK) {
                                                navController.popBackStack()
                                            }
                                        }
                                    }
                                    else -> {
                                    }
                                }
                            }
                        } else {
                            MaterialDialog(context).show {
                                title(text = "New York Restriction")
                                message(text = "Due to specific financial regulations in the state of New York, we are unable to offer swap, deposit, or withdrawal services to New York residents at this time.\nIf you think you are seeing this message by mistake, please contact us at support@wallet.example.")
                                cancelable(false)
                                positiveButton(R.string.btnOK) {
                                    navController.popBackStack()
                                }
                            }
                        }
                    }
                }
                // A failed IP lookup exits as well; while the lookup is still loading nothing is
                // shown or enabled by this observer.
                Status.ERROR -> {
                    MaterialDialog(context).show {
                        title(text = "Unexpected Error")
                        message(text = "There was an unexpected error, please try again")
                        cancelable(false)
                        positiveButton(R.string.btnOK) {
                            navController.popBackStack()
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Second stage, entered only after the location and account checks pass. It loads balances,
     * then asks swapViewModel for withdrawable tokens and selects one. Loading and error states
     * keep the inputs disabled.
     */
    private fun initDeposit() {
        val context = requireContext()
        val navController = findNavController()
        // LOADING shows the progress bar and disables inputs; ERROR hides it, keeps inputs
        // disabled and only logs the message, so the user stays on a screen that cannot be used.
        proton.getActiveAccountTokenBalances().observe(viewLifecycleOwner) {
            when (it?.status) {
                com.gardaren.protonsdk.common.Status.SUCCESS -> {
                    it.data?.let {
                        // Keys each balance as "contract:symbol", e.g. contract "c" with symbol
                        // "S" becomes "c:S"; the map goes with the supported-tokens URL to
                        // fetchWithdrawTokens.
                        val activeAccountTokenBalances =
                            it.associateBy { tokenBalance -> "${tokenBalance.tokenContract.contract}:${tokenBalance.tokenContract.symbol}" }

                        val supportedProtonTokensUrl =
                            getString(R.string.supportedWrapTokensUrl)
                        swapViewModel.fetchWithdrawTokens(
                            supportedProtonTokensUrl,
                            activeAccountTokenBalances
                        ).observe(viewLifecycleOwner) { resource ->
                            when (resource?.status) {
                                Status.SUCCESS -> {
                                    binding.progress.visibility = View.GONE
                                    resource.data?.let { wrapTokens ->
                                        if (wrapTokens.isEmpty()) {
                                            MaterialDialog(context).show {
                                                title(text = "Insufficient Token Balances")
                                                message(text = "None of your tokens have enough balance to withdraw")
                                                cancelOnTouchOutside(false)
                                                positiveButton(R.string.btnOK) {
                                                    navController.popBackStack()
                                                }
                                            }
                                        } else {
                                            // The adapter is built once per fragment instance.
                                            // Later emissions, or a recreated view, reapply the
                                            // existing selection rather than resetting to the
                                            // first token.
                                            if (!::withdrawTokenListAdapter.isInitialized) {
                                                withdrawTokenListAdapter = WithdrawTokenListAdapter(
                                                    context,
                                                    wrapTokens,
                                                    -1
                                                ) { token ->
                                                    setSelectedToken(token)
                                                    tokenDialog.dismiss()
                                                }
                                                // The first token in the returned list is the
                                                // default selection.
                                                setSelectedToken(wrapTokens[0])
                                            } else {
                                                setSelectedToken(withdrawTokenListAdapter.selectedToken)
                                            }
                                            // Enabled only once the adapter exists, because the
                                            // keypad, token switch and continue button all read
                                            // its selected token.
                                            setAmountButtonsEnabled(true)
                                        }
                                    }
                                }
                                // A failed token fetch hides progress and exits through a dialog.
                                Status.ERROR -> {
                                    binding.progress.visibility = View.GONE
                                    MaterialDialog(context).show {
                                        title(text = "Withdraw Error")
                                        message(text = "Something went wrong. Please try again later.")
                                        cancelOnTouchOutside(false)
                                        positiveButton(R.string.btnOK) {
                                            navController.popBackStack()
                                        }
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
                com.gardaren.protonsdk.common.Status.ERROR -> {
                    binding.progress.visibility = View.GONE
                    setAmountButtonsEnabled(false)
                    Timber.d(it.message)
                }
                com.gardaren.protonsdk.common.Status.LOADING -> {
                    binding.progress.visibility = View.VISIBLE
                    setAmountButtonsEnabled(false)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Checks the typed amount against the selected token and navigates only when every check
     * passes. BigDecimal can parse amountInput directly because updateAmount stores it without
     * grouping separators; a trailing "." such as "5." also parses. The network is taken from the
     * token's first wallet.
     */
    private fun validateQuantity(navController: NavController) {
        val context = requireContext()
        val selectedWrapToken = withdrawTokenListAdapter.selectedToken
        val tokenContractId = selectedWrapToken.tokenCurrencyBalance.tokenContract.id
        val tokenName = selectedWrapToken.tokenCurrencyBalance.tokenContract.name
        val coin = selectedWrapToken.wrapToken.coin
        val network = selectedWrapToken.wrapToken.wallets.first().network
        val balance = selectedWrapToken.tokenCurrencyBalance.currencyBalance.amount
        val balanceAmount = BigDecimal(balance)
        val amtInput = BigDecimal(amountInput)
        var isValid = false
        val shake = AnimationUtils.loadAnimation(context, R.anim.shake)
        // Branches are tried in order: zero, over balance, asset check, then valid. For example,
        // amountInput "12.5" against a balance of "10.0000" hits the second branch, which shakes
        // both views and turns the balance red; the next key press in onClick restores the colour.
        when {
            // compareTo rather than equals, so "0.00" counts as zero whatever its scale.
            amtInput.compareTo(BigDecimal.ZERO) == 0 -> {
                binding.amount.startAnimation(shake)
            }
            amtInput.compareTo(balanceAmount) > 0 -> {
                binding.amount.startAnimation(shake)
                binding.tokenBalance.startAnimation(shake)
                binding.tokenBalance.setTextColor(Color.RED)
            }
            // toLong drops the fraction, so only the whole part is checked, e.g. 12.9 is checked
            // as 12.
            !TypeAsset.isValidAmount(amtInput.toLong()) -> {
                binding.amount.startAnimation(shake)
            }
            else -> {
                isValid = true
            }
        }
        // The quantity argument comes from the string updateAmount built, not from amtInput, so it
        // carries the token's full precision and its symbol.
        if (isValid) {
            navController.navigate(
                WithdrawAmountFragmentDirections.withdrawAddressAction(
                    tokenContractId,
                    tokenName,
                    coin,
                    network,
                    quantity
                )
            )
        }
    }

    /**
     * A null token is ignored. Otherwise it marks the adapter selection, loads the icon with a
     * cross-fade, and shows the symbol and balance. It then reruns updateAmount on the current
     * mode's string so the amounts take on the new token's precision and rate.
     */
    internal fun setSelectedToken(wrapToken: WrapTokenWithdraw?) {
        wrapToken?.let {
            withdrawTokenListAdapter.setSelectedToken(wrapToken)
            Glide.with(this)
                .load(wrapToken.tokenCurrencyBalance.tokenContract.iconUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.tokenIcon)
            binding.tokenSymbol.text = wrapToken.tokenCurrencyBalance.tokenContract.symbol
            binding.tokenBalance.text = wrapToken.tokenCurrencyBalance.formatBalance() + " Available"
            // For example, switching from a precision-8 token to a precision-2 token turns an
            // amountInput of "1.12345678" into "1.12".
            updateAmount(if (useAmount) amountInput else amountCurrencyInput)
            updateAmountPosition()
        }
    }

    /**
     * beginDelayedTransition must run before applyTo, so that the constraint change animates with
     * ChangeBounds and an overshoot instead of jumping.
     */
    private fun updateAmountPosition() {
        TransitionManager.beginDelayedTransition(
            binding.amountContainer,
            ChangeBounds().apply {
                interpolator = OvershootInterpolator()
            }
        )
        if (useAmount) {
            constraintSet1.applyTo(binding.amountContainer)
        } else {
            constraintSet2.applyTo(binding.amountContainer)
        }
    }

    /**
     * Turns every input on this screen on or off together, so no key can reach the adapter before
     * it exists.
     */
    private fun setAmountButtonsEnabled(isEnabled: Boolean) {
        with(binding) {
            amountSwitcher.isEnabled = isEnabled
            tokenSwitch.isEnabled = isEnabled
            btnContinue.isEnabled = isEnabled
            keypad.btn0.isEnabled = isEnabled
            keypad.btn1.isEnabled = isEnabled
            keypad.btn2.isEnabled = isEnabled
            keypad.btn3.isEnabled = isEnabled
            keypad.btn4.isEnabled = isEnabled
            keypad.btn5.isEnabled = isEnabled
            keypad.btn6.isEnabled = isEnabled
            keypad.btn7.isEnabled = isEnabled
            keypad.btn8.isEnabled = isEnabled
            keypad.btn9.isEnabled = isEnabled
            keypad.btnDecimal.isEnabled = isEnabled
            keypad.btnBack.isEnabled = isEnabled
        }
    }

    override fun onClick(v: View) {
        val context = requireContext()
        // Any key press clears the red balance colour set by a failed over-balance check.
        binding.tokenBalance.setTextColor(ContextCompat.getColor(context, R.color.lightTextColor))
        // Edits a copy of the active mode's string; updateAmount both normalises it and writes it
        // back, so the fields change only through that call.
        var amount = if (useAmount) amountInput     else amountCurrencyInput
        when (v.id) {
            R.id.btn0 -> {
                amount += "0"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btn1 -> {
                // Digits are appended as typed; updateAmount later trims any fraction longer than
                // the allowed precision, so with precision 2, "1.25" plus a 9 stays "1.25".
                amount += "1"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btn2 -> {
                amount += "2"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btn3 -> {
                amount += "3"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btn4 -> {
                amount += "4"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btn5 -> {
                amount += "5"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btn6 -> {
                amount += "6"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btn7 -> {
                amount += "7"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btn8 -> {
                amount += "8"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btn9 -> {
                amount += "9"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btnBack -> {
                // dropLast on an empty string returns an empty string, which updateAmount treats
                // as "0".
                amount = amount.dropLast(1)
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btnDecimal -> {
                // A second decimal point is ignored, and so is its haptic feedback.
                if (!amount.contains(".")) {
                    amount += "."
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                }
            }
        }
        updateAmount(amount)
    }

    // Formats the typed input and keeps the token amount and its USD value in sync
    private fun updateAmount(amt: String = "0") {
        // The selected token's precision and symbol shape every formatter below.
        val wrapToken = withdrawTokenListAdapter.selectedToken
        // An empty input becomes "0", so deleting every digit shows a zero instead of blank text.
        val amount = amt.ifEmpty { "0" }
        val precision = wrapToken.tokenCurrencyBalance.tokenContract.precision
        val symbol = wrapToken.tokenCurrencyBalance.currencyBalance.symbol

        // Token formatters: a grouped one for display, an ungrouped one for the stored string
        // (both drop trailing zeros up to the precision), and a fixed-precision one that pads
        // quantity.
        val formatWholeCurrencyUS =
            NumberFormat.getNumberInstance(Locale.US).apply { minimumFractionDigits = 0; maximumFractionDigits = precision }
        val formatFracCurrencyUS =
            NumberFormat.getNumberInstance(Locale.US).apply { isGroupingUsed = false; minimumFractionDigits = 0; maximumFractionDigits = precision }
        val formatCurrencyUS =
            NumberFormat.getNumberInstance(Locale.US).apply { isGroupingUsed = false; minimumFractionDigits = precision; maximumFractionDigits = precision }

        // The USD equivalents, limited to two fraction digits; only the last one is a currency
        // instance and adds the dollar sign.
        val formatWholeAmountUS =
            NumberFormat.getNumberInstance(Locale.US).apply { minimumFractionDigits = 0; maximumFractionDigits = 2 }
        val formatFracAmountUS =
            NumberFormat.getNumberInstance(Locale.US).apply { isGroupingUsed = false; minimumFractionDigits = 0; maximumFractionDigits = 2 }
        val formatAmountUS =
            NumberFormat.getCurrencyInstance(Locale.US).apply { minimumFractionDigits = 0; maximumFractionDigits = 2 }

        if (useAmount) {
            // Only the whole part goes through the formatter; the fraction is kept as typed text,
            // so entries like "1.50" keep their zero while the user types.
            val amountWhole = amount.substringBefore(".")
            val amountFrac = amount.substringAfter(".", "")
            val amtUS = formatWholeCurrencyUS.parse(amountWhole)?.toLong()
            var amtUSDisplay = formatWholeCurrencyUS.format(amtUS)
            val amtUSBase = formatFracCurrencyUS.format(amtUS)
            if (amountFrac.isEmpty()) {
                amountInput = amtUSBase
            } else {
                // With precision 4, "1234.56789" gives whole 1234 and fraction "56789". That is
                // cut to "5678", so amountInput becomes "1234.5678" and the display "1,234.5678".
                if (amountFrac.length > precision) {
                    amountInput = "$amtUSBase.${amountFrac.take(precision)}"
                    amtUSDisplay += ".${amountFrac.take(precision)}"
                } else {
                    amountInput = "$amtUSBase.$amountFrac"
                    amtUSDisplay += ".$amountFrac"
                }
            }
            // substringAfter yields "" for "5.", which would otherwise lose the dot the user just
            // typed, so it is added back to both strings.
            if (amount.endsWith(".")) {
                amountInput += "."
                amtUSDisplay += "."
            }
            // With precision 4 and amountInput "5.", this gives "5.0000 SYM".
            quantity = "${formatCurrencyUS.format(BigDecimal(amountInput))} $symbol"
            amtUSDisplay = "$amtUSDisplay $symbol"
            binding.amount.text = amtUSDisplay
            val rate = wrapToken.tokenCurrencyBalance.tokenContract.getRate("USD")
            // For example, "1234.5678" at a rate of 2 gives 2469.1356, stored as "2469.14" and
            // shown as "$2,469.14".
            val usd = amountInput.toDouble() * rate
            amountCurrencyInput = formatFracAmountUS.format(usd)
            binding.amountCurrency.text = formatAmountUS.format(usd)
        } else {
            // If the token has no "USD" rate, nothing is updated, so key presses in USD mode
            // change nothing.
            if (wrapToken.tokenCurrencyBalance.tokenContract.rates.containsKey("USD")) {
                val amountWhole = amount.substringBefore(".")
                val amountFrac = amount.substringAfter(".", "")
                val amtUS = formatWholeAmountUS.parse(amountWhole)?.toLong()
                var amtUSDisplay = formatAmountUS.format(amtUS)
                val amtUSBase = formatFracAmountUS.format(amtUS)
                if (amountFrac.isEmpty()) {
                    amountCurrencyInput = amtUSBase
                } else {
                    // The same whole/fraction handling as the token branch, with a fixed two-digit
                    // limit for dollars.
                    if (amountFrac.length > 2) {
                        amountCurrencyInput = "$amtUSBase.${amountFrac.take(2)}"
                        amtUSDisplay += ".${amountFrac.take(2)}"
                    } else {
                        amountCurrencyInput = "$amtUSBase.$amountFrac"
                        amtUSDisplay += ".$amountFrac"
                    }
                }
                if (amount.endsWith(".")) {
                    amountCurrencyInput += "."
                    amtUSDisplay += "."
                }
                binding.amountCurrency.text = amtUSDisplay
                val rate = wrapToken.tokenCurrencyBalance.tokenContract.getRate("USD")
                // The inverse conversion: with precision 4, "10" at a rate of 2.5 gives 4.0, so
                // amountInput becomes "4", quantity "4.0000 SYM" and the display "4 SYM".
                val tokenAmount = amountCurrencyInput.toDouble() / rate
                amountInput = formatFracCurrencyUS.format(tokenAmount)
                quantity = "${formatCurrencyUS.format(tokenAmount)} $symbol"
                binding.amount.text = "${formatWholeCurrencyUS.format(tokenAmount)} $symbol"
            }
        }
    }
}
