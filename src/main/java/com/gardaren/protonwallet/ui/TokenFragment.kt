/*
 * Shows one token's balance and paged transaction history for the active account, with send and
 * receive actions. onViewCreated reads the navigation arguments, holds back the shared-element
 * transition until Glide has finished with the icon, and calls refreshToken, which also runs on
 * swipe-to-refresh. refreshToken clears the list, refreshes the account, then observes the token
 * balance; a successful balance goes to updateToken, which creates or updates the adapter, writes
 * the balance and starts updateReceive and updateTransactions. setTokenBalanceLoading turns each
 * status into spinner, text and button state, and the coin and wallet that updateReceive fills in
 * are passed on by the receive button.
 */
package com.gardaren.protonwallet.ui

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.transition.TransitionInflater

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.common.Status
import com.gardaren.protonsdk.model.ChainAccount
import com.gardaren.protonsdk.model.TokenContract
import com.gardaren.protonsdk.model.TokenCurrencyBalance
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.binding.FragmentDataBindingComponent
import com.gardaren.protonwallet.common.AppExecutors
import com.gardaren.protonwallet.databinding.DialogActionBinding
import com.gardaren.protonwallet.databinding.FragmentTokenBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.adapters.ActionListAdapter
import com.gardaren.protonwallet.ui.common.showToast
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import com.gardaren.protonwallet.viewmodel.SwapViewModel

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TokenFragment : Fragment(),
    Injectable {
    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var proton: Proton

    private lateinit var dataBindingComponent: DataBindingComponent

    private var _binding: FragmentTokenBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * through the non-null assertion.
     */
    private val binding get() = _binding!!

    private lateinit var accountViewModel: AccountViewModel
    private lateinit var swapViewModel: SwapViewModel

    /**
     * Built on the first successful balance in updateToken and reused after that; until then the
     * null-safe submitData calls do nothing.
     */
    var actionsAdapter: ActionListAdapter? = null

    /**
     * Kept so that each updateTransactions call can cancel the previous paging collection before
     * it starts a new one.
     */
    private var transactionsJob: Job? = null

    private lateinit var clipboard: ClipboardManager

    private var tokenName: String = ""
    /**
     * coin and wallet stay empty until updateReceive gets a deposit address, and are passed to the
     * receive screen as they are.
     */
    private var coin: String = ""
    private var wallet: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTokenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, because the fragment instance can outlive its view, for
        // example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBindingComponent = FragmentDataBindingComponent(this)

        // Both are scoped to this fragment's viewModelStore, so they live as long as the fragment
        // rather than the activity.
        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AccountViewModel::class.java)
        swapViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(SwapViewModel::class.java)

        clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        val args: TokenFragmentArgs by navArgs()
        val tokenContractId = args.tokenContractId
        val tokenName = args.tokenName
        val tokenIconUrl = args.tokenIconUrl

        // Transitions
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)

        // Every path through the Glide listener below calls startPostponedEnterTransition, on
        // failure as well as on success, so the enter transition is always released.
        postponeEnterTransition()

        // Shared elements are matched by transition name, so the icon takes the token contract id
        // as its name.
        binding.tokenIcon.transitionName = tokenContractId
        startEnterTransitionAfterLoadingImage(tokenIconUrl, binding.tokenIcon)

        binding.tokenName.text = tokenName

        binding.refresh.setColorSchemeResources(R.color.colorAccent)
        binding.refresh.setOnRefreshListener {
            refreshToken(tokenContractId)
        }

        binding.btnSend.setOnClickListener {
            navController.navigate(
                TokenFragmentDirections.sendTokenAction(
                    tokenContractId
                )
            )
        }

        binding.btnReceive.setOnClickListener {
            navController.navigate(
                TokenFragmentDirections.receiveAction(
                    tokenName,
                    coin,
                    wallet
                )
            )
        }

        // The first load uses the same path as a manual refresh.
        refreshToken(tokenContractId)
    }

    private fun startEnterTransitionAfterLoadingImage(url: String, imageView: ImageView) {
        Glide.with(this)
            .load(url)
            .dontAnimate()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    startPostponedEnterTransition()
                    // Returning false leaves Glide to do its normal handling, so the result or the
                    // error is still applied to the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    startPostponedEnterTransition()
                    return false
                }
            })
            .into(imageView)
    }

    private fun refreshToken(tokenContractId: String) {

        // submitData suspends, so it runs in a coroutine; the empty PagingData clears the old rows
        // while the new data loads, and it runs independently of the observers below.
        viewLifecycleOwner.lifecycleScope.launch {
            actionsAdapter?.submitData(PagingData.empty())
        }

        // The balance is requested only after the account refresh succeeds, because updateToken
        // needs the resulting ChainAccount. A successful balance with null data is shown like an
        // error, as zero.
        proton.refreshActiveAccount().observe(viewLifecycleOwner, { account ->
            when (account?.status) {
                Status.SUCCESS -> {
                    account.data?.let { chainAccount ->
                        proton.getActiveAccountTokenBalance(tokenContractId)
                            .observe(viewLifecycleOwner, {
                                when (it?.status) {
                                    Status.SUCCESS -> {
                                        it.data?.let {
                                            updateToken(chainAccount, it)
                                        } ?: setTokenBalanceLoading(false, true)
                                    }
                                    Status.ERROR -> setTokenBalanceLoading(
                                        false,
                                        true
                                    )
                                    Status.LOADING -> setTokenBalanceLoading(
                                        true,
                                        false
                                    )
                                    else -> {}
                                }
                            })
                    }
                }
                Status.ERROR -> setTokenBalanceLoading(false, true)
                Status.LOADING -> setTokenBalanceLoading(true, false)
                else -> {}
            }
        })
    }

    private fun updateToken(account: ChainAccount, tokenCurrencyBalance: TokenCurrencyBalance) {
        tokenName = tokenCurrencyBalance.tokenContract.name

        // The click handler and load-state listener are attached only when the adapter is first
        // built; later refreshes just swap the balance object on the existing adapter.
        if (actionsAdapter == null) {
            actionsAdapter = ActionListAdapter(
                dataBindingComponent,
                tokenCurrencyBalance,
                { action ->
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(context),
                        R.layout.dialog_action,
                        null,
                        false,
                        dataBindingComponent
                    )
                    // The cast depends on R.layout.dialog_action generating DialogActionBinding; a
                    // different binding class would throw ClassCastException.
                    val dialogBinding = binding as DialogActionBinding

                    dialogBinding.tokenCurrencyBalance = tokenCurrencyBalance
                    dialogBinding.action = action

                    val dialog = MaterialDialog(
                        requireContext(),
                        BottomSheet(LayoutMode.WRAP_CONTENT)
                    ).customView(
                        view = dialogBinding.root,
                        scrollable = true
                    )

                    // The result is nullable, so if the layout has no tx_hash view the listeners
                    // below are skipped.
                    val txId = dialog.getCustomView()
                        .findViewById<TextView>(R.id.tx_hash)

                    txId?.setOnClickListener {
                        openExplorer(action.actionTrace.trxId)
                    }

                    txId?.setOnLongClickListener {
                        val clip = ClipData.newPlainText("TRANSACTION_ID", action.actionTrace.trxId)

                        clipboard.setPrimaryClip(clip)

                        requireContext().showToast(getString(R.string.transactionCopied), Toast.LENGTH_SHORT)
                        // Returning true consumes the long press, so the click that opens the
                        // explorer does not also fire.
                        true
                    }

                    dialog.show()
                }
            ).apply {
                // The swipe spinner is shown for a refresh load only while the swipe layout is
                // enabled; any other refresh state hides it.
                addLoadStateListener { loadState ->
                    if (loadState.refresh == LoadState.Loading) {
                        if (binding.refresh.isEnabled) {
                            binding.refresh.isRefreshing = true
                        }
                    } else {
                        binding.refresh.isRefreshing = false
                    }
                }
            }
        } else {
            actionsAdapter?.tokenCurrencyBalance = tokenCurrencyBalance
        }

        binding.transactionsList.adapter = actionsAdapter
        binding.transactionsList.setHasFixedSize(true)

        // Stays 0.0 for tokens that are not the system token. For the system token it is staked
        // plus refunds, for example 100.0 + 5.5 = 105.5, and that value is passed to both format
        // calls.
        var balance: Double = 0.0

        if (tokenCurrencyBalance.isSystemToken) {
            balance = account.account.stakedXPR + account.account.refundsXPR
        }

        binding.tokenBalance.text = tokenCurrencyBalance.formatBalance(balance)
        binding.currencyBalance.text = tokenCurrencyBalance.formatBalanceForCurrency("USD", balance)

        // hasErrors is false, so the formatted balance just written is kept and not replaced by
        // zeros.
        setTokenBalanceLoading(false, false)

        val contract = tokenCurrencyBalance.tokenContract.contract
        val symbol = tokenCurrencyBalance.tokenContract.symbol

        updateReceive(tokenCurrencyBalance.tokenContract)
        updateTransactions(contract, symbol)
    }

    /**
     * Sends a one-entry map from the contract id to the contract and takes coin and wallet from
     * the first address returned. An empty result keeps the earlier values but still enables
     * receive, while error and loading disable it.
     */
    private fun updateReceive(tokenContract: TokenContract) {
        val map = mutableMapOf(tokenContract.id to tokenContract)

        val urlString = getString(R.string.supportedWrapTokensUrl)

        swapViewModel.fetchAccountDepositAddresses(urlString, map).observe(viewLifecycleOwner, {
            when (it?.status) {
                // This Status is the app's own type, written out in full because the SDK's Status
                // is the one imported.
                com.gardaren.protonwallet.common.Status.SUCCESS -> {
                    val data = it.data
                    if (!data.isNullOrEmpty()) {
                        val account = data.first()
                        coin = account.coin
                        wallet = account.wallet
                    }
                    binding.btnReceive.isEnabled = true
                }
                com.gardaren.protonwallet.common.Status.ERROR ->
                    binding.btnReceive.isEnabled = false
                com.gardaren.protonwallet.common.Status.LOADING ->
                    binding.btnReceive.isEnabled = false
                else -> {}
            }
        })
    }

    /**
     * collectLatest cancels work on an older PagingData when a newer one arrives; the call passes
     * 20 as the third argument.
     */
    private fun updateTransactions(contract: String, symbol: String) {
        transactionsJob?.cancel()
        transactionsJob = viewLifecycleOwner.lifecycleScope.launch {
            accountViewModel.getPagedActions(contract, symbol, 20).collectLatest {
                actionsAdapter?.submitData(it)
            }
        }
    }

    /**
     * Loading clears both balance texts, restarts the indicator with stop then start, and disables
     * both buttons. Otherwise it hides the indicator and enables only send, since receive is
     * enabled by updateReceive. With errors it shows "0" and zero formatted as US currency.
     */
    private fun setTokenBalanceLoading(loading: Boolean, hasErrors: Boolean = false) {
        if (loading) {
            if (binding.refresh.isEnabled) {
                binding.refresh.isRefreshing = true
            }
            binding.balanceLoading.stop()
            binding.tokenBalance.text = ""
            binding.currencyBalance.text = ""
            binding.balanceLoading.visibility = View.VISIBLE
            binding.balanceLoading.start()

            binding.btnReceive.isEnabled = false
            binding.btnSend.isEnabled = false
        } else {
            binding.balanceLoading.stop()
            binding.balanceLoading.visibility = View.GONE

            if (hasErrors) {
                binding.tokenBalance.text = "0"
                binding.currencyBalance.text = NumberFormat
                    .getCurrencyInstance(Locale.US)
                    .format(0)
            }

            binding.btnSend.isEnabled = true
        }
    }

    private fun openExplorer(txId: String) {
        proton.getChainProvider().observe(viewLifecycleOwner, {
            when (it?.status) {
                Status.SUCCESS -> {
                    // Builds the link as the provider's explorerUrl followed by /transaction/ and
                    // the id, so id abc gives explorerUrl/transaction/abc.
                    val explorerUrl = "${it.data?.explorerUrl}/transaction/$txId"
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(explorerUrl)
                    }
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        requireContext().showToast("Unable to load site")
                    }
                }
                // A provider error gives the same message as a missing browser, and loading shows
                // nothing.
                Status.ERROR -> requireContext().showToast("Unable to load site")
                else -> {}
            }
        })
    }
}
