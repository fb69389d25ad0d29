/*
 * Lets the user enter an amount of a token to send, either in the token itself or in US dollars,
 * and then moves on to a confirmation screen. Once the view exists, the active account's token
 * balances are observed. A successful non-empty result builds the token picker adapter and selects
 * a token. That has to happen before any keypad input, because the formatting code reads the
 * adapter's selected token. Keypad taps edit whichever input string is active, and updateAmount
 * reformats it, derives the other unit from the USD rate and rebuilds the quantity string that the
 * Next button sends on after checking the amount against the balance.
 */
package com.gardaren.protonwallet.ui

import android.graphics.Color
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.getRecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.common.Status
import com.gardaren.protonsdk.eosio.commander.model.types.TypeAsset
import com.gardaren.protonsdk.model.TokenCurrencyBalance
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.databinding.FragmentSendTokenAmountBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.adapters.SendTokenListAdapter
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Registers itself as the click listener for every keypad key, so all digit, decimal and back taps
 * arrive in onClick.
 */
class SendTokenAmountFragment : Fragment(), View.OnClickListener, Injectable {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if it is read outside that
     * window, so listeners and observers must only touch it while the view exists.
     */
    private var _binding: FragmentSendTokenAmountBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var proton: Proton

    /**
     * True when the keypad edits the token amount, false when it edits the USD amount; it also
     * picks which constraint set updateAmountPosition applies.
     */
    private var useAmount = true
    /**
     * The token amount without grouping commas, as last written by updateAmount, for example
     * "1234.5"; sendTransaction parses it as a BigDecimal.
     */
    private var amountInput = ""
    /**
     * The USD amount without grouping commas and with at most two fraction digits, kept in step
     * with amountInput by updateAmount.
     */
    private var amountCurrencyInput = ""
    /**
     * Starts from the navigation argument and then follows every token selection, so a later
     * balances emission reselects the same token.
     */
    private var tokenContractId = ""
    /**
     * The amount padded to the token's precision and followed by its symbol, for example "12.5000"
     * plus the symbol at precision 4; this is the value the confirm screen receives.
     */
    private var quantity = ""

    private lateinit var accountViewModel: AccountViewModel

    /**
     * Created on each successful non-empty balances result; it also holds the selected token that
     * updateAmount and sendTransaction read, so neither of them may run before the first such
     * result.
     */
    private lateinit var tokenListAdapter: SendTokenListAdapter
    /**
     * Built fresh on every tap of the token switch; the adapter's click callback dismisses it, and
     * that callback can only fire after the dialog has been shown.
     */
    private lateinit var tokenDialog: MaterialDialog

