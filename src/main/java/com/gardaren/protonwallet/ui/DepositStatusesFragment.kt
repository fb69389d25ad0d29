/*
 * Shows deposit statuses in two tabs, completed and pending, backed by one SwapViewModel that the
 * host fragment and its tab fragments share. The host first loads the token contracts map from
 * Proton, then passes it with the supported-wrap-tokens URL to the view model's fetch, and on
 * success hands the list to updateDepositStatuses. Each tab reads a boolean argument to choose
 * whether it observes completedDeposits or processingDeposits, and shows a placeholder when that
 * list is empty. Pull-to-refresh repeats the two-step fetch, and the spinner follows the loading,
 * success and error states of both steps.
 */
package com.gardaren.protonwallet.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.common.Status
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.databinding.FragmentDepositStatusBinding
import com.gardaren.protonwallet.databinding.FragmentDepositStatusesBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.adapters.DepositStatusListAdapter
import com.gardaren.protonwallet.ui.common.showToast
import com.gardaren.protonwallet.viewmodel.SwapViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import timber.log.Timber

class DepositStatusesFragment : Fragment(), Injectable, HasAndroidInjector {
    private var _binding: FragmentDepositStatusesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var swapViewModel: SwapViewModel

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var proton: Proton

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDepositStatusesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The model is stored in this fragment's own store, so the tab fragments, which look it up
        // through requireParentFragment, get this same instance once it has been created here.
        swapViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(SwapViewModel::class.java)

        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)
        binding.depositStatusPager.adapter = DepositStatusAdapter(this)
        // Position 0 is labelled Completed because DepositStatusAdapter gives position 0
        // KEY_COMPLETED = true, so the tab order and the adapter must change together.
        TabLayoutMediator(binding.tabLayout, binding.depositStatusPager) { tab, position ->
            tab.text = if (position == 0) {
                "Completed"
            } else {
                "Pending"
            }
        }.attach()
        binding.refresh.setColorSchemeResources(R.color.colorAccent)
        binding.refresh.setOnRefreshListener {
            refreshDepositStatuses()
        }
        // Loads once when the view is created, without waiting for a pull gesture.
        refreshDepositStatuses()
    }

    private fun refreshDepositStatuses() {
        // Each call registers new observers tied to the view lifecycle, and they are removed when
        // that view is destroyed.
        proton.getTokenContractsMap().observe(viewLifecycleOwner, { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    val tokenMap = resource.data
                    // A successful result with no map only stops the spinner, and no deposit fetch
                    // is started.
                    if (tokenMap != null) {
                        val url = getString(R.string.supportedWrapTokensUrl)
                        swapViewModel.fetchDepositStatuses(url, tokenMap).observe(
                            viewLifecycleOwner, {
                                when (it?.status) {
                                    // This Status is the app's own enum, not the SDK's Status used
                                    // by the outer when, so it is written fully qualified.
                                    com.gardaren.protonwallet.common.Status.SUCCESS -> {
                                        binding.refresh.isRefreshing = false
                                        val depositStatusList = it.data
                                        if (depositStatusList != null) {
                                            // The tab fragments observe completedDeposits and
                                            // processingDeposits on this same view model, so this
                                            // call is what feeds both tabs.
                                            swapViewModel.updateDepositStatuses(depositStatusList)
                                        }
                                    }
                                    com.gardaren.protonwallet.common.Status.ERROR -> {
                                        binding.refresh.isRefreshing = false
                                        Timber.e(it.message)
                                    }
                                    com.gardaren.protonwallet.common.Status.LOADING -> {
                                        // Loading in either step shows the spinner, and only a
                                        // success or an error in that step hides it again.
                                        binding.refresh.isRefreshing = true
                                    }
                                    else -> {}
                                }
                            }
                        )
                    } else {
                        binding.refresh.isRefreshing = false
                    }
                }
                Status.ERROR -> {
                    binding.refresh.isRefreshing = false
                }
                Status.LOADING -> {
                    binding.refresh.isRefreshing = true
                }
                else -> {}
            }
        })
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Always two pages, and each page gets a new DepositStatusFragment whose only input is its
     * arguments bundle, which survives recreation.
     */
    class DepositStatusAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            val fragment = DepositStatusFragment()
            fragment.arguments = Bundle().apply {
                // Position 0 gives true (completed) and position 1 gives false (pending).
                this.putBoolean(KEY_COMPLETED, position == 0)
            }
            return fragment
        }
    }

    class DepositStatusFragment : Fragment(), Injectable {
        private var _binding: FragmentDepositStatusBinding? = null
        private val binding get() = _binding!!
        // Shares the parent fragment's SwapViewModel
        private val swapViewModel: SwapViewModel by viewModels({ requireParentFragment() })
        private var depositStatusListAdapter: DepositStatusListAdapter? = null

        @Inject
        lateinit var proton: Proton

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            _binding = FragmentDepositStatusBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onDestroyView() {
            super.onDestroyView()
            _binding = null
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // Without arguments nothing is set up, so the list gets no adapter and the placeholder
            // texts stay as laid out.
            arguments?.let {
                val completed = it.getBoolean(KEY_COMPLETED)
                depositStatusListAdapter = DepositStatusListAdapter(requireContext()) { depositStatus ->
                    val url = depositStatus.explorerUrl + depositStatus.txId

                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    try {
                        startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        showToast(requireContext(), "Unable to load site")
                    }
                }
                binding.depositStatusList.adapter = depositStatusListAdapter
                if (completed) {
                    binding.placeholderTitle.text = "No completed deposits found"
                    binding.placeholderSubtitle.text = "Completed deposits will show up here when a deposit is either completed or failed"
                    swapViewModel.completedDeposits.observe(viewLifecycleOwner, {
                        // The placeholder shows only for an empty list, but the empty list is
                        // still submitted so rows from an earlier update are cleared.
                        binding.placeholderContainer.visibility = if (it.isEmpty())
                            View.VISIBLE
                        else
                            View.GONE

                        depositStatusListAdapter?.submitList(it)
                    })
                } else {
                    binding.placeholderTitle.text = "No pending deposits found"
                    binding.placeholderSubtitle.text = "Pending deposits will show up here when a deposit is still processing"
                    swapViewModel.processingDeposits.observe(viewLifecycleOwner, {
                        // Same handling as the completed tab, applied to processingDeposits.
                        binding.placeholderContainer.visibility = if (it.isEmpty())
                            View.VISIBLE
                        else
                            View.GONE

                        depositStatusListAdapter?.submitList(it)
                    })
                }
            }
        }
    }
}

/**
 * Private to this file and shared by the adapter that writes it and the tab fragment that reads
 * it, so both use the same key.
 */
private const val KEY_COMPLETED = "COMPLETED"
