/*
 * Shows the confirmation screen for a token swap and, after a PIN check, sends it on chain. On
 * open and on pull-to-refresh, refreshSwapPools clears the quote state and reloads the active
 * account to learn its staked XPR. updateSwapPools then loads the pools, finds the fewest-hop
 * route between the two "contract:symbol" ids with Dijkstra and walks the input amount through
 * each pool's constant-product formula. It also asks SwapViewModel for an OTC quote, which
 * replaces the route output when it pays more. updateToAmount fills in the output, price impact
 * and minimum received and enables the button. The PIN result returns through the back stack
 * entry's SavedStateHandle and starts the swap extension, which pushes either an OTC order or a
 * transfer with a route memo.
 */
package com.gardaren.protonwallet.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.common.Status
import com.gardaren.protonsdk.eosio.commander.model.chain.Action
import com.gardaren.protonsdk.eosio.commander.model.types.TypePermissionLevel
import com.gardaren.protonsdk.model.SwapPool
import com.gardaren.protonsdk.model.TokenContract
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.databinding.FragmentSwapConfirmBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.model.SwapGraphEdge
import com.gardaren.protonwallet.ui.common.buildProgressDialog
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import com.gardaren.protonwallet.viewmodel.SwapViewModel

import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import org.jgrapht.alg.shortestpath.DijkstraShortestPath
import org.jgrapht.graph.WeightedMultigraph

import timber.log.Timber

class SwapConfirmFragment : Fragment(), Injectable {

    /**
     * prefs.isAuthenticating serves as a guard flag here: it is set when the swap button opens the
     * PIN screen and cleared when the PIN result is read back.
     */
    @Inject
    lateinit var prefs: Prefs

    /**
     * Source of the account refresh, the swap pool data and both kinds of signed transaction used
     * below.
     */
    @Inject
    lateinit var proton: Proton

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var swapViewModel: SwapViewModel
    private lateinit var accountViewModel: AccountViewModel

    /**
     * Holds the binding only between onCreateView and onDestroyView; the binding getter throws
     * outside that window, which is why every LiveData here is observed with viewLifecycleOwner.
     */
    private var _binding: FragmentSwapConfirmBinding? = null
    private val binding get() = _binding!!

    /**
     * Pools along the chosen route in hop order. updateSwapPools appends to it and reorients each
     * pool's pool1 and pool2 fields in place, so it must be cleared before every new quote.
     */
    private val swapPoolNodes: MutableList<SwapPool> = mutableListOf()

