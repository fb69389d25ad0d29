/*
 * Shows the list of tokens the user can deposit, after a location check and an account check that
 * either let the list load or close the screen. Once the view exists, onViewCreated gets both view
 * models, attaches the toolbar to the navigation controller and builds the list adapter. It then
 * watches the IP info: a region code of "NY" shows a blocking dialog, and any other region
 * refreshes the active account. A "US" country code with an account lacking isLightKYCVerified
 * shows a second blocking dialog, and every other case calls refreshDeposits. refreshDeposits
 * loads the token contracts map and then the deposit addresses into the adapter, while setLoading
 * drives the pull-to-refresh spinner.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.common.Status as SdkStatus
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Status
import com.gardaren.protonwallet.databinding.FragmentDepositsBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.adapters.DepositListAdapter
import com.gardaren.protonwallet.viewmodel.KYCViewModel
import com.gardaren.protonwallet.viewmodel.SwapViewModel
import javax.inject.Inject

/**
 * Both injected fields are lateinit, so reading viewModelFactory or proton before injection has
 * set them throws UninitializedPropertyAccessException.
 */
class DepositsFragment : Fragment(), Injectable {

    /**
     * Nullable so the view tree can be released in onDestroyView, while the fragment instance may
     * live on in the back stack.
     */
    private var _binding: FragmentDepositsBinding? = null
    /**
     * The !! makes binding throw if it is read before onCreateView or after onDestroyView, so it
     * is only safe to read while the view exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var proton: Proton

    private lateinit var swapViewModel: SwapViewModel
    private lateinit var kycViewModel: KYCViewModel

    private lateinit var depositListAdapter: DepositListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this call the fragment is never asked for menu items, and onCreateOptionsMenu
        // would not run.
        setHasOptionsMenu(true)

        _binding = FragmentDepositsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views so the fragment does not hold them between
        // onDestroyView and the next onCreateView.
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_deposits, menu)
    }

    /**
     * Returns true only for the recent-deposits item, after navigating to the deposit status
     * screen. Other items go to the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        with(findNavController()) {
            when (item.itemId) {
                R.id.action_recent_deposits -> {
                    navigate(
                        DepositsFragmentDirections.depositStatusAction()
                    )
                    true
                }

                else -> super.onOptionsItemSelected(item)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing the fragment's own viewModelStore scopes both view models to this fragment
        // rather than to the activity, so they are cleared along with it.
        swapViewModel = ViewModelProvider(viewModelStore, viewModelFactory)
            .get(SwapViewModel::class.java)

        kycViewModel = ViewModelProvider(viewModelStore, viewModelFactory)
            .get(KYCViewModel::class.java)

        val navController = findNavController()

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.setupWithNavController(navController)

        // The click callback receives the tapped item and passes its tokenContract.name, coin and
        // wallet as the three string arguments of the deposit action.
        depositListAdapter = DepositListAdapter(requireContext()) {
            navController.navigate(
                DepositsFragmentDirections.depositAction(
                    name = it.tokenContract.name,
                    coin = it.coin,
                    wallet = it.wallet
                )
            )
        }

        with(binding.depositsList) {
            adapter = depositListAdapter
        }

        with(binding.refresh) {
            setColorSchemeResources(R.color.colorAccent)
            // A pull gesture reruns only the two-step load in refreshDeposits. It does not repeat
            // the region or account checks made when the view was created.
            setOnRefreshListener {
                refreshDeposits()
            }
        }

        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed. A null
        // resource or a LOADING status falls to the else branch and leaves the screen unchanged.
        kycViewModel.getIpInfo().observe(viewLifecycleOwner, Observer { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    resource.data?.let { ipInfo ->
                        // services are not offered to New York residents
                        if (ipInfo.regionCode != "NY") {
                            // The account is fetched only after the region check passes. Its
                            // observer is also bound to the view lifecycle, so it ends with the
                            // view.
                            proton.refreshActiveAccount().observe(viewLifecycleOwner, Observer { r ->
                                when (r?.status) {
                                    SdkStatus.SUCCESS -> {
                                        r.data?.let { account ->
                                            if (ipInfo.countryCode == "US" && !account.account.accountContact.isLightKYCVerified) {
                                                MaterialDialog(requireContext()).show {
                                                    title(text = "Not Verified")
                                                    message(text = "Account verification is required to deposit")
                                                    // Because the dialog cannot be cancelled, the OK
                                                    // button is the only way out, and it pops this
                                                    // screen off the back stack.
                                                    cancelable(false)
                                                    positiveButton(R.string.btnOK) {
                                                        navController.popBackStack()
                                                    }
                                                }
                                            } else {
                                                refreshDeposits()
                                            }
                                        }
                                    }

                                    // A failed account refresh ends the flow like a failed check:
                                    // no deposits are loaded and OK leaves the screen.
                                    SdkStatus.ERROR -> {
                                        MaterialDialog(requireContext()).show {
                                            title(text = "No Account")
                                            message(text = "There was a problem retrieving your account, please try again")
                                            cancelable(false)
                                            positiveButton(R.string.btnOK) {
                                                navController.popBackStack()
                                            }
                                        }
                                    }

                                    else -> { /* ignore */
                                    }
                                }
                            })
                        } else {
                            MaterialDialog(requireContext()).show {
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

                // A failed IP lookup also exits, because the screen cannot decide which
                // restrictions apply without it.
                Status.ERROR -> {
                    MaterialDialog(requireContext()).show {
                        title(text = "Unexpected Error")
                        message(text = "There was an unexpected error, please try again")
                        cancelable(false)
                        positiveButton(R.string.btnOK) {
                            navController.popBackStack()
                        }
                    }
                }

                else -> {
                    // ignore
                }
            }
        })
    }

    /**
     * Runs in two steps. The token contracts map must load first because it is passed, together
     * with the URL from the supportedWrapTokensUrl string, to fetchAccountDepositAddresses. In
     * either step LOADING shows the spinner, and ERROR or a missing result hides it.
     */
    private fun refreshDeposits() {
        proton.getTokenContractsMap().observe(viewLifecycleOwner, { resource ->
            when (resource?.status) {
                SdkStatus.SUCCESS -> {
                    resource.data?.let { items ->
                        // fetch supported account deposit addresses
                        val supportedApiLink = getString(R.string.supportedWrapTokensUrl)

                        // A SUCCESS from the first step with null data never reaches this call, so
                        // the spinner stays in whatever state it was last set to.
                        swapViewModel.fetchAccountDepositAddresses(supportedApiLink, items)
                            .observe(viewLifecycleOwner) { r ->
                                when (r?.status) {
                                    Status.SUCCESS -> {
                                        // A SUCCESS carrying null data is handled like an error,
                                        // so the spinner is still turned off.
                                        r.data?.let { data ->
                                            depositListAdapter.submitList(data)

                                            setLoading(
                                                isLoading = false,
                                                hasErrors = false
                                            )
                                        } ?: setLoading(
                                            isLoading = false,
                                            hasErrors = true
                                        )
                                    }

                                    Status.ERROR -> {
                                        setLoading(
                                            isLoading = false,
                                            hasErrors = true
                                        )
                                    }

                                    Status.LOADING -> {
                                        setLoading(
                                            isLoading = true
                                        )
                                    }

                                    else -> {
                                        // ignore
                                    }
                                }
                            }
                    }
                }

                SdkStatus.ERROR -> {
                    setLoading(
                        isLoading = false,
                        hasErrors = true
                    )
                }

                SdkStatus.LOADING -> {
                    setLoading(
                        isLoading = true
                    )
                }

                else -> {
                    // ignore
                }
            }
        })
    }

    /**
     * The spinner is turned on only while the SwipeRefreshLayout is enabled, but it is always
     * turned off, whatever the enabled state.
     */
    private fun setLoading(isLoading: Boolean, hasErrors: Boolean = false) {
        if (isLoading) {
            if (binding.refresh.isEnabled) {
                binding.refresh.isRefreshing = true
            }
        } else {
            binding.refresh.isRefreshing = false
        }
    }
}
