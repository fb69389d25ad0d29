/*
 * Shows a list of market tokens, loaded when the view is created and again on each
 * pull-to-refresh. The bottom navigation bar leads to the wallet, scan and settings screens, and
 * also opens an actions menu. On success, the SDK result is reordered so the system token and XMT
 * come first, then the rest by USD market cap. Error and loading results only control the refresh
 * spinner. The view binding is valid only between onCreateView and onDestroyView.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.gardaren.protonsdk.common.Status
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.databinding.FragmentMarketsBinding
import com.gardaren.protonwallet.ui.adapters.MarketListAdapter

class MarketsFragment : DashboardFragment() {

    private var _binding: FragmentMarketsBinding? = null
    private val binding get() = _binding!!

    /**
     * Kept outside the view binding, so it survives view recreation. When the fragment returns
     * from the back stack, the existing adapter and its list are reattached instead of building a
     * new one.
     */
    private var marketListAdapter: MarketListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarketsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()

        if (marketListAdapter == null) {
            // The click callback is empty, so tapping a market item does nothing.
            marketListAdapter = MarketListAdapter(
                dataBindingComponent, appExecutors
            ) { }
        }

        binding.marketsList.adapter = marketListAdapter

        binding.bottomNav.navHome.setOnClickListener {
            val action = MarketsFragmentDirections.walletAction()
            navController.navigate(action)
        }

        binding.bottomNav.btnActions.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            showNavActions(navController)
        }

        binding.bottomNav.navScan.setOnClickListener {
            val action = MarketsFragmentDirections.scanAction()
            navController.navigate(action)
        }

        binding.bottomNav.navSettings.setOnClickListener {
            val action = MarketsFragmentDirections.settingsAction()
            navController.navigate(action)
        }

        binding.refresh.setColorSchemeResources(R.color.colorAccent)
        binding.refresh.setOnRefreshListener {
            refreshMarketTokenPrices()
        }

        refreshMarketTokenPrices()
    }

    private fun refreshMarketTokenPrices() {
        // Each call adds a new observer tied to the view lifecycle; results arrive as LOADING,
        // then SUCCESS or ERROR.
        proton.getMarketTokenContracts(true).observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                Status.SUCCESS -> {
                    val marketTokenContracts = result.data.orEmpty()
                    // Returns null when there are zero or several system tokens, so in either case
                    // no system token is pinned.
                    val systemToken = marketTokenContracts.singleOrNull {
                        it.isSystemToken
                    }
                    // If several contracts have the XMT symbol, only the first is pinned; the
                    // others are sorted with the rest.
                    val xmtToken = marketTokenContracts.firstOrNull {
                        it.symbol == "XMT"
                    }
                    // system token and XMT first, the rest by market cap, highest first
                    val priorityTokens = listOfNotNull(systemToken, xmtToken)
                    // subtract produces a set without the pinned tokens, which also removes
                    // duplicates. The sort then turns it back into a list. For example, [SYS, B
                    // cap 5, XMT cap 9, C cap 7] gives the rest as [C, B], so the final list is
                    // [SYS, XMT, C, B].
                    val tokens = marketTokenContracts
                        .subtract(priorityTokens)
                        .sortedByDescending { it.getMarketCap("USD") }

                    val resultList = priorityTokens.plus(tokens)

                    marketListAdapter?.submitList(resultList)
                    setLoading(loading = false, hasErrors = false)
                }

                Status.ERROR -> setLoading(loading = false, hasErrors = true)

                Status.LOADING -> setLoading(loading = true, hasErrors = false)

                else -> {}
            }
        }
    }

    /**
     * Identifies this screen's destination in the navigation graph.
     */
    override fun getBackStackEntryId(): Int {
        return R.id.markets_dest
    }

    private fun setLoading(loading: Boolean, hasErrors: Boolean = false) {
        if (loading) {
            if (binding.refresh.isEnabled) {
                binding.refresh.isRefreshing = true
            }
        } else {
            binding.refresh.isRefreshing = false
        }
    }
}
