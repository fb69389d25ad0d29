/*
 * Shows the screen for an account whose private key is missing and offers two ways to import it:
 * from Google Drive or by entering the private key. Both routes pass the account name along. When
 * the navigation arguments ask for it and prefs hold a logged-in user, a snackbar names that user
 * and offers a logout. The logout shows a progress dialog until the view model's logout LiveData
 * emits, then navigates away. The view model is obtained in onViewCreated, before any listener
 * that could call it is attached.
 */
package com.gardaren.protonwallet.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.snackbar.Snackbar
import com.gardaren.protonsdk.Proton
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.databinding.FragmentImportChainAccountBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.common.buildProgressDialog
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import javax.inject.Inject

class ImportChainAccountFragment : Fragment(), Injectable {
    private var _binding: FragmentImportChainAccountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var accountViewModel: AccountViewModel

    @Inject
    lateinit var proton: Proton

    @Inject
    lateinit var prefs: Prefs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImportChainAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment's own store, so the view model lives as long as the fragment,
        // not the activity.
        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory)
            .get(AccountViewModel::class.java)

        findNavController().let { controller ->
            binding.toolbar.setupWithNavController(controller)

            // The arguments are read lazily from the fragment's arguments bundle, and fromBundle
            // throws if showLogin or accountName is absent.
            val args: ImportChainAccountFragmentArgs by navArgs()
            val showLogin = args.showLogin
            val accountName = args.accountName

            val loggedInUser = prefs.loggedInUser

            // The banner needs both a non-empty stored user and showLogin set to true. For
            // example, a stored user with showLogin false shows no banner.
            if (loggedInUser.isNotEmpty() && showLogin) {
                val snackbar =
                    Snackbar.make(binding.coordinator, getString(R.string.loggedInMessage, loggedInUser), Snackbar.LENGTH_LONG)
                snackbar.setTextColor(Color.WHITE)
                snackbar.setActionTextColor(Color.WHITE)
                snackbar.setAction(getString(R.string.logoutProgressTitle)) {
                    val logoutDialog = buildProgressDialog(this,
                        getString(R.string.logoutProgressTitle),
                        getString(R.string.logoutProgressMessage)
                    )
                    logoutDialog.show()
                    // Any emitted value, whatever its content, dismisses the dialog and navigates.
                    // Because it observes with viewLifecycleOwner, the observer is dropped when
                    // the view is destroyed.
                    accountViewModel.logout().observe(viewLifecycleOwner, Observer {
                        logoutDialog.dismiss()
                        controller.navigate(ImportChainAccountFragmentDirections.logoutAction())
                    })
                }
                snackbar.show()
            }

            binding.missingKeyBlurb.setText(getString(R.string.privateKeyNotFound, accountName))
            binding.btnImportGoogleDrive.setOnClickListener {
                controller.navigate(ImportChainAccountFragmentDirections.importFromGoogleDriveAction(accountName))
            }

            binding.btnImportPrivateKey.setOnClickListener {
                controller.navigate(ImportChainAccountFragmentDirections.importWithPrivateKeyAction(accountName))
            }
        }
    }
}
