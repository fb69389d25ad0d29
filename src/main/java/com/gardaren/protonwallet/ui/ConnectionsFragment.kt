/*
 * Shows the chain endpoints and the Hyperion history endpoints in two tabs and lets the user pick
 * a preferred one from each. The outer fragment links its toolbar to navigation, fills a pager
 * from a two-page adapter and labels the tabs. Each page is a nested fragment whose "HYPERION"
 * argument picks which endpoint set it lists. A page observes the chain provider from Proton,
 * sorts the endpoint stats and hands them to a list adapter. Tapping an item saves it as preferred
 * through Proton.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.common.Status
import com.gardaren.protonwallet.databinding.FragmentConnectionBinding
import com.gardaren.protonwallet.databinding.FragmentConnectionsBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.adapters.ConnectionListAdapter
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class ConnectionsFragment : Fragment(), Injectable, HasAndroidInjector {

    private var _binding: FragmentConnectionsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var proton: Proton

    class ConnectionFragment : Fragment(), Injectable {

        private var _binding: FragmentConnectionBinding? = null
        private val binding get() = _binding!!

        @Inject
        lateinit var proton: Proton

        /**
         * Built in onViewCreated and stays null until then, so every use goes through a safe call.
         */
        private var connectionListAdapter: ConnectionListAdapter? = null

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            _binding = FragmentConnectionBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onDestroyView() {
            super.onDestroyView()
            _binding = null
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // With no arguments the list gets no adapter and nothing is observed; pages made by
            // ConnectionsAdapter always carry the flag.
            arguments?.let { arguments ->
                val hyperion = arguments.getBoolean("HYPERION")

                // The click callback is given the tapped item, and the page's flag decides which
                // preferred URL is saved.
                connectionListAdapter = ConnectionListAdapter {
                    if (hyperion) {
                        // Observing with viewLifecycleOwner ends the observation when this page's
                        // view is destroyed.
                        proton.setPreferredHyperionHistoryUrl(it.url).observe(viewLifecycleOwner, {
                            when (it?.status) {
                                else -> {}
                            }
                        })
                    } else {
                        proton.setPreferredChainUrl(it.url).observe(viewLifecycleOwner, {
                            when (it?.status) {
                                else -> {}
                            }
                        })
                    }

                    // The list marks the tapped URL right away, without waiting for the save to
                    // report back, and the same call serves both tabs.
                    connectionListAdapter?.updateFastestChainUrl(it.url)
                }

                binding.connectionList.adapter = connectionListAdapter

                proton.getChainProvider(true).observe(viewLifecycleOwner) {
                    when (it?.status) {
                        Status.SUCCESS -> {
                            (it?.data)?.let {
                                binding.progress.visibility = View.GONE
                                // The provider's currently chosen URL for this tab, which the
                                // adapter marks in the list.
                                val fastestUrl = if (hyperion) {
                                    it.hyperionHistoryUrl
                                } else {
                                    it.chainUrl
                                }

                                // Endpoints ordered by response time, fastest first
                                val chainUrls = if (hyperion) {
                                    // sortedWith is stable and returns a new list, so endpoints
                                    // with equal times keep the provider's order; for example, 120
                                    // ms sorts ahead of 450 ms.
                                    it.hyperionHistoryUrlStats.sortedWith { a, b ->
                                        compareValues(a.responseTimeMillis, b.responseTimeMillis)
                                    }
                                } else {
                                    it.chainUrlStats.sortedWith { a, b ->
                                        compareValues(a.responseTimeMillis, b.responseTimeMillis)
                                    }
                                }

                                // The URL is set before the list is submitted, so rows bound from
                                // the new list can already see it.
                                connectionListAdapter?.fastestChainUrl = fastestUrl
                                connectionListAdapter?.submitList(chainUrls)
                            }
                        }
                        // On error only the spinner is hidden, and the list keeps whatever it
                        // showed before.
                        Status.ERROR -> {
                            binding.progress.visibility = View.GONE
                        }
                        Status.LOADING -> {
                            binding.progress.visibility = View.VISIBLE
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConnectionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()

        binding.toolbar.setupWithNavController(navController)

        // Passing this fragment scopes the pages to its child fragment manager and lifecycle.
        binding.connectionsPager.adapter = ConnectionsAdapter(this)

        // The labels follow the pager position: 0 is the chain tab and any other position is the
        // Hyperion tab, the same split used by createFragment.
        TabLayoutMediator(
            binding.tabLayout, binding.connectionsPager
        ) { tab, pos ->
            tab.text = if (pos == 0) {
                "CHAIN ENDPOINTS"
            } else {
                "HYPERION HISTORY ENDPOINTS"
            }
        }.attach()
    }

    /**
     * Builds each page on demand; position 0 gets HYPERION=false and position 1 gets true.
     */
    class ConnectionsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount() = 2
        override fun createFragment(position: Int) =
            ConnectionFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("HYPERION", position != 0)
                }
            }
    }

    /**
     * Hands out the injected DispatchingAndroidInjector for HasAndroidInjector.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
