/*
 * Shows the active account's wallet: a token list, a total USD balance, a collapsing app bar that
 * moves that balance into the toolbar, and navigation and staking actions. onViewCreated wires the
 * views, then initAccount watches the chain provider for the explorer URL and name that the menu
 * actions use, and starts refreshAccount. A successful account refresh runs updateAccount, which
 * toggles the verify banner, loads token balances and may handle a deep link. Every loading or
 * error status goes through setAccountLoading, which sets the flag the options menu reads to
 * enable or disable its items.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnPreDraw
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.google.android.material.appbar.AppBarLayout
import com.gardaren.protonsdk.common.Status
import com.gardaren.protonsdk.model.ChainAccount
import com.gardaren.protonsdk.model.TokenCurrencyBalance
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.databinding.FragmentWalletBinding
import com.gardaren.protonwallet.ui.adapters.TokenListAdapter
import com.gardaren.protonwallet.ui.common.backupPrefs
import java.text.NumberFormat
import java.util.Locale

class WalletFragment : DashboardFragment() {

    private var _binding: FragmentWalletBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = checkNotNull(_binding)

    /**
     * Held on the fragment rather than the view, so it outlives view recreation; onViewCreated
     * builds it only while null and reattaches it to each new list.
     */
    private var tokensAdapter: TokenListAdapter? = null
    /**
     * Tracks whether the toolbar title is showing, so the offset listener hides it only when
     * collapsing reverses.
     */
    private var showTitle = false

    /**
     * Empty until the chain provider reports success, so a menu URL built before then starts with
     * the path, e.g. "/vote".
     */
    private var explorerUrl = ""
    private var explorerTitle = ""

    /**
     * Changed only in setAccountLoading, which also invalidates the menu so onPrepareOptionsMenu
     * rereads it.
     */
    private var accountIsLoading = false

    override fun getBackStackEntryId(): Int = R.id.wallet_dest

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        _binding = FragmentWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding fails its checkNotNull, so view code must not run past
        // onDestroyView.
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_wallet, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // While loading, every item is disabled, and each one builds its URL from the explorer
        // data.
        for (i in 0 until menu.size()) {
            menu.getItem(i).isEnabled = !accountIsLoading
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navController = findNavController()
        // The stake, vote and claim items each open the dapp browser at a path under explorerUrl,
        // titled with explorerTitle; any other id goes to super.
        return when (item.itemId) {
            R.id.action_short_stake -> {
                val url = "$explorerUrl/wallet/shortstaking/stake"
                navController.navigate(WalletFragmentDirections.dappBrowserAction(url, explorerTitle))
                true
            }
            R.id.action_long_stake -> {
                val url = "$explorerUrl/wallet/longstaking/stake"
                navController.navigate(WalletFragmentDirections.dappBrowserAction(url, explorerTitle))
                true
            }
            R.id.action_vote -> {
                val url = "$explorerUrl/vote"
                navController.navigate(WalletFragmentDirections.dappBrowserAction(url, explorerTitle))
                true
            }
            R.id.action_claim -> {
                val url = "$explorerUrl/wallet/shortstaking/claim"
                navController.navigate(WalletFragmentDirections.dappBrowserAction(url, explorerTitle))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedElementReturnTransition = TransitionInflater.from(context)
            .inflateTransition(android.R.transition.move)
        // Waits so the shared-element return to a token icon starts only after the list is drawn;
        // doOnPreDraw below resumes it.
        postponeEnterTransition()

        val navController = findNavController()
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        if (tokensAdapter == null) {
            // Starts with adjustments of 0.0; updateTokenBalances replaces that with the staked
            // plus refunding sum.
            tokensAdapter = TokenListAdapter(
                dataBindingComponent,
                appExecutors,
                0.0
            ) { itemView: View, tokenCurrencyBalance: TokenCurrencyBalance ->
                val extras = FragmentNavigatorExtras(
                    itemView.findViewById<ImageView>(R.id.icon) to tokenCurrencyBalance.tokenContract.id
                )
                // The icon's transition name is the token contract id, so the token screen must
                // use the same id for the shared element to match.
                navController.navigate(
                    WalletFragmentDirections.tokenAction(
                        tokenContractId = tokenCurrencyBalance.tokenContract.id,
                        tokenName = tokenCurrencyBalance.tokenContract.name,
                        tokenIconUrl = tokenCurrencyBalance.tokenContract.iconUrl
                    ), extras
                )
            }
        }
        binding.tokensList.adapter = tokensAdapter
        // Start the transition once all views have been
        // measured and laid out
        binding.tokensList.doOnPreDraw {
            startPostponedEnterTransition()
        }
        binding.refresh.setColorSchemeResources(R.color.colorAccent)
        binding.refresh.setOnRefreshListener { refreshAccount() }

        val triggerOffset = resources.getDimensionPixelSize(R.dimen.walletCollapsibleThreshold)
        // -1 marks "not read yet"; the range is cached on the first offset callback, and a null
        // layout gives 0.
        var totalScrollRange = -1
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener{ appBarLayout, verticalOffset ->
            if (totalScrollRange == -1) {
                totalScrollRange = appBarLayout?.totalScrollRange ?: 0
            }
            // Show the title once the app bar has collapsed past the threshold
            if (totalScrollRange + verticalOffset < triggerOffset) {
                // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed;
                // with a range of 300 and a threshold of 100, the title shows once the offset
                // drops below -200.
                showTitle = true
                binding.toolbarTitle.visibility = View.VISIBLE
            } else if (showTitle) {
                showTitle = false
                binding.toolbarTitle.visibility = View.GONE
            }
        })

        binding.bottomNav.navMarkets.setOnClickListener {
            navController.navigate(
                WalletFragmentDirections.marketsAction()
            )
        }
        binding.bottomNav.btnActions.setOnClickListener { view: View ->
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            showNavActions(navController)
        }
        binding.bottomNav.navScan.setOnClickListener {
            navController.navigate(WalletFragmentDirections.scanAction())
        }
        binding.bottomNav.navSettings.setOnClickListener {
            navController.navigate(WalletFragmentDirections.settingsAction())
        }
        binding.btnHideVerifyAccount.setOnClickListener {
            // The choice is kept in prefs, so updateAccount keeps the banner hidden on later
            // refreshes.
            prefs.showVerifyAccount = false
            binding.verifyAccountContainer.visibility = View.GONE
        }
        binding.verifyAccountContainer.setOnClickListener {
            navController.navigate(WalletFragmentDirections.verifyAccountAction())
        }

        initAccount()
    }

    private fun initAccount() {
        // Only SUCCESS updates the explorer fields; LOADING and ERROR leave the earlier values.
        proton.getChainProvider().observe(viewLifecycleOwner) {
            if (it?.status == Status.SUCCESS) {
                explorerUrl = it.data?.explorerUrl ?: ""
                explorerTitle = it.data?.explorerName ?: ""
            }
        }
        refreshAccount()

        backupPrefs()
    }

    private fun refreshAccount() {
        // Each call adds a new observation tied to the view lifecycle, and each pull-to-refresh
        // calls it again. SUCCESS does not end loading here; updateTokenBalances does, so SUCCESS
        // with null data leaves the loader running.
        proton.refreshActiveAccount().observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.LOADING -> {
                    setAccountLoading(true)
                }
                Status.ERROR -> {
                    setAccountLoading(false, true)
                }
                Status.SUCCESS -> {
                    it.data?.let { chainAccount: ChainAccount ->
                        updateAccount(chainAccount)
                    }
                }
                else -> {}
            }
        }
        backupPrefs()
    }

    private fun updateAccount(chainAccount: ChainAccount) {
        // The banner shows only when the account is not light-KYC verified and the user has not
        // dismissed it.
        if (!chainAccount.account.accountContact.isLightKYCVerified &&
            prefs.showVerifyAccount) {
            binding.verifyAccountContainer.visibility = View.VISIBLE
        } else {
            binding.verifyAccountContainer.visibility = View.GONE
        }

        updateTokenBalances(chainAccount)

        // If not authenticating a user, check for a deep link
        if (!prefs.isAuthenticating) {
            // Deep-link handling is skipped while prefs.isAuthenticating is set.
            handleESRDeepLink()
        }
    }

    private fun updateTokenBalances(chainAccount: ChainAccount) {
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        // This staked plus refunding XPR amount goes into the system token's USD value and becomes
        // the adapter's adjustments.
        val staked =
            chainAccount.account.stakedXPR + chainAccount.account.refundsXPR
        proton.getActiveAccountTokenBalances(true).observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.LOADING -> {
                    setAccountLoading(true)
                }
                Status.ERROR -> {
                    setAccountLoading(false, true)
                }
                Status.SUCCESS -> {
                    val tokenList = it.data ?: listOf()
                    // singleOrNull yields null when there are zero or several system tokens, and
                    // then no token is pinned to the top.
                    val xpr = tokenList.singleOrNull { token -> token.isSystemToken }

                    // split by balances of at least 1 cent
                    val gt = tokenList.filter { token ->
                        token.getBalanceForCurrencyDouble("USD") >= 0.01 }
                        .sortedByDescending { token -> token.getBalanceForCurrencyDouble("USD") }
                    // subtract returns a set, so lt holds every token not in gt, with duplicates
                    // collapsed, ordered by raw amount because those tokens have little USD value
                    // to sort by.
                    val lt = tokenList.subtract(gt)
                        .sortedByDescending { token -> token.currencyBalance.amount.toDouble() }
                    // The result is the system token first, then tokens worth at least 0.01 USD by
                    // USD value, then the rest by amount. Subtracting xpr removes it from its
                    // sorted place so it appears once.
                    val tokens = listOfNotNull(xpr)
                        .plus(
                            gt.plus(lt)
                                .subtract(listOfNotNull(xpr))
                        )

                    // calculate the value in USD using the staked and
                    // refunding values to adjust the balance for XPR
                    var usdValue = 0.0
                    // Only the system token passes staked as the extra argument to its USD
                    // balance; other tokens use their plain balance.
                    tokens.forEach { tokenCurrencyBalance ->
                        usdValue += if (tokenCurrencyBalance.isSystemToken) {
                            tokenCurrencyBalance.getBalanceForCurrencyDouble(
                                "USD",
                                staked
                            )
                        } else {
                            tokenCurrencyBalance.getBalanceForCurrencyDouble(
                                "USD"
                            )
                        }
                    }
                    // Under Locale.US, 1234.5 formats as "$1,234.50".
                    val valueStr = format.format(usdValue)
                    binding.accountBalance.text = valueStr
                    binding.toolbarTitle.text = valueStr

                    // Compared before the assignment below, so it is true only when the staked sum
                    // changed.
                    val adjusted = tokensAdapter?.adjustments != staked
                    tokensAdapter?.adjustments = staked
                    tokensAdapter?.submitList(tokens)
                    // The diff compares amounts and rates only, so a changed staked or refunding
                    // sum rebinds the rows shown here.
                    if (adjusted) tokensAdapter?.notifyDataSetChanged()

                    // Loading ends only once balances arrive, not when the account refresh
                    // succeeds.
                    setAccountLoading(false)
                }
                else -> {}
            }
        }
    }

    private fun setAccountLoading(value: Boolean, error: Boolean = false) {
        accountIsLoading = value
        // Makes onPrepareOptionsMenu run again with the new accountIsLoading value.
        requireActivity().invalidateOptionsMenu()
        if (value) {
            // The spinner is set only if pull-to-refresh is enabled.
            if (binding.refresh.isEnabled) {
                binding.refresh.isRefreshing = true
            }
            binding.accountBalanceLoading.stop()
            // Clears the old total while the loader animates in its place.
            binding.accountBalance.text = ""
            binding.accountBalanceLoading.visibility = View.VISIBLE
            binding.accountBalanceLoading.start()
        } else {
            binding.refresh.isRefreshing = false
            binding.accountBalanceLoading.stop()
            binding.accountBalanceLoading.visibility = View.GONE
            if (error) {
                val format = NumberFormat.getCurrencyInstance(Locale.US)
                // After an error the balance reads "$0.00" instead of staying blank.
                binding.accountBalance.text = format.format(0L)
            }
        }
    }
}
