/*
 * Shows a confirmation screen for withdrawing a token and submits the withdrawal once the user
 * passes a PIN check. On view creation it observes the active account's balance for the token
 * contract, then the estimated withdrawal fee. From these it fills in the amount, fee and total,
 * and colours the fee and total red when the balance cannot cover both. The fee, quote id and
 * token contract are held in shared Ref holders that the back stack lifecycle listener reads
 * later. Tapping Withdraw opens the PIN destination, and on ON_RESUME handleStateChanged reads the
 * PIN_SUCCESS result and calls withdraw, which pops back to withdraw_dest on success.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.common.Status
import com.gardaren.protonsdk.model.TokenContract
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.databinding.FragmentWithdrawConfirmBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.common.buildProgressDialog
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import com.gardaren.protonwallet.viewmodel.SwapViewModel
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class WithdrawConfirmFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var proton: Proton

    @Inject
    lateinit var prefs: Prefs

    private lateinit var accountViewModel: AccountViewModel
    private lateinit var swapViewModel: SwapViewModel

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws if it is used
     * outside that window.
     */
    private var _binding: FragmentWithdrawConfirmBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentWithdrawConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // get the viewModel
        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AccountViewModel::class.java)

        swapViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(SwapViewModel::class.java)

        val navController = findNavController()

        binding.toolbar.setupWithNavController(navController)
        // These holders are written by the fee observer below and read by handleStateChanged after
        // the PIN screen returns, so the later withdraw call sees the values from the most recent
        // fee result.
        val estimatedFee = Ref.DoubleRef()
        // Stays empty until a fee result arrives, and is passed to withdraw as it stands.
        val quoteId = Ref.ObjectRef<String>().apply { element = "" }
        val tokenContract = Ref.ObjectRef<TokenContract?>()

        val args by navArgs<WithdrawConfirmFragmentArgs>()
        val tokenContractId = args.tokenContractId
        val tokenName = args.tokenName
        val coin = args.coin
        val network = args.network
        val quantity = args.quantity
        val address = args.address

        // The listener watches this destination's own back stack entry, not the view, so it also
        // gets the ON_RESUME that follows popping back from the PIN screen.
        val backStackEntry = navController.getBackStackEntry(R.id.withdraw_confirm_dest)
        val observer = WithdrawConfirmStateListener(backStackEntry, this, navController, tokenContract, coin, network, quantity, address, estimatedFee, quoteId)
        backStackEntry.lifecycle.addObserver(observer)
        // Detaches the listener when the view is destroyed, so no later entry event reaches a
        // fragment whose binding is already null.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if(event == Lifecycle.Event.ON_DESTROY) {
                backStackEntry.lifecycle.removeObserver(observer)
            }
        })

        val context = requireContext()

        // The fee request starts only after a successful balance result, because the sufficiency
        // check needs both values.
        proton.getActiveAccountTokenBalance(tokenContractId)
            .observe(viewLifecycleOwner) { balance ->
                when (balance?.status) {
                    Status.SUCCESS -> {
                        swapViewModel.fetchEstimatedWithdrawalFee(coin, network)
                            .observe(viewLifecycleOwner) { feeResource ->
                                when (feeResource?.status) {
                                    // This Status is the app's own type, separate from the SDK
                                    // Status matched in the outer when.
                                    com.gardaren.protonwallet.common.Status.SUCCESS -> {
                                        val ctb = balance.data
                                        if (ctb == null) {
                                            updateLoading(true, "There was an unexpected problem. Please try again.")
                                            return@observe
                                        }

                                        // Setting this before the fee null check means
                                        // handleStateChanged still gets a contract, with the
                                        // previous fee and quote, if the fee data is missing.
                                        tokenContract.element = ctb.tokenContract

                                        val estimatedFeeRes = feeResource.data
                                        if (estimatedFeeRes == null) {
                                            updateLoading(true, "There was an unexpected problem. Please try again.")
                                            return@observe
                                        }

                                        quoteId.element = estimatedFeeRes.quoteId
                                        // Keeps only the number before the first space, e.g. "12.5
                                        // XPR" gives 12.5; text that is not a number makes the
                                        // BigDecimal constructor throw.
                                        val amount = BigDecimal(quantity.substringBefore(" "))

                                        estimatedFee.element = estimatedFeeRes.estimatedFee.toDouble()
                                        val total =
                                            amount.add(BigDecimal(estimatedFee.element.toString()))

                                        // Enough means the amount plus fee is no more than the
                                        // balance; equality counts as enough.
                                        val hasEnough = total <= BigDecimal(ctb.currencyBalance.amount)
                                        val symbol = ctb.tokenContract.symbol
                                        val precision = ctb.tokenContract.precision

                                        // Pins both fraction limits to the token precision, so
                                        // with precision 4 the amount 12.5 prints as "12.5000" and
                                        // the fee 0.3 as "0.3000".
                                        val numberFormat = NumberFormat.getNumberInstance(Locale.US).apply {
                                            minimumFractionDigits = precision
                                            maximumFractionDigits = precision
                                        }

                                        val formattedAmount = numberFormat.format(amount) + " $symbol"
                                        val formattedFee = numberFormat.format(estimatedFee.element) + " $symbol"
                                        val formattedTotal = numberFormat.format(total) + " $symbol"

                                        binding.topAmountText.text = formattedAmount
                                        // The secondary line shows the amount converted to USD by
                                        // the token contract.
                                        binding.topAmountCurrencyText.text = ctb.tokenContract.formatAmountForCurrency(amount.toDouble(), "USD")

                                        // display the icon
                                        Glide.with(this@WithdrawConfirmFragment)
                                            .load(ctb.tokenContract.iconUrl)
                                            .transition(DrawableTransitionOptions.withCrossFade())
                                            .into(binding.tokenIcon)

                                        val textColor = ContextCompat.getColor(context, R.color.textColor)
                                        val redColor = ContextCompat.getColor(context, R.color.R100)

                                        binding.amountValue.text = formattedAmount
                                        binding.feeValue.text = formattedFee
                                        binding.feeTitle.setTextColor(if (hasEnough) textColor else redColor)
                                        binding.feeValue.setTextColor(if (hasEnough) textColor else redColor)
                                        binding.totalValue.text = formattedTotal
                                        binding.totalTitle.setTextColor(if (hasEnough) textColor else redColor)
                                        binding.totalValue.setTextColor(if (hasEnough) textColor else redColor)

                                        // The address row may not show the whole address, so this
                                        // opens a dialog with the full text.
                                        binding.viewFullAddressBtn.setOnClickListener {
                                            // show the full address dialog
                                            val dialog = MaterialDialog(requireContext())
                                            dialog.message(text = address)
                                            dialog.positiveButton(R.string.btnOK)
                                            dialog.show()
                                        }

                                        // An insufficient balance disables Withdraw and shows the
                                        // hint; a sufficient one enables it and shows the info
                                        // toast.
                                        if (hasEnough) {
                                            updateLoading(true)
                                        } else {
                                            updateLoading(
                                                false,
                                                "You must have enough balance to cover the withdrawal fee. Please try entering a smaller amount."
                                            )
                                        }
                                    }
                                    com.gardaren.protonwallet.common.Status.ERROR -> {
                                        // Errors leave the button enabled while the error message
                                        // is shown.
                                        updateLoading(true, "There was an unexpected problem. Please try again.")
                                    }
                                    com.gardaren.protonwallet.common.Status.LOADING -> {
                                        // The button stays disabled while the fee is loading.
                                        updateLoading(false)
                                    }
                                    else -> {}
                                }
                            }
                    }
                    Status.ERROR -> {
                        updateLoading(true, "There was an unexpected problem. Please try again.")
                    }
                    Status.LOADING -> {
                        updateLoading(false)
                    }
                    else -> {}
                }
            }

        binding.addressValue.setText(address)
        binding.tokenValue.setText(tokenName)

        // The flag stops a second tap from pushing the PIN destination again before the first
        // result is handled; handleStateChanged clears it.
        binding.btnWithdraw.setOnClickListener {
            // attempt to launch the PIN fragment
            if (!prefs.isAuthenticating) {
                prefs.isAuthenticating = true
                navController.navigate(R.id.pin_dest)
            }
        }
    }

    /**
     * Submits the withdrawal with the values gathered by the fee observer, and does nothing when
     * no token contract has been stored yet. A progress dialog covers the request, and success
     * shows a dialog that leaves the withdrawal flow.
     */
    private fun withdraw(navController: NavController, tokenContract: TokenContract?, coin: String, network: String, quantity: String, address: String, fee: Double, quoteId: String) {
        tokenContract?.let { ctr ->
            val pin = accountViewModel.getPin()
            val context = requireContext()

            val dialog = buildProgressDialog(this,
                "Withdraw ${ctr.name}",
                "Withdrawing..."
            )

            dialog.show()

            // The endpoint base comes from a string resource and is passed straight to the view
            // model.
            val baseUrl = getString(R.string.withdrawUrl)

            swapViewModel.withdraw(baseUrl, pin, ctr, coin, network, quantity, address, fee, quoteId).observe(viewLifecycleOwner) {
                when(it?.status) {
                    com.gardaren.protonwallet.common.Status.SUCCESS -> {
                        dialog.dismiss()

                        MaterialDialog(context).show {
                            customView(R.layout.dialog_withdrawal_success, noVerticalPadding = true)
                            // Tapping anywhere on the success view, or cancelling the dialog, pops
                            // the back stack up to and including withdraw_dest.
                            onShow { d ->
                                d.view.setOnClickListener {
                                    d.dismiss()
                                    navController.popBackStack(R.id.withdraw_dest, true)
                                }
                            }
                            onCancel {
                                navController.popBackStack(R.id.withdraw_dest, true)
                            }
                        }
                    }
                    com.gardaren.protonwallet.common.Status.ERROR -> {
                        dialog.dismiss()
                        // The progress dialog is closed first, then the error is shown with the
                        // button enabled.
                        updateLoading(true, "There was an unexpected problem. Please try again.")
                    }
                    com.gardaren.protonwallet.common.Status.LOADING -> {
                        updateLoading(false)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * A non-empty message swaps the info toast for the error toast, and no message restores the
     * info toast; the button state is set either way.
     */
    private fun updateLoading(enableBtn: Boolean, errorMessage: String = "") {
        binding.btnWithdraw.isEnabled = enableBtn
        if (errorMessage.isNotEmpty()) {
            binding.errorToast.visibility = View.VISIBLE
            binding.errorToast.text = errorMessage
            binding.infoToast.visibility = View.GONE
        } else {
            binding.errorToast.visibility = View.GONE
            binding.infoToast.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * The PIN result check, handed on by WithdrawConfirmStateListener for each lifecycle event
         * of the back stack entry. The fee, quote and token contract are read when the result
         * arrives, as the fee observer left them.
         */
        @JvmStatic
        fun handleStateChanged(backStackEntry: NavBackStackEntry, fragment: WithdrawConfirmFragment, navController: NavController, tokenContractRef: Ref.ObjectRef<*>, coin: String, network: String, quantity: String, address: String, estimatedFeeRef: Ref.DoubleRef, quoteIdRef: Ref.ObjectRef<*>, src: LifecycleOwner, event: Lifecycle.Event) = fragment.run {
            // Acts only on ON_RESUME with a PIN result present, so the other lifecycle events and
            // resumes without a result are ignored.
            if (event == Lifecycle.Event.ON_RESUME && backStackEntry.savedStateHandle.contains("PIN_SUCCESS")) {
                prefs.isAuthenticating = false
                // A false result only clears the authenticating flag; only true starts the
                // withdrawal.
                if (backStackEntry.savedStateHandle.get<Boolean>("PIN_SUCCESS") == true) {
                    withdraw(navController, tokenContractRef.element as TokenContract?, coin, network, quantity, address, estimatedFeeRef.element, quoteIdRef.element as String)
                }

                // Removing the result stops the next ON_RESUME from running the withdrawal a
                // second time.
                backStackEntry.savedStateHandle.remove<Boolean>("PIN_SUCCESS")
            }
        }
    }
}