    private lateinit var fromTokenId: String
    /**
     * Starts as the navigation argument text, then is rewritten as a fixed-precision string
     * without grouping, e.g. "1.5" at precision 4 becomes "1.5000", and used as the transfer
     * quantity.
     */
    private lateinit var fromAmount: String
    private lateinit var toTokenId: String
    /**
     * Seeded with the input amount, overwritten hop by hop with each pool's output, and possibly
     * replaced by the OTC quote; the final value is the expected output the swap sends.
     */
    private var toAmount = 0.0
    private lateinit var fromToken: TokenContract
    private lateinit var toToken: TokenContract
    /**
     * True only when the OTC quote beat the pool route; it chooses which branch swap takes.
     */
    private var isOtc: Boolean = false
    /**
     * Fraction taken off toAmount for the minimum received; 0.01 is one percent.
     */
    private var slippage: Double = 0.01
    /**
     * Staked plus refunding XPR of the active account; getDiscountedFee reads it, so it must be
     * set before updateSwapPools prices the route.
     */
    private var stakedAmount: Double = 0.0
    /**
     * Minimum output without grouping separators, e.g. "179.64 SYM", appended to the pool swap
     * memo.
     */
    private var minReceived: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSwapConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models come from this fragment's own store, so they are scoped to the fragment
        // rather than the activity.
        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AccountViewModel::class.java)
        swapViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(SwapViewModel::class.java)

        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        // Token ids in the "contract:symbol" form that updateSwapPools looks up in the pool tokens
        // and uses as graph vertices.
        val args: SwapConfirmFragmentArgs by navArgs()
        fromTokenId = args.fromTokenId
        fromAmount = args.fromAmount
        toTokenId = args.toTokenId

        // Use the Navigation Graph to get access to a NavBackStackEntry
        val navBackStackEntry = navController.getBackStackEntry(R.id.swap_confirm_dest)
        // Run the swap once the PIN screen reports success through the SavedStateHandle.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME &&
                navBackStackEntry.savedStateHandle.contains("PIN_SUCCESS")
            ) {
                // Cleared on either outcome so the swap button can open the PIN screen again.
                prefs.isAuthenticating = false
                if (navBackStackEntry.savedStateHandle.get<Boolean>("PIN_SUCCESS") == true) {
                    // Uses the route, tokens and amounts left by the most recent quote.
                    navController.swap(swapPoolNodes, fromToken, toToken, fromAmount, toAmount)
                }
                // Removing the key keeps a later resume of this entry from starting the same swap
                // again.
                navBackStackEntry.savedStateHandle.remove<Boolean>("PIN_SUCCESS")
            }
        }

        // As addObserver() does not automatically remove the observer, we
        // call removeObserver() manually when the view is destroyed.
        navBackStackEntry.lifecycle.addObserver(observer)
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    navBackStackEntry.lifecycle.removeObserver(observer)
                }
            }
        )

        binding.refresh.setColorSchemeResources(R.color.colorAccent)
        binding.refresh.setOnRefreshListener {
            refreshSwapPools()
        }
        binding.btnSwap.setOnClickListener {
            // Stops repeated taps from navigating to the PIN screen more than once before its
            // result is handled.
            if (!prefs.isAuthenticating) {
                prefs.isAuthenticating = true
                navController.navigate(R.id.pin_dest)
            }
        }

        binding.minimumReceivedInfo.setOnClickListener {
            MaterialDialog(requireContext()).show {
                message(text = "Your transaction will fail if the price moves and you do not receive at least the minimum amount")
            }
        }

        binding.priceImpactReceivedInfo.setOnClickListener {
            MaterialDialog(requireContext()).show {
                message(text = "Difference between market price and estimated price due to trade size")
            }
        }

        // Loads the first quote as soon as the view exists.
        refreshSwapPools()
    }

    /**
     * Resets every quote field and blanks the quote text before starting the load chain, so a
     * refresh never mixes a new route with an old one.
     */
    private fun refreshSwapPools() {
        stakedAmount = 0.0
        swapPoolNodes.clear()
        toAmount = 0.0
        minReceived = ""
        isOtc = false

        binding.exchangeRateValue.setText("")
        binding.priceImpactValue.setText("")
        binding.minimumReceivedValue.setText("")
        binding.toAmount.setText("")

        // The account is refreshed first because its stake decides the fee discount used when the
        // route is priced.
        proton.refreshActiveAccount()
            .observe(viewLifecycleOwner) {
                when (it?.status) {
                    Status.SUCCESS -> {
                        val chainAccount = it.data
                        if (chainAccount != null) {
                            stakedAmount =
                                chainAccount.account.stakedXPR + chainAccount.account.refundsXPR
                            // Only a successful, non-null account continues to the pool lookup.
                            updateSwapPools()
                        }
                    }
                    Status.ERROR -> {
                        binding.refresh.isRefreshing = false
                        // Passing false keeps the swap button off while the error text shows.
                        updateLoading(false, "There was an unexpected problem. Please try again.")
                    }
                    Status.LOADING -> {
                        binding.btnSwap.isEnabled = false
                    }
                    else -> {}
                }
            }
    }

    /**
     * Declared as an extension on NavController so the dialog callbacks can pop back with
     * this@swap; its parameters shadow the fragment fields of the same names. The PIN from
     * accountViewModel signs whichever transaction is sent.
     */
    private fun NavController.swap(
        swapPoolNodes: List<SwapPool>,
        fromToken: TokenContract,
        toToken: TokenContract,
        fromAmount: String,
        toAmount: Double
    ) {
        val pin = accountViewModel.getPin()
        val context = requireContext()

        // One progress dialog covers both branches and is dismissed on success or error.
        val progressDialog = buildProgressDialog(this@SwapConfirmFragment, "Swapping Tokens", "Processing...")

        progressDialog.show()

        val fromContract = fromToken.contract
        val fromSymbol = fromToken.symbol
        val fromPrecision = fromToken.precision
        val fromValue = "$fromAmount $fromSymbol"
        val toContract = toToken.contract
        val toSymbol = toToken.symbol
        val toPrecision = toToken.precision
        // Locale.US keeps '.' as the decimal separator; with grouping off and exactly toPrecision
        // digits, toAmount 181.45361 at precision 4 becomes "181.4536 SYM".
        val formatter = NumberFormat.getNumberInstance(Locale.US)
        formatter.isGroupingUsed = false
        formatter.minimumFractionDigits = toPrecision
        formatter.maximumFractionDigits = toPrecision
        val formattedToAmount = "${formatter.format(toAmount)} $toSymbol"

        // The OTC branch bundles three actions into one signed transaction, all under the
        // account's active permission.
        if (isOtc) {
            val actions = ArrayList<Action>()
            val accountName = proton.activeAccountName
            val permissionActive = TypePermissionLevel(accountName, "active")

            // Both tokens are written with their contract and a "precision,symbol" string such as
            // "4,SYM".
            val jsonArray = JsonArray().apply {
                add(JsonObject().also { it.addProperty("contract", fromContract); it.addProperty("sym", "$fromPrecision,$fromSymbol") })
                add(JsonObject().also { it.addProperty("contract", toContract); it.addProperty("sym", "$toPrecision,$toSymbol") })
            }
            // depositprep for both symbols is placed ahead of the deposit transfer in the same
            // transaction.
            actions.add(Action("proton.swaps", "depositprep", permissionActive, Gson().toJson(JsonObject().also {
                it.addProperty("owner", accountName)
                it.add("symbols", jsonArray)
            })))

            // Moves the input amount to proton.swaps with the memo "deposit".
            actions.add(Action(fromContract, "transfer", permissionActive, Gson().toJson(JsonObject().also {
                it.addProperty("from", accountName)
                it.addProperty("to", "proton.swaps")
                it.addProperty("quantity", fromValue)
                it.addProperty("memo", "deposit")
            })))

            // The order asks for at least formattedToAmount, the full quoted output, with no
            // partial fill and a 30 second deadline.
            actions.add(Action("proton.swaps", "makeorder1", permissionActive, Gson().toJson(JsonObject().also {
                it.addProperty("maker", accountName)
                it.add("maker_in", JsonObject().also {jo ->
                    jo.addProperty("quantity", fromValue)
                    jo.addProperty("contract", fromContract)
                })
                it.add("maker_out_min", JsonObject().also {jo ->
                    jo.addProperty("quantity", formattedToAmount)
                    jo.addProperty("contract",  toContract)
                })
                it.addProperty("allow_partial", false)
                it.addProperty("deadline_secs", 30)
            })))

            proton.signAndPushTransaction(pin, actions).observe(viewLifecycleOwner) {
                when (it?.status) {
                    Status.SUCCESS -> {
                        // After the transaction succeeds, the order goes to swapViewModel, and
                        // processOTCOrder closes the progress dialog from then on.
                        processOTCOrder(progressDialog, context, this)
                    }
                    Status.ERROR -> {
                        progressDialog.dismiss()
                        // Passing true re-enables the button so the swap can be retried.
                        updateLoading(true, "There was an unexpected problem. Please try again.")
                    }
                    Status.LOADING -> {
                        updateLoading(false)
                    }
                    else -> {}
                }
            }
        }
        else {
            // Takes the part after the first comma of each route pool's symbol, joins them with
            // ">" and appends ", " and minReceived; pools "8,AB" and "8,CD" with "179.64 SYM" give
            // "AB>CD, 179.64 SYM".
            val memo = "${swapPoolNodes.joinToString(">") { it.symbol.substringAfter(",") }}, ${minReceived}"
            proton.transferTokensByContract(pin, fromContract, "proton.swaps", fromValue, memo)
                .observe(viewLifecycleOwner) {
                    when (it?.status) {
                        Status.SUCCESS -> {
                            progressDialog.dismiss()
                            MaterialDialog(context)
                                .customView(R.layout.dialog_swap_success, noVerticalPadding = true)
                                .onShow { successDialog ->
                                    successDialog.view.setOnClickListener {
                                        successDialog.dismiss()
                                        // Inclusive pop removes the swap screen as well as this
                                        // one.
                                        this@swap.popBackStack(R.id.swap_dest, true)
                                    }
                                }
                                .onCancel {
                                    // Cancelling the dialog leaves the same way as tapping it.
                                    this@swap.popBackStack(R.id.swap_dest, true)
                                }
                                .show()
                        }
                        Status.ERROR -> {
                            progressDialog.dismiss()
                            updateLoading(true, "There was an unexpected problem. Please try again.")
                        }
                        Status.LOADING -> {
                            updateLoading(false)
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Second stage of an OTC swap, run after the transaction is pushed. It observes the wallet's
     * own Status type, hence the full names, and ends with the same success dialog and back
     * navigation as the pool branch.
     */
    private fun processOTCOrder(progressDialog: MaterialDialog, context: Context, navController: NavController) {
        swapViewModel.processSwapOTCOrder().observe(viewLifecycleOwner) {
            when (it?.status) {
                com.gardaren.protonwallet.common.Status.SUCCESS -> {
                    progressDialog.dismiss()
                    MaterialDialog(context)
                        .customView(R.layout.dialog_swap_success, noVerticalPadding = true)
                        .onShow { successDialog ->
                            successDialog.view.setOnClickListener {
                                successDialog.dismiss()
                                navController.popBackStack(R.id.swap_dest, true)
                            }
                        }
                        .onCancel {
                            navController.popBackStack(R.id.swap_dest, true)
                        }
                        .show()
                }
                com.gardaren.protonwallet.common.Status.ERROR -> {
                    progressDialog.dismiss()
                    updateLoading(true, "There was an unexpected problem. Please try again.")
                }
                com.gardaren.protonwallet.common.Status.LOADING -> {
                    updateLoading(false)
                }
                else -> {}
            }
        }
    }

    /**
     * Shared by the error and loading states: sets the button, shows the message when one is given
     * and hides the error text when it is empty.
     */
    private fun updateLoading(enableBtn: Boolean, errorMessage: String = "") {
        binding.btnSwap.isEnabled = enableBtn
        if (errorMessage.isNotEmpty()) {
            binding.errorToast.visibility = View.VISIBLE
            binding.errorToast.text = errorMessage
        }
        else {
            binding.errorToast.visibility = View.GONE
        }
    }

    private fun updateSwapPools() {
        proton.getSwapPools().observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    val swapPoolData = resource.data
                    if (swapPoolData != null) {
                        // Keys pool tokens by "contract:symbol", the same form as the navigation
                        // ids.
                        val swapPoolTokens = swapPoolData.swapPoolTokens.associateBy { "${it.tokenContract.contract}:${it.tokenContract.symbol}" }

                        // When either id is missing no quote is built, so the swap button stays
                        // disabled.
                        if (swapPoolTokens.containsKey(fromTokenId) && swapPoolTokens.containsKey(toTokenId)) {
                            fromToken = swapPoolTokens[fromTokenId]?.tokenContract!!
                            toToken = swapPoolTokens[toTokenId]?.tokenContract!!
                            val fromSymbol = fromToken.symbol
                            val fromPrecision = fromToken.precision
                            val toSymbol = toToken.symbol
                            val toPrecision = toToken.precision

                            // The exchange rate and input amount are shown with exactly their
                            // token's precision and with grouping separators.
                            val exchangeRateFormat =
                                NumberFormat.getNumberInstance(Locale.US).apply {
                                    minimumFractionDigits = toPrecision
                                    maximumFractionDigits = toPrecision
                                }
                            val fromTokenFormat =
                                NumberFormat.getNumberInstance(Locale.US).apply {
                                    minimumFractionDigits = fromPrecision
                                    maximumFractionDigits = fromPrecision
                                }
                            val fromSwapAmountFormat =
                                NumberFormat.getNumberInstance(Locale.US).apply {
                                    isGroupingUsed = false
                                    minimumFractionDigits = fromPrecision
                                    maximumFractionDigits = fromPrecision
                                }
                            // Output amounts drop trailing zeros, 0 to toPrecision digits; the
                            // condensed variant also drops grouping so it can go into the memo.
                            val toTokenFormat =
                                NumberFormat.getNumberInstance(Locale.US).apply {
                                    minimumFractionDigits = 0
                                    maximumFractionDigits = toPrecision
                                }
                            val toTokenFormatCondensed =
                                NumberFormat.getNumberInstance(Locale.US).apply {
                                    isGroupingUsed = false
                                    minimumFractionDigits = 0
                                    maximumFractionDigits = toPrecision
                                }
                            val priceImpactFormat =
                                NumberFormat.getNumberInstance(Locale.US).apply {
                                    minimumFractionDigits = 0
                                    maximumFractionDigits = 2
                                }

                            Glide.with(this@SwapConfirmFragment)
                                .load(fromToken.iconUrl)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(binding.fromTokenIcon)

                            // The amount text is parsed here; on a refresh it is the "1.5000" form
                            // written on the next line.
                            val swapAmount = fromAmount.toDouble()
                            // Seeding the running amount with the input lets the hop loop feed
                            // each pool's output into the next pool.
                            toAmount = swapAmount
                            fromAmount = fromSwapAmountFormat.format(swapAmount)
                            binding.fromTokenAmount.setText("${fromTokenFormat.format(swapAmount)} ${fromToken.symbol}")

                            // Each token id is a vertex and each pool an edge; a multigraph allows
                            // several pools between the same token pair.
                            val swapPoolGraph = WeightedMultigraph<String, SwapGraphEdge>(SwapGraphEdge::class.java)
                            for (swapPool in swapPoolData.swapPools) {
                                val pool1 = "${swapPool.pool1Contract}:${swapPool.pool1Symbol}"
                                val pool2 = "${swapPool.pool2Contract}:${swapPool.pool2Symbol}"
                                swapPoolGraph.addVertex(pool1)
                                swapPoolGraph.addVertex(pool2)
                                val edge = swapPoolGraph.addEdge(pool1, pool2)
                                edge.swapPool = swapPool
                                // Every edge weighs 10, so the shortest path is the route with the
                                // fewest pools.
                                swapPoolGraph.setEdgeWeight(edge, 10.0)
                            }

                            val shortestPath = DijkstraShortestPath(swapPoolGraph)
                            // The path's edges run in order from fromTokenId to toTokenId, giving
                            // the hop order.
                            val path = shortestPath.getPath(fromTokenId, toTokenId)
                            val edges = path.edgeList
                            for (edge in edges) {
                                // Edges without a pool attached add no hop.
                                val swapPool = edge.swapPool ?: continue
                                swapPoolNodes.add(swapPool)
                            }


                            // The first hop's pool1 and pool2 fields are exchanged when its pool1
                            // id is not the input token, because the loops below read pool1Amount
                            // as the input side.
                            var swapPool = swapPoolNodes[0]
                            val swapPool1Id = "${swapPool.pool1Contract}:${swapPool.pool1Symbol}"
                            if (fromTokenId != swapPool1Id) {
                                val swapAmount1 = swapPool.pool2
                                swapPool.pool2 = swapPool.pool1
                                swapPool.pool1 = swapAmount1
                            }

                            // Each later hop has its pool1 and pool2 fields exchanged whenever its
                            // pool1 id differs from the previous hop's pool2 id, the token that
                            // hop outputs.
                            for (i in 1 until swapPoolNodes.size) {
                                val swapPool0 = "${swapPoolNodes[i].pool1Contract}:${swapPoolNodes[i].pool1Symbol}"
                                val swapPool1 = "${swapPoolNodes[i-1].pool2Contract}:${swapPoolNodes[i-1].pool2Symbol}"
                                if (swapPool0 != swapPool1) {
                                    val swapAmount2 = swapPoolNodes[i].pool2
                                    swapPoolNodes[i].pool2 = swapPoolNodes[i].pool1
                                    swapPoolNodes[i].pool1 = swapAmount2
                                }
                            }

                            // Mid-market rate is the product of pool2Amount/pool1Amount over the
                            // hops, e.g. 2000/1000 = 2 then 500/1000 = 0.5 gives 1.0, ignoring
                            // fees and trade size.
                            var exchangeRate = 0.0
                            for ((index, swapPoolNode) in swapPoolNodes.withIndex()) {
                                val swapPoolRate = swapPoolNode.pool2Amount/swapPoolNode.pool1Amount
                                exchangeRate = if (index == 0) {
                                    swapPoolRate
                                }
                                else {
                                    exchangeRate*swapPoolRate
                                }
                            }
                            val exchangeRateText = exchangeRateFormat.format(exchangeRate)
                            binding.exchangeRateValue.setText("1 $fromSymbol = $exchangeRateText $toSymbol")

                            // Constant-product output of each pool in the route, minus the staking-discounted fee
                            swapPoolNodes.forEach { swapPoolNode ->
                                val pool1Amount = swapPoolNode.pool1Amount
                                val pool2Amount = swapPoolNode.pool2Amount
                                val discountedFee = getDiscountedFee(swapPoolNode.fee_2)
                                // With pool1Amount 1000, pool2Amount 2000 and input 100: k is
                                // 2,000,000, pool1 becomes 1100, pool2 becomes 1818.18, so 181.82
                                // comes out before the fee.
                                val k = pool1Amount * pool2Amount
                                val newAmount = pool1Amount + toAmount
                                val newPool2Amount = k / newAmount
                                val initialToAmount = pool2Amount - newPool2Amount
                                // The fee is divided by 10000; a fee of 20 with no discount takes
                                // 0.2%, so 181.82 becomes 181.46, which is the next hop's input.
                                val slippageFee = discountedFee / 10000
                                val slippageValue = initialToAmount * slippageFee
                                toAmount = initialToAmount - slippageValue
                            }

                            // The quote is asked for with the raw input amount, not the
                            // fixed-precision text.
                            swapViewModel.getSwapOTCQuote(fromSymbol, swapAmount.toString(), toSymbol).observe(viewLifecycleOwner) {
                                when (it?.status) {
                                    com.gardaren.protonwallet.common.Status.SUCCESS -> {
                                        val otcQuoteResponse = it.data
                                        if (otcQuoteResponse != null) {
                                            // The OTC price replaces the route output only when
                                            // the quote succeeded, is for the same output symbol
                                            // and is strictly larger.
                                            if (otcQuoteResponse.success && otcQuoteResponse.token == toSymbol && otcQuoteResponse.qty > toAmount) {
                                                toAmount = otcQuoteResponse.qty
                                                isOtc = true
                                            }
                                            else {
                                                Timber.d("OTC: $otcQuoteResponse, To Amount: $toAmount")
                                            }
                                        }
                                        // The output is shown on success and on error alike, so a
                                        // failed quote falls back to the route amount.
                                        updateToAmount(toTokenFormat, toSymbol, swapAmount, exchangeRate, priceImpactFormat, toTokenFormatCondensed)
                                    }
                                    com.gardaren.protonwallet.common.Status.ERROR -> {
                                        updateToAmount(toTokenFormat, toSymbol, swapAmount, exchangeRate, priceImpactFormat, toTokenFormatCondensed)
                                    }
                                    com.gardaren.protonwallet.common.Status.LOADING -> {
                                        binding.refresh.isRefreshing = true
                                        binding.btnSwap.isEnabled = false
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                    else {
                        // Null pool data stops the spinner and leaves the button disabled.
                        binding.refresh.isRefreshing = false
                        binding.btnSwap.isEnabled = false
                    }
                }
                Status.ERROR -> {
                    binding.refresh.isRefreshing = false
                    binding.btnSwap.isEnabled = false
                }
                Status.LOADING -> {
                    binding.refresh.isRefreshing = true
                    binding.btnSwap.isEnabled = false
                }
                else -> {}
            }
        }
    }

    /**
     * Compares toAmount with swapAmount × mid rate: 100 × 2 gives 200 expected and 181.46
     * received, about 9.27%, shown red. A zero expected amount gives 0; a non-positive impact,
     * e.g. an OTC price above the mid rate, shows "-".
     */
    private fun updatePriceImpact(swapAmount: Double, exchangeRate: Double, priceImpactFormat: NumberFormat) {
        val amountWithoutSlippage = swapAmount * exchangeRate
        val priceImpact = if (amountWithoutSlippage != 0.0) (1 - (toAmount / amountWithoutSlippage)) * 100 else 0.0
        val priceImpactText =
            if (priceImpact > 0.0) priceImpactFormat.format(priceImpact) else "-"
        // 5 and above is R100, above 3 and below 5 is O110, above 0 up to 1 is G100; above 1 up to
        // 3, and 0 or below, keep textColor.
        val priceImpactColor = when {
            priceImpact >= 5.0 -> R.color.R100
            priceImpact > 3.0 && priceImpact < 5.0 -> R.color.O110
            priceImpact > 0.0 && priceImpact <= 1.0 -> R.color.G100
            else -> R.color.textColor
        }
        binding.priceImpactValue.setText("${priceImpactText}%")
        binding.priceImpactValue.setTextColor(ContextCompat.getColor(requireContext(), priceImpactColor))
    }

    /**
     * Minimum is toAmount × (1 − slippage), so 181.46 with slippage 0.01 gives 179.64; the
     * condensed form goes into the memo and the grouped form is displayed.
     */
    private fun updateMinimumReceived(toTokenFormatCondensed: NumberFormat, toSymbol: String, toTokenFormat: NumberFormat) {
        val slippageAmount = slippage * toAmount
        val minimumReceived = toAmount-slippageAmount
        minReceived = "${toTokenFormatCondensed.format(minimumReceived)} $toSymbol"
        binding.minimumReceivedValue.setText("${toTokenFormat.format(minimumReceived)} $toSymbol")
    }

    /**
     * Runs only after toAmount is final, route plus any OTC override, because price impact and
     * minimum received both read it; enabling the swap button comes last.
     */
    private fun updateToAmount(toTokenFormat: NumberFormat, toSymbol: String, swapAmount: Double, exchangeRate: Double, priceImpactFormat: NumberFormat, toTokenFormatCondensed: NumberFormat) {
        val amount = "${toTokenFormat.format(toAmount)} $toSymbol"
        binding.toAmount.setText(amount)
        updatePriceImpact(swapAmount, exchangeRate, priceImpactFormat)
        updateMinimumReceived(toTokenFormatCondensed, toSymbol, toTokenFormat)
        binding.refresh.isRefreshing = false
        binding.btnSwap.isEnabled = true
    }

    /**
     * Tiers by stakedAmount: 10,000,000 or more waives the fee, 1,000,000 keeps 33%, 100,000 keeps
     * 66%, and less keeps all of it; a fee of 30 with 150,000 staked gives 19.8.
     */
    private fun getDiscountedFee(fee: Int): Double {
        return when {
            stakedAmount >= 10000000.0 -> {
                fee * 0.0
            }
            stakedAmount >= 1000000.0 -> {
                fee * 0.33
            }
            stakedAmount >= 100000.0 -> {
                fee * 0.66
            }
            else -> fee.toDouble()
        }
    }
}
