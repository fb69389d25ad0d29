/*
 * Shows a token transfer for confirmation and sends it once a PIN check succeeds. The navigation
 * arguments supply contract, recipient and quantity. A balance lookup fills in the asset and USD
 * amounts, and each memo edit is copied into a local variable. Tapping send opens the PIN
 * destination; when this back-stack entry resumes with a true PIN_SUCCESS flag in its saved state,
 * transferTokens runs, and on success a dialog pops the flow back past the send-to destination.
 * The shared prefs.isAuthenticating flag keeps the PIN screen from opening twice and is cleared on
 * return.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.common.Status
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.databinding.FragmentSendTokenConfirmBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.common.buildProgressDialog
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import javax.inject.Inject

class SendTokenConfirmFragment : Fragment(), Injectable {

    @Inject
    lateinit var proton: Proton

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentSendTokenConfirmBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var accountViewModel: AccountViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSendTokenConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        accountViewModel =
            ViewModelProvider(viewModelStore, viewModelFactory).get(AccountViewModel::class.java)
        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        val args: SendTokenConfirmFragmentArgs by navArgs()
        val tokenContractId = args.tokenContractId
        val toAccount = args.toAccount
        val quantity = args.quantity
        // The memo TextWatcher and the PIN-result observer both capture this var, so the transfer
        // sends whatever text the field held when the entry resumed.
        var memo = ""

        // The PIN screen reports back through this entry's savedStateHandle, so the result is
        // watched on the entry's lifecycle rather than the view's.
        val currentBackStackEntry = navController.getBackStackEntry(R.id.send_token_confirm_dest)

        // Runs on every lifecycle event of the entry but acts only on ON_RESUME with the key
        // present, so coming back without a result does nothing.
        val currentBackStackListener =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME && currentBackStackEntry.savedStateHandle.contains(
                        "PIN_SUCCESS"
                    )
                ) {
                    // Returning from PIN, reset isAuthenticting...
                    prefs.isAuthenticating = false
                    // Do PIN verification onResume of SendConfirmFragment
                    if (currentBackStackEntry.savedStateHandle.get<Boolean>("PIN_SUCCESS") == true) {
                        transferTokens(navController, tokenContractId, toAccount, quantity, memo)
                    }
                    // Removing the key keeps a later resume of this entry from sending the same
                    // transfer again.
                    currentBackStackEntry.savedStateHandle.remove<Boolean>("PIN_SUCCESS")
                }
            }

        currentBackStackEntry.lifecycle.addObserver(currentBackStackListener)
        // The back-stack entry outlives the view, so the observer is detached when the view is
        // destroyed. Otherwise observers from earlier views would stay attached and act on a
        // binding that no longer exists.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    currentBackStackEntry.lifecycle.removeObserver(currentBackStackListener)
                }
            }
        )

        proton.getActiveAccountTokenBalance(tokenContractId).observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.LOADING -> setIsLoading(true)
                Status.SUCCESS -> {
                    it.data?.let { tokenCurrencyBalance ->
                        val quantityDbl =
                            quantity.substringBefore(" ").toDouble()
                        val quantityFormatted =
                            tokenCurrencyBalance.tokenContract.formatAmountAsAsset(quantityDbl)
                        binding.amountText.setText(quantityFormatted)
                        val currencyFormatted = tokenCurrencyBalance.tokenContract.formatAmountForCurrency(
                            quantityDbl,
                            "USD"
                        )
                        binding.amountCurrencyText.setText(currencyFormatted)
                    }
                    setIsLoading(false)
                }
                Status.ERROR -> setIsLoading(false)
                else -> {}
            }
        }

        // The sender is the active account; the recipient comes from the navigation arguments.
        binding.fromText.setText(proton.activeAccountName)
        binding.toText.setText(toAccount)

        binding.inputMemo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Each edit overwrites memo; the other two callbacks are left empty.
                memo = p0.toString()
            }
        })

        binding.btnSend.setOnClickListener {
            // isAuthenticating stops a second tap from opening another PIN screen before the first
            // returns. The back-stack observer resets it on resume.
            if (!prefs.isAuthenticating) {
                prefs.isAuthenticating = true
                navController.navigate(R.id.pin_dest)
            }
        }
    }

    private fun transferTokens(
        navController: NavController,
        tokenContractId: String,
        toAccount: String,
        quantity: String,
        memo: String
    ) {
        // The PIN from the view model is passed as the first argument of the transfer call.
        val pin = accountViewModel.getPin()
        val context = requireContext()

        val progressDialog = buildProgressDialog(
            this,
            getString(R.string.sendTokenProgressTitle),
            getString(R.string.sendTokenProgressMessage)
        )
        // The dialog stays up until the transfer reports SUCCESS or ERROR; LOADING only disables
        // the inputs.
        progressDialog.show()

        proton.transferTokensByTokenContractId(
            pin,
            tokenContractId,
            toAccount,
            quantity,
            memo
        ).observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.LOADING -> setIsLoading(true)
                Status.SUCCESS -> {
                    progressDialog.dismiss()

                    MaterialDialog(context)
                        .customView(R.layout.dialog_payment_sent, noVerticalPadding = true)
                        .onShow { dialog ->
                            dialog.view.setOnClickListener {
                                dialog.dismiss()
                                // An inclusive pop removes send_token_to_dest and everything above
                                // it, this screen included.
                                navController.popBackStack(R.id.send_token_to_dest, true)
                            }
                        }
                        .onCancel {
                            // Cancelling the dialog without tapping it leaves the flow the same
                            // way.
                            navController.popBackStack(R.id.send_token_to_dest, true)
                        }
                        .show()
                }
                Status.ERROR -> {
                    progressDialog.dismiss()
                    // Re-enabling the inputs lets the user tap send again, which goes through the
                    // PIN screen once more.
                    setIsLoading(false)
                }
                else -> {}
            }
        }
    }

    /**
     * Both the send button and the memo field are disabled while loading, so neither the memo nor
     * a second send can change the request in flight.
     */
    private fun setIsLoading(isLoading: Boolean) {
        binding.btnSend.isEnabled = !isLoading
        binding.inputMemo.isEnabled = !isLoading
    }
}
