/*
 * Shows withdrawal statuses in two swipeable tabs, completed and pending, inside a screen with
 * pull-to-refresh. The outer fragment loads token contracts from the Proton SDK and keys them by
 * contract and symbol. It passes that map and a URL string resource to
 * SwapViewModel.fetchWithdrawStatuses, then hands any successful result to updateWithdrawStatuses.
 * Each tab is a nested fragment that takes the outer fragment's SwapViewModel from the parent's
 * store and observes either completedWithdrawals or processingWithdrawals. Tapping a row asks the
 * SDK for the chain provider and opens that transaction in a browser.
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
import com.gardaren.protonwallet.databinding.FragmentWithdrawStatusBinding
import com.gardaren.protonwallet.databinding.FragmentWithdrawStatusesBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.adapters.WithdrawStatusListAdapter
import com.gardaren.protonwallet.ui.common.showToast
import com.gardaren.protonwallet.viewmodel.SwapViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import timber.log.Timber

/**
 * Hosts the tab pager and owns both the refresh spinner and the SwapViewModel shared with the tab
 * fragments.
 */
class WithdrawStatusesFragment: Fragment(), Injectable, HasAndroidInjector {

    /**
     * Handed out by androidInjector() as this fragment's injector.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var proton: Proton

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onViewCreated, so refreshWithdrawStatuses must not run before that point.
     */
    private lateinit var swapViewModel: SwapViewModel

    private var _binding: FragmentWithdrawStatusesBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        _binding = FragmentWithdrawStatusesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding means the fragment keeps no references to destroyed views; binding
        // throws if it is used after this.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stored in this fragment's own store with the injected factory, so the tab fragments find
        // this same instance there.
        swapViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(SwapViewModel::class.java)

        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        // Passing this fragment makes the tab fragments its children, which is what their
        // requireParentFragment lookup depends on.
        binding.withdrawStatusPager.adapter = WithdrawStatusPagerAdapter(this)

        // Position 0 is labelled Completed, matching createFragment, which sets COMPLETED only for
        // position 0.
        TabLayoutMediator(binding.tabLayout, binding.withdrawStatusPager) { tab, position ->
            tab.text = if(position == 0) "Completed" else "Pending"
        }.attach()

        binding.refresh.setColorSchemeResources(R.color.colorAccent)
        binding.refresh.setOnRefreshListener {
            refreshWithdrawStatuses()
        }

