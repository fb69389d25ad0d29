/*
 * Imports an account from a typed private key: the key is looked up through the Proton SDK, the
 * user picks one returned account in a bottom-sheet list, and a PIN screen must then succeed
 * before the link is made. The PIN screens report back by setting "PIN_SUCCESS" in the saved state
 * of this destination's back stack entry, which an observer reads whenever that entry resumes. On
 * success, linkAccount asks AccountViewModel to link the key and account, then
 * setActiveProtonAccount stores them as the SDK's active account and navigates to the wallet.
 * privateKey and selectedAccountName carry the user's input across these asynchronous steps, and
 * prefs.isAuthenticating blocks a second PIN navigation while one is pending.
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
import androidx.navigation.ui.setupWithNavController
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.customListAdapter
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.model.ActiveAccount
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.databinding.FragmentImportWithPrivateKeyBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.adapters.FindAccountsListAdapter
import com.gardaren.protonwallet.ui.common.buildProgressDialog
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import javax.inject.Inject

class CreateChainLinkAccountFragment : Fragment(), Injectable {
    @Inject
    lateinit var proton: Proton

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefs: Prefs

    /**
     * Created in onViewCreated from this fragment's own viewModelStore, so it lasts as long as the
     * fragment, not just its view.
     */
    lateinit var accountViewModel: AccountViewModel

    // === Account === //
    var selectedAccountName = ""
    /**
     * Mirrors the text field on every change and is read later by the import click, linkAccount
     * and setActiveProtonAccount.
     */
    private var privateKey = ""

    private var _binding: FragmentImportWithPrivateKeyBinding? = null
    private lateinit var progressDialog: MaterialDialog

    /**
     * Valid only between onCreateView and onDestroyView; any other access throws, which matters
     * for the LiveData callbacks below.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImportWithPrivateKeyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[AccountViewModel::class.java]

        val navController = findNavController()

        // === Toolbar === //

        binding.toolbar.setupWithNavController(navController)

        // === PIN Authentication === //

        val pinEntry = navController.getBackStackEntry(R.id.create_chain_link_account_dest)

        // Observes the back stack entry rather than the view, so it fires when the PIN screen pops
        // back and this entry resumes; a false result sends the user straight back to a PIN screen
        // to retry.
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->

            if (event == Lifecycle.Event.ON_RESUME
                && pinEntry.savedStateHandle.contains("PIN_SUCCESS")
            ) {
                // Clears the guard set by the account dialog so a later selection can start a new
                // PIN check.
                prefs.isAuthenticating = false

                if (pinEntry.savedStateHandle.get<Boolean>("PIN_SUCCESS") == true) {
                    linkAccount(navController)
                } else {
                    if (accountViewModel.hasPin()) {
                        navController.navigate(R.id.pin_dest)
                    } else {
                        navController.navigate(R.id.create_pin_dest)
                    }
                }

                // Removed after handling so that a later resume of this entry, for any reason,
                // does not replay the same result.
                pinEntry.savedStateHandle.remove<Boolean>("PIN_SUCCESS")
            }
        }

        pinEntry.lifecycle.addObserver(lifecycleEventObserver)

        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The entry outlives the view, so without this removal a recreated view would
                    // add a second observer and handle each PIN result twice.
                    pinEntry.lifecycle.removeObserver(lifecycleEventObserver)
                }
            }
        )

        // === Setup View === //

        val ctx = requireContext()

        progressDialog = buildProgressDialog(this,
            getString(R.string.importManuallyProgressTitle),
            getString(R.string.importManuallyProgressMessage)
        )

        binding.inputPrivateKey.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                /* nothing */
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* nothing */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                privateKey = s.toString()

                // Keeps the button disabled while the field is empty; the click handler still
                // checks for an empty key.
                binding.btnImport.isEnabled = privateKey.isNotEmpty()
            }

        })

        // Starts with no rows; setAccounts fills it when a lookup succeeds.
        val listAdapter = FindAccountsListAdapter(ctx, listOf())

        // === Dialogs == //
        val listDialog = MaterialDialog(ctx, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            title(R.string.importManuallyChooseAccount)
            customListAdapter(listAdapter)
            positiveButton(R.string.importManuallySelectAccountBtn) {
                selectedAccountName = listAdapter.getSelectedAccount().accountName
                // When a PIN check is already in progress, choosing an account only updates
                // selectedAccountName and starts no new navigation.
                if (!prefs.isAuthenticating) {
                    prefs.isAuthenticating = true
                    if (accountViewModel.hasPin()) {
                        navController.navigate(R.id.pin_dest)
                    } else {
                        navController.navigate(R.id.create_pin_dest)
                    }
                }
            }
        }

        binding.btnImport.setOnClickListener { importButton ->
            if (privateKey.isEmpty()) {
                binding.inputPrivateKey.error =
                    getString(R.string.importManuallyErrorMissingKey)
            } else {
                // LOADING disables the button until the lookup finishes; on SUCCESS the dialog
                // opens only for a non-empty list, so an empty or null result just re-enables the
                // button without any message.
                proton.findAccountsForPrivateKey(privateKey).observe(
                    viewLifecycleOwner, { response ->
                        when (response?.status) {
                            com.gardaren.protonsdk.common.Status.SUCCESS -> {
                                response.data?.let { accounts ->
                                    if (accounts.isNotEmpty()) {
                                        listAdapter.setAccounts(accounts)
                                        listDialog.show()
                                    }
                                }
                                importButton.isEnabled = true
                            }
                            com.gardaren.protonsdk.common.Status.ERROR -> {
                                binding.inputPrivateKey.error =
                                    "No accounts found for private key"
                                importButton.isEnabled = true
                            }
                            com.gardaren.protonsdk.common.Status.LOADING -> {
                                importButton.isEnabled = false
                            }
                            else -> {}
                        }
                    })
            }
        }
    }

    /**
     * show() returns the dialog, which run uses as its receiver; the dialog stays up until a
     * failure below or the success path of setActiveProtonAccount dismisses it.
     */
    private fun linkAccount(navController: NavController) = progressDialog.show().run {
        accountViewModel
            .linkAccount(privateKey, selectedAccountName)
            .observe(viewLifecycleOwner, { response ->
                when (response?.status) {
                    com.gardaren.protonwallet.common.Status.SUCCESS -> {
                        val chainAccount = response.data?.chainAccount
                        // A successful response without a chainAccount is treated as a failed
                        // link: the button is re-enabled and the progress dialog closes without an
                        // error message.
                        if (chainAccount == null) {
                            binding.btnImport.isEnabled = true
                            progressDialog.dismiss()
                        } else {
                            setActiveProtonAccount(
                                navController,
                                selectedAccountName,
                                privateKey
                            )
                            // Stays disabled while the active account is being set; that call
                            // re-enables it only if it fails.
                            binding.btnImport.isEnabled = false
                        }
                    }
                    com.gardaren.protonwallet.common.Status.ERROR -> {
                        binding.inputPrivateKey.error = response.message
                        binding.btnImport.isEnabled = true
                        progressDialog.dismiss()
                    }
                    com.gardaren.protonwallet.common.Status.LOADING -> {
                        binding.btnImport.isEnabled = false
                    }
                    else -> {}
                }
            })
    }

    private fun setActiveProtonAccount(
        navController: NavController,
        username: String,
        privateKey: String
    ) {
        // The stored PIN is passed with the key to the ActiveAccount builder, so a PIN must
        // already exist, which the earlier PIN step ensures.
        val pin = accountViewModel.getPin()
        val activeAccount = ActiveAccount.Builder(username)
            .setPrivateKey(privateKey, pin)
            .create()

        proton.setActiveAccount(activeAccount, true).observe(
            viewLifecycleOwner,
            { response ->
                when (response?.status) {
                    com.gardaren.protonsdk.common.Status.SUCCESS -> {
                        progressDialog.dismiss()
                        // Leaving for the wallet only after the SDK confirms, so an error keeps
                        // the user here with the message under the key field.
                        navController.navigate(
                            CreateChainLinkAccountFragmentDirections.walletAction()
                        )
                    }
                    com.gardaren.protonsdk.common.Status.ERROR -> {
                        binding.inputPrivateKey.error = response.message
                        binding.btnImport.isEnabled = true
                        progressDialog.dismiss()
                    }
                    com.gardaren.protonsdk.common.Status.LOADING -> {
                        binding.btnImport.isEnabled = false
                    }
                    else -> {}
                }
            }
        )
    }
}
