/*
 * Picks the screen to open at launch by running a chain of checks. Deep-link arguments are saved
 * into prefs first. The KYC view model then looks up IP info: a country code in the blocked list
 * stops the app, a logged-in user goes through session refresh and an active-account check, and
 * anyone else goes home. Each step is a LiveData observer tied to the view lifecycle, so the next
 * step starts only after the previous one reports SUCCESS or ERROR. Failed steps show dialogs
 * whose retry buttons restart the chain at either the IP check or the session refresh.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.common.Resource
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import com.gardaren.protonwallet.viewmodel.KYCViewModel
import javax.inject.Inject
import timber.log.Timber

class LaunchingFragment : Fragment(R.layout.fragment_launching), Injectable {

    /**
     * Injected fields must be set before onViewCreated runs, because every step of the launch
     * chain reads them.
     */
    @Inject
    lateinit var prefs: Prefs
    @Inject
    lateinit var proton: Proton
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both view models are assigned in onViewCreated, so no check may run before that.
     */
    private lateinit var accountViewModel: AccountViewModel
    private lateinit var kycViewModel: KYCViewModel

    // Country codes from which access to the app is blocked
    private val OFAC = listOf(
        "BY",
        "MM",
        "CI",
        "CU",
        "CD",
        "IR",
        "IQ",
        "KP",
        "LR",
        "SD",
        "SY",
        "ZW"
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        val args: LaunchingFragmentArgs by navArgs()
        // Missing arguments become empty strings. The ESR also loses one leading "//", so "//abc"
        // is stored as "abc".
        val toAccount = args.transferAccountName ?: ""
        val esr = (args.esr ?: "").removePrefix("//")
        // Both values are written on every launch, even when empty, so deep-link values from an
        // earlier launch are overwritten.
        prefs.deepLinkTransferAccountName = toAccount
        prefs.deepLinkESR = esr

        Timber.d("Deep Link (transfer): $toAccount")
        Timber.d("Deep Link (ESR): $esr")

        // The view models are scoped to this fragment's own viewModelStore, so they live only as
        // long as the fragment.
        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[AccountViewModel::class.java]
        kycViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[KYCViewModel::class.java]

        checkIp(navController)
    }

    private fun checkIp(navController: NavController) {
        // Emissions that are null, or that have a status other than SUCCESS or ERROR, are ignored.
        // This leaves the screen unchanged until a final result arrives.
        kycViewModel.getIpInfo().observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource.status) {
                    com.gardaren.protonwallet.common.Status.SUCCESS -> {
                        val data = resource.data
                        // Result is false only when SUCCESS arrives without data. That case is
                        // handled like a network error.
                        val result = if (data == null) {
                            false
                        } else {
                            if (data.countryCode in OFAC) {
                                // Blocking happens before any login check, so a blocked country
                                // never reaches session refresh or navigation.
                                MaterialDialog(requireContext()).show {
                                    title(text = "OFAC Restriction")
                                    message(text = "It looks like you are attempting to access ${getString(R.string.appName)} from a country that is on the US Treasury Department’s Office of Foreign Control list. Unfortunately, we are unable to offer services to individuals in an OFAC country at this time.\nIf you think you are seeing this message by mistake, please contact us at support@company.example.")
                                    // The dialog cannot be dismissed, so the button that finishes
                                    // and removes the task is the only way out.
                                    cancelable(false)
                                    positiveButton { requireActivity().finishAndRemoveTask() }
                                }
                            } else {
                                if (accountViewModel.isLoggedIn) {
                                    refreshToken(navController)
                                } else {
                                    navController.navigate(LaunchingFragmentDirections.homeAction())
                                }
                            }
                            // This is true for both blocked and allowed countries. The
                            // network-error dialog is therefore skipped whenever IP data exists.
                            true
                        }

                        if (!result) {
                            MaterialDialog(requireContext()).show {
                                title(text = "Network Error")
                                message(text = "Something went wrong. This could either be a network error or a connectivity issue. Check your network settings and try again.")
                                // Retrying calls checkIp again, which requests the IP info again
                                // and repeats the whole chain.
                                positiveButton(text = "Try Again") { checkIp(navController) }
                            }
                        }
                    }
                    com.gardaren.protonwallet.common.Status.ERROR -> {
                        MaterialDialog(requireContext()).show {
                            title(text = "Network Error")
                            message(text = "Something went wrong. This could either be a network error or a connectivity issue. Check your network settings and try again.")
                            positiveButton(text = "Try Again") { checkIp(navController) }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun refreshToken(navController: NavController) {
        // This runs only for logged-in users whose country passed the IP check.
        accountViewModel.refreshSession().observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource.status) {
                    com.gardaren.protonwallet.common.Status.SUCCESS -> {
                        // A missing chain account becomes "", which finishAccountLinking sends to
                        // public-name creation instead of account import.
                        val chainAccount = resource.data?.chainAccount ?: ""
                        if (proton.hasActiveAccount()) {
                            getActiveAccount(navController, chainAccount)
                        } else {
                            finishAccountLinking(navController, chainAccount)
                        }
                    }
                    com.gardaren.protonwallet.common.Status.ERROR -> {
                        // A code of -1 goes straight home with no dialog. Any other error code
                        // lets the user choose between Restart and Try Again.
                        if (resource.code == -1) {
                            navController.navigate(LaunchingFragmentDirections.homeAction())
                        } else {
                            MaterialDialog(requireContext()).show {
                                title(text = "Network Error")
                                message(text = "Something went wrong. This could either be a network error or a connectivity issue. Check your network settings and try again.")
                                negativeButton(text = "Restart") { navController.navigate(LaunchingFragmentDirections.homeAction()) }
                                positiveButton(text = "Try Again") {
                                    // The SDK is initialized again with the chain URL before the
                                    // session refresh is retried.
                                    proton.initialize(getString(R.string.protonChainUrl))
                                    refreshToken(navController)
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun getActiveAccount(navController: NavController, sessionAccountName: String) {
        // Reached only after a successful session refresh while the SDK reports an active account.
        proton.getActiveAccount().observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource.status) {
                    com.gardaren.protonsdk.common.Status.SUCCESS -> {
                        // Only an exact name match opens the wallet. For example, session "abc"
                        // with active account "abd" goes to linking. Null account data never
                        // equals the string, so it also goes to linking.
                        if (sessionAccountName == resource.data?.account?.accountName) {
                            navController.navigate(LaunchingFragmentDirections.walletAction())
                        } else {
                            finishAccountLinking(navController, sessionAccountName)
                        }
                    }
                    com.gardaren.protonsdk.common.Status.ERROR -> {
                        // NO_ACTIVE_ACCOUNT is treated as an unlinked account rather than as a
                        // failure.
                        if (resource.code == Resource.NO_ACTIVE_ACCOUNT) {
                            finishAccountLinking(navController, sessionAccountName)
                        } else {
                            MaterialDialog(requireContext()).show {
                                title(text = "Network Error")
                                message(text = "Something went wrong. This could either be a network error or a connectivity issue. Check your network settings and try again.")
                                positiveButton(text = "Try Again") {
                                    proton.initialize(getString(R.string.protonChainUrl))
                                    // Retry goes back to refreshToken, not getActiveAccount, so
                                    // the session is refreshed again before the account is
                                    // rechecked.
                                    refreshToken(navController)
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun finishAccountLinking(navController: NavController, sessionAccountName: String) {
        // A non-empty session account name leads to importing that account; an empty one leads to
        // creating a public name. Both routes pass true.
        if (sessionAccountName.isNotEmpty()) {
            navController.navigate(LaunchingFragmentDirections.importChainAccountAction(true, sessionAccountName))
        } else {
            navController.navigate(LaunchingFragmentDirections.createChainPublicNameAction(true))
        }
    }
}
