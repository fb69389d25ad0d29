/*
 * Lets the user paste a private key for an account name received as a navigation argument, puts
 * the import behind a PIN screen, then links the account and makes it active. The Import button
 * opens pin_dest or create_pin_dest, and the PIN screen reports back through a PIN_SUCCESS value
 * in this destination's saved state, which an ON_RESUME observer reads. A true result runs
 * linkAccount. If that yields a session with a chainAccount, setActiveProtonAccount runs and the
 * fragment then navigates to the wallet. prefs.isAuthenticating blocks repeated PIN launches while
 * one is pending and is cleared once a result arrives.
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
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.model.ActiveAccount
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.common.Status
import com.gardaren.protonwallet.databinding.FragmentImportWithPrivateKeyBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.common.buildProgressDialog
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import javax.inject.Inject

class ImportWithPrivateKeyFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var proton: Proton

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * NullPointerException from the !! operator.
     */
    private var _binding: FragmentImportWithPrivateKeyBinding? = null

    private val binding get() = _binding!!

    private val args: ImportWithPrivateKeyFragmentArgs by navArgs()

    private lateinit var accountViewModel: AccountViewModel
    private lateinit var progressDialog: MaterialDialog

    /**
     * Copied from the input on every text change, so the click and link handlers read the key
     * without touching the view.
     */
    private var privateKey: String = ""
    private var accountName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentImportWithPrivateKeyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created from this fragment's own viewModelStore, so the view model lives as long as this
        // fragment rather than the activity.
        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AccountViewModel::class.java)

        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        accountName = args.accountName

        val dialogTitle = getString(R.string.importManuallyProgressTitle)
        val dialogMessage = getString(R.string.importManuallyProgressMessage)
        progressDialog = buildProgressDialog(this, dialogTitle, dialogMessage)

        val lifecycleOwner = this
        binding.inputPrivateKey.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                privateKey = s.toString()
                // An empty field disables the button; any text, even a single space, enables it.
                binding.btnImport.isEnabled = privateKey.isNotEmpty()
            }
        })

        // The PIN result lands on this destination's back stack entry, which resumes again when
        // the PIN screen is popped, so the observer listens there rather than on the view
        // lifecycle.
        val backStackEntry = navController.getBackStackEntry(R.id.import_with_private_key_dest)
        // Create our observer and add it to the NavBackStackEntry's lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && backStackEntry.savedStateHandle.contains("PIN_SUCCESS")) {
                // Cleared before the branch, so a failed attempt can start a fresh PIN flow right
                // away.
                prefs.isAuthenticating = false
                val success = backStackEntry.savedStateHandle.get<Boolean>("PIN_SUCCESS")
                // A null or false result reopens a PIN screen instead of abandoning the import.
                if (success == true) {
                    linkAccount(navController)
                } else {
                    if (accountViewModel.hasPin()) {
                        navController.navigate(R.id.pin_dest)
                    } else {
                        navController.navigate(R.id.create_pin_dest)
                    }
                }
                // Remove the result from the savedStateHandle so it doesn't
                // execute the code above if we come back to the fragment
                // from the Pin fragment in the backstack
                backStackEntry.savedStateHandle.remove<Boolean>("PIN_SUCCESS")
            }
        }
        backStackEntry.lifecycle.addObserver(observer)

        // As addObserver() does not automatically remove the observer, we
        // call removeObserver() manually when the view lifecycle is destroyed
        lifecycleOwner.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                backStackEntry.lifecycle.removeObserver(observer)
            }
        })

        binding.btnImport.setOnClickListener {
            // Shows an inline error instead of navigating when no key has been entered.
            if (privateKey.isEmpty()) {
                binding.inputPrivateKey.error = getString(R.string.importManuallyErrorMissingKey)
            }
            else {
                // Extra taps while a PIN flow is pending do nothing; the flag is reset only in the
                // ON_RESUME observer above.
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
    }

    private fun linkAccount(navController: NavController) {
        progressDialog.show()

        // Observed with viewLifecycleOwner, so emissions after the view is destroyed are not
        // delivered to this handler.
        accountViewModel.linkAccount(privateKey, accountName).observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.SUCCESS -> {
                    val session = it?.data
                    // A success without a chainAccount is handled as a quiet failure: the dialog
                    // closes and the button is re-enabled, but no error is shown.
                    if (session?.chainAccount != null) {
                        setActiveProtonAccount(navController, accountName, privateKey)
                        // The button stays disabled and the progress dialog stays open while the
                        // second step runs.
                        binding.btnImport.isEnabled = false
                    } else {
                        binding.btnImport.isEnabled = true
                        progressDialog.dismiss()
                    }
                }

                Status.ERROR -> {
                    binding.inputPrivateKey.error = it?.message
                    binding.btnImport.isEnabled = true
                    progressDialog.dismiss()
                }

                Status.LOADING -> {
                    binding.btnImport.isEnabled = false
                }
                else -> {}
            }
        }
    }

    private fun setActiveProtonAccount(navController: NavController, username: String, privateKey: String) {
        // The stored PIN is passed to ActiveAccount.Builder together with the key.
        val pin = accountViewModel.getPin()
        val activeAccount = ActiveAccount.Builder(username)
            .setPrivateKey(privateKey, pin)
            .create()

        proton.setActiveAccount(activeAccount).observe(viewLifecycleOwner) {
            when (it?.status) {
                // These cases use the SDK's own Status type, which is separate from the app's
                // Status matched in linkAccount.
                com.gardaren.protonsdk.common.Status.SUCCESS -> {
                    progressDialog.dismiss()
                    // The progress dialog opened in linkAccount closes here on success, or in any
                    // error branch.
                    navController.navigate(ImportWithPrivateKeyFragmentDirections.walletAction())
                }
                com.gardaren.protonsdk.common.Status.LOADING -> {
                    binding.btnImport.isEnabled = false
                }
                com.gardaren.protonsdk.common.Status.ERROR -> {
                    binding.inputPrivateKey.error = it?.message
                    binding.btnImport.isEnabled = true
                    progressDialog.dismiss()
                }
                else -> {}
            }
        }
    }
}