    /**
     * Set 1 is the layout as inflated and is used in token-amount mode; set 2 comes from the
     * alternate layout and is used in USD mode.
     */
    private lateinit var constraintSet1: ConstraintSet
    private lateinit var constraintSet2: ConstraintSet

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSendTokenAmountBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AccountViewModel::class.java)

        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        // The tokenContractId argument only chooses the initially selected token; toAccount is
        // read once here and passed on unchanged.
        val args: SendTokenAmountFragmentArgs by navArgs()
        tokenContractId = args.tokenContractId
        val toAccount = args.toAccount

        val context = requireContext()

        // The container is cloned before any constraint set is applied, so set 1 records the
        // positions as inflated.
        constraintSet1 = ConstraintSet()
        constraintSet1.clone(binding.amountContainer)

        constraintSet2 = ConstraintSet()
        constraintSet2.clone(context, R.layout.layout_amount_container_alt)

        // Observed with the view's lifecycle, so emissions stop reaching binding after
        // onDestroyView.
        proton.getActiveAccountTokenBalances().observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.LOADING -> {
                    binding.progress.visibility = View.VISIBLE
                    // Inputs stay off while loading, so keypad taps cannot reach updateAmount
                    // before a token is selected.
                    setAmountButtonsEnabled(false)
                }
                Status.SUCCESS -> {
                    binding.progress.visibility = View.GONE

                    it.data?.let { balances ->
                        if (balances.isNotEmpty()) {
                            // Tokens worth at least one cent in USD come first, ordered by USD
                            // value descending; the rest follow, ordered by raw balance
                            // descending. Example: A worth $5, B worth $0.001 holding 100, and C
                            // worth $0 holding 3 give the order A, B, C.
                            val topTokens =
                                balances.filter { token -> token.getBalanceForCurrencyDouble("USD") >= .01 }.sortedByDescending { token -> token.getBalanceForCurrencyDouble("USD") }
                            // subtract removes the top tokens by equality and yields a set, which
                            // sortedByDescending turns back into a list.
                            val otherTokens =
                                balances.subtract(topTokens).sortedByDescending { token -> token.currencyBalance.amount.toDouble() }
                            val sortedTokens = topTokens + otherTokens

                            tokenListAdapter =
                                SendTokenListAdapter(context,
                                    sortedTokens,
                                    -1,
                                    clickCallback = {
                                        setSelectedToken(it)
                                        tokenDialog.dismiss()
                                    })

                            // Prefers the token named by tokenContractId; when none matches, the
                            // first sorted token is used, which exists because the list is
                            // non-empty.
                            val currentToken =
                                sortedTokens.firstOrNull { token -> token.tokenContract.id == tokenContractId }

                            setSelectedToken(currentToken ?: sortedTokens[0])

                            setAmountButtonsEnabled(true)
                        }
                    }
                }
                Status.ERROR -> {
                    binding.progress.visibility = View.GONE

                    setAmountButtonsEnabled(false)

                    // An error only disables input and logs the message; no token gets selected.
                    Timber.d(it.message)
                }
                else -> {}
            }
        }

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

        // Swaps which unit the keypad edits; both strings are already in step, so only the layout
        // moves.
        binding.amountSwitcher.setOnClickListener {
            useAmount = !useAmount

            updateAmountPosition()
        }

        binding.tokenSwitch.setOnClickListener {
            tokenDialog = MaterialDialog(
                context,
                BottomSheet(LayoutMode.WRAP_CONTENT)
            ).title(R.string.sendTokenSelectToken)
                .customListAdapter(
                    tokenListAdapter
                )

            // Starts the picker at its first item.
            tokenDialog.getRecyclerView().run { scrollToPosition(0) }

            tokenDialog.show()
        }

        binding.btnNext.setOnClickListener {
            // The field values are read at tap time, so the latest selection and quantity are
            // sent.
            sendTransaction(navController, tokenContractId, toAccount, quantity)
        }
    }

    /**
     * Navigates only when every check passes, and the checks run in order. A zero amount shakes
     * the amount. An amount above the selected token's balance shakes both views and turns the
     * balance red, which onClick resets on the next tap. Otherwise TypeAsset.isValidAmount must
     * accept the whole-number part, because toLong drops the fraction.
     */
    private fun sendTransaction(navController: NavController, tokenContractId: String,
                                toAccount: String,
                                quantity: String) {
        val context = requireContext()

        var hasError = false

        val selectedToken = tokenListAdapter.selectedToken
        val tokenBalance = BigDecimal(selectedToken.currencyBalance.amount)
        val amount = BigDecimal(amountInput)
        val animation = AnimationUtils.loadAnimation(context, R.anim.shake)

        // compareTo is used rather than equals, because BigDecimal equals also compares scale, so
        // "0.00" would not equal ZERO.
        if (amount.compareTo(BigDecimal.ZERO) == 0) {
            hasError = true
            binding.amount.startAnimation(animation)
        } else if (amount.compareTo(tokenBalance) == 1) {
            hasError = true
            binding.amount.startAnimation(animation)
            binding.tokenBalance.startAnimation(animation)
            binding.tokenBalance.setTextColor(Color.RED)
        } else if (!TypeAsset.isValidAmount(amount.toLong())) {
            hasError = true
            binding.amount.startAnimation(animation)
        }

        if (!hasError) {
            // The quantity parameter carries the padded string built by updateAmount, not the raw
            // amountInput.
            navController.navigate(SendTokenAmountFragmentDirections.sendTokenConfirmAction(tokenContractId,
                toAccount,
                quantity))
        }
    }

    /**
     * A null token is ignored. Otherwise the selection is stored in both tokenContractId and the
     * adapter, and the header shows the token's icon, symbol and balance. The active input is then
     * run through updateAmount again, so it is cut to the new token's precision and repriced at
     * its USD rate.
     */
    private fun setSelectedToken(token: TokenCurrencyBalance?) {
        token?.let {
            tokenContractId = token.tokenContract.id
            tokenListAdapter.selectedToken = token

            Glide.with(this)
                .load(token.tokenContract.iconUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.tokenIcon)

            binding.tokenSymbol.text = token.tokenContract.symbol
            binding.tokenBalance.text = "${token.formatBalance()} Available"

            updateAmount(if (useAmount) amountInput else amountCurrencyInput)

            // Reapplies the current mode's constraint set after the header content changes.
            updateAmountPosition()
        }
    }

    /**
     * beginDelayedTransition must be called before applyTo, so that the bounds changes are
     * captured and animated with an overshoot.
     */
    private fun updateAmountPosition() {
        val transition = ChangeBounds()
        transition.interpolator = OvershootInterpolator()
        TransitionManager.beginDelayedTransition(binding.amountContainer, transition)

        if (useAmount) {
            constraintSet1.applyTo(binding.amountContainer)
        } else {
            constraintSet2.applyTo(binding.amountContainer)
        }
    }

    /**
     * Covers every control that can call updateAmount or sendTransaction, or open the token
     * picker.
     */
    private fun setAmountButtonsEnabled(enabled: Boolean) {
        binding.amountSwitcher.isEnabled = enabled
        binding.tokenSwitch.isEnabled = enabled
        binding.btnNext.isEnabled = enabled

        binding.keypad.btn0.isEnabled = enabled
        binding.keypad.btn1.isEnabled = enabled
        binding.keypad.btn2.isEnabled = enabled
        binding.keypad.btn3.isEnabled = enabled
        binding.keypad.btn4.isEnabled = enabled
        binding.keypad.btn5.isEnabled = enabled
        binding.keypad.btn6.isEnabled = enabled
        binding.keypad.btn7.isEnabled = enabled
        binding.keypad.btn8.isEnabled = enabled
        binding.keypad.btn9.isEnabled = enabled
        binding.keypad.btnDecimal.isEnabled = enabled
        binding.keypad.btnBack.isEnabled = enabled
    }

    override fun onClick(view: View) {
        val context = requireContext()

        // Any tap clears the red balance color that sendTransaction sets when the amount is above
        // the balance.
        binding.tokenBalance.setTextColor(ContextCompat.getColor(context, R.color.lightTextColor))
        // Edits start from the active unit's string; updateAmount rebuilds the other one.
        var newAmount = if (useAmount) amountInput else amountCurrencyInput

        when (view.id) {
            R.id.btn0 -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                newAmount += '0'
            }
            R.id.btn1 -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                newAmount += '1'
            }
            R.id.btn2 -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                newAmount += '2'
            }
            R.id.btn3 -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                newAmount += '3'
            }
            R.id.btn4 -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                newAmount += '4'
            }
            R.id.btn5 -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                newAmount += '5'
            }
            R.id.btn6 -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                newAmount += '6'
            }
            R.id.btn7 -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                newAmount += '7'
            }
            R.id.btn8 -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                newAmount += '8'
            }
            R.id.btn9 -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                newAmount += '9'
            }
            R.id.btnDecimal -> {
                // Only one decimal point is allowed; a second tap does nothing and gives no haptic
                // feedback.
                if (!newAmount.contains(".")) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                    newAmount += '.'
                }
            }
            R.id.btnBack -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                // Backspace on an empty string leaves it empty, which updateAmount turns into "0".
                newAmount = newAmount.dropLast(1)
            }
        }

        updateAmount(newAmount)
    }

    /**
     * Normalizes the typed string for the active unit and derives the other unit from it. An empty
     * string becomes "0". The whole part is parsed to a Long, which drops leading zeros, so "05"
     * becomes "5". The fraction is cut to the token precision, or to two digits for USD. A
     * trailing "." is kept, so the user sees it while typing.
     */
    private fun updateAmount(amt: String = "0") {
        var amount = amt
        val selectedToken = tokenListAdapter.selectedToken

        if (amount.isEmpty()) {
            amount = "0"
        }

        // Precision sets the fraction digit limit for token amounts and the padding in quantity.
        val precision = selectedToken.tokenContract.precision
        val symbol = selectedToken.currencyBalance.symbol

        // Locale.US fixes "." as the decimal separator and "," as the grouping separator, matching
        // the characters the keypad appends.
        val tokenFormatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        tokenFormatter.minimumFractionDigits = 0
        tokenFormatter.maximumFractionDigits = precision

        val formatterTokenNoCommas: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        formatterTokenNoCommas.isGroupingUsed = false
        formatterTokenNoCommas.minimumFractionDigits = 0
        formatterTokenNoCommas.maximumFractionDigits = precision

        // Always writes exactly precision fraction digits; it is used only for quantity.
        val formatterTokenNoCommasSafe: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        formatterTokenNoCommasSafe.isGroupingUsed = false
        formatterTokenNoCommasSafe.minimumFractionDigits = precision
        formatterTokenNoCommasSafe.maximumFractionDigits = precision

        val currencyFormatterFiat: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        currencyFormatterFiat.minimumFractionDigits = 0
        currencyFormatterFiat.maximumFractionDigits = 2

        val formatterFiatNoCommas: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        formatterFiatNoCommas.isGroupingUsed = false
        formatterFiatNoCommas.minimumFractionDigits = 0
        formatterFiatNoCommas.maximumFractionDigits = 2

        val currencyFormatterCurrencyFiat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
        currencyFormatterCurrencyFiat.minimumFractionDigits = 0
        currencyFormatterCurrencyFiat.maximumFractionDigits = 2

        var tokenAmount: String
        var tokenFormatted: String

        if (useAmount) {
            // Example at precision 4: "1234.567891" gives the whole part "1234" and the fraction
            // "567891", so the display is "1,234.5678" followed by the symbol, and amountInput
            // becomes "1234.5678".
            val fraction = amount.substringAfter(".", "")
            // a leading "." leaves no whole part, which is read as zero
            val amountUnformatted = amount.substringBefore(".").ifEmpty { "0" }
            val parsed = amountUnformatted.let { amountWhole ->
                tokenFormatter.parse(amountWhole)?.toLong()
            }

            tokenFormatted = tokenFormatter.format(parsed)
            tokenAmount = formatterTokenNoCommas.format(parsed)

            if (fraction.length > precision) {
                tokenFormatted = "$tokenFormatted.${fraction.take(precision)}"
                tokenAmount = "$tokenAmount.${fraction.take(precision)}"
            } else if (fraction.isNotEmpty()) {
                tokenFormatted = "$tokenFormatted.$fraction"
                tokenAmount = "$tokenAmount.$fraction"
            }

            if (amount.endsWith('.')) {
                tokenFormatted += "."
                tokenAmount += "."
            }

            amountInput =  tokenAmount
            // Padded to full precision, so "1234.5" at precision 4 becomes "1234.5000" followed by
            // the symbol.
            quantity = "${formatterTokenNoCommasSafe.format(BigDecimal(tokenAmount))} $symbol"
            binding.amount.text = "$tokenFormatted $symbol"

            // The USD value is the token amount times the USD rate; for example, 1234.5 at a rate
            // of 0.5 gives 617.25, shown as "$617.25".
            val fiatBalance =
                tokenAmount.toDouble() * selectedToken.tokenContract.getRate("USD")
            amountCurrencyInput =  formatterFiatNoCommas.format(fiatBalance)

            binding.amountCurrency.text = currencyFormatterCurrencyFiat.format(fiatBalance)
        } else {
            // Without a USD rate, USD-mode input updates nothing, so taps leave both amounts
            // unchanged.
            if (selectedToken.tokenContract.rates.containsKey("USD")) {
                val fraction = amount.substringAfter(".", "")
                // a leading "." leaves no whole part, which is read as zero
                val amountUnformatted = amount.substringBefore(".").ifEmpty { "0" }
                val parsed = amountUnformatted.let { amountWhole ->
                    currencyFormatterFiat.parse(amountWhole)?.toLong()
                }

                // The currency formatter adds the dollar sign and grouping, for example "$1,234".
                tokenFormatted = currencyFormatterCurrencyFiat.format(parsed)
                tokenAmount = formatterFiatNoCommas.format(parsed)

                if (fraction.length > 2) {
                    tokenFormatted = "$tokenFormatted.${fraction.take(2)}"
                    tokenAmount = "$tokenAmount.${fraction.take(2)}"
                } else if (fraction.isNotEmpty()) {
                    tokenFormatted = "$tokenFormatted.$fraction"
                    tokenAmount = "$tokenAmount.$fraction"
                }

                if (amount.endsWith('.')) {
                    tokenFormatted += "."
                    tokenAmount += "."
                }

                amountCurrencyInput =  tokenAmount

                binding.amountCurrency.text = tokenFormatted

                // The token amount is the USD amount divided by the rate: $10 at a rate of 0.5
                // gives 20 tokens, so at precision 4 amountInput becomes "20" and quantity becomes
                // "20.0000" plus the symbol.
                val tokenBalance = amountCurrencyInput.toDouble() / selectedToken.tokenContract.getRate("USD")
                amountInput = formatterTokenNoCommas.format(tokenBalance)

                quantity = "${formatterTokenNoCommasSafe.format(tokenBalance)} $symbol"
                binding.amount.text = "${tokenFormatter.format(tokenBalance)} $symbol"
            }
        }
    }
}