        // Runs the first load without waiting for a swipe; swipes call the same method again.
        refreshWithdrawStatuses()
    }

    /**
     * Works in two stages: the token-contract load must succeed before the withdrawal fetch
     * starts, and each stage's status drives the spinner.
     */
    private fun refreshWithdrawStatuses() {
        proton.getTokenContracts().observe(viewLifecycleOwner, {
            when(it?.status) {
                Status.SUCCESS -> {
                    // A contract "a" with symbol "B" gets the key "a:B"; if two contracts share a
                    // key, associateBy keeps the last one.
                    val contracts = it.data?.associateBy { contract ->
                        "${contract.contract}:${contract.symbol}"
                    }

                    contracts?.let { contractsMap ->
                        val withdrawStatusesUrl = getString(R.string.recentWithdrawalsUrl)
                        // Gets its URL from the recentWithdrawalsUrl resource; the contracts map
                        // is passed along so the view model can match withdrawals to tokens.
                        swapViewModel.fetchWithdrawStatuses(withdrawStatusesUrl, contractsMap).observe(viewLifecycleOwner, {  resource ->
                            when (resource?.status) {
                                // This Status is the app's own type, not the SDK Status used by
                                // the outer when.
                                com.gardaren.protonwallet.common.Status.ERROR -> {
                                    binding.refresh.isRefreshing = false
                                    Timber.e(resource.message)
                                }
                                com.gardaren.protonwallet.common.Status.LOADING -> {
                                    binding.refresh.isRefreshing = true
                                }
                                com.gardaren.protonwallet.common.Status.SUCCESS -> {
                                    binding.refresh.isRefreshing = false

                                    // Null data leaves the view model's lists unchanged; non-null
                                    // data reaches both tabs through the view model's observed
                                    // lists.
                                    resource.data?.let { statuses ->
                                        swapViewModel.updateWithdrawStatuses(statuses)
                                    }
                                }
                                else -> {
                                }
                            }
                        })
                    }
                }
                // A failure to load contracts only stops the spinner; no withdrawal fetch is made.
                Status.ERROR -> {
                    binding.refresh.isRefreshing = false
                }
                Status.LOADING -> {
                    binding.refresh.isRefreshing = true
                }
                else -> {

                }
            }
        })
    }

    /**
     * Always has exactly two pages, each a WithdrawStatusFragment that differs only by its
     * COMPLETED argument.
     */
    class WithdrawStatusPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment {
            val fragment = WithdrawStatusFragment()

            fragment.arguments = Bundle().apply {
                putBoolean("COMPLETED", position == 0)
            }

            return fragment
        }
    }

    /**
     * One tab page: shows either completed or processing withdrawals, with a placeholder when that
     * list is empty.
     */
    class WithdrawStatusFragment: Fragment(), Injectable {

        @Inject
        lateinit var proton: Proton

        /**
         * Looked up in the parent fragment's store, so it returns the instance the outer fragment
         * created there.
         */
        private val swapViewModel: SwapViewModel by viewModels(
            ownerProducer = { requireParentFragment() }
        )

        private var _binding: FragmentWithdrawStatusBinding? = null

        // This property is only valid between onCreateView and
        // onDestroyView.
        private val binding get() = _binding!!

        /**
         * Created in onViewCreated, and only when arguments are present.
         */
        private lateinit var withdrawStatusListAdapter: WithdrawStatusListAdapter

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            _binding = FragmentWithdrawStatusBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onDestroyView() {
            super.onDestroyView()

            _binding = null
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // Without arguments the list gets no adapter and no observer, so the page stays blank.
            arguments?.let { bundle ->
                val completed = bundle.getBoolean("COMPLETED")

                // A tapped item's id is used as the transaction id for the explorer link.
                withdrawStatusListAdapter = WithdrawStatusListAdapter(requireContext(), {
                    openExplorer(it.id)
                })

                binding.withdrawStatusList.adapter = withdrawStatusListAdapter

                // completed comes from the COMPLETED flag, which is true only for the first tab.
                if(completed) {
                    binding.placeholderTitle.setText("No completed withdrawals found")
                    binding.placeholderSubtitle.setText("Completed withdrawals will show up here when a withdrawal is either completed or failed")
                    swapViewModel.completedWithdrawals.observe(viewLifecycleOwner, {
                        // The placeholder is shown for an empty list and hidden otherwise, every
                        // time the list changes.
                        binding.placeholderContainer.visibility = if(it.isEmpty()) View.VISIBLE else View.GONE
                        withdrawStatusListAdapter.submitList(it)
                    })
                } else {
                    binding.placeholderTitle.setText("No pending withdrawals found")
                    binding.placeholderSubtitle.setText("Pending withdrawals will show up here when a withdrawal is still processing")
                    swapViewModel.processingWithdrawals.observe(viewLifecycleOwner, {
                        binding.placeholderContainer.visibility = if(it.isEmpty()) View.VISIBLE else View.GONE
                        withdrawStatusListAdapter.submitList(it)
                    })
                }
            }
        }

        /**
         * Builds the link from the chain provider's explorer URL, then sends a view intent to
         * whatever app handles it.
         */
        private fun openExplorer(txId: String) {

            proton.getChainProvider().observe(viewLifecycleOwner, {

                when (it?.status) {
                    Status.SUCCESS -> {
                        val chainProviderUrl = it.data?.explorerUrl
                        // An explorer URL E and id T give the link "E/transaction/T".
                        val txLink = "$chainProviderUrl/transaction/$txId"

                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(txLink))
                        // If no app on the device can open the link, startActivity throws
                        // ActivityNotFoundException, and the catch shows a toast instead.
                        try {
                            startActivity(browserIntent)
                        } catch (e: ActivityNotFoundException) {

                            requireContext().showToast(
                                "Unable to load site"
                            )
                        }

                    }
                    // A failed chain-provider load shows the same toast as a missing browser;
                    // loading states are ignored.
                    Status.ERROR -> {
                        requireContext().showToast(
                            "Unable to load site"
                        )
                    }
                    else -> {
                    }
                }
            })
        }
    }
}
