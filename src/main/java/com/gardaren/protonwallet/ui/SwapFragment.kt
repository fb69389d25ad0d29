/*
 * Drives a token swap screen: after an IP region check and an account check, it loads swap pools,
 * builds a graph with one edge per pool between "contract:symbol" tokens, and routes the chosen
 * pair through the fewest pools with Dijkstra. The keypad edits a string amount for whichever side
 * is the source, and useSwapPool1 picks which field that is. updateAmount normalises that string,
 * runs it through each routed pool's reserves and fee, and may raise the result with an OTC quote
 * before writing the other field and the price impact. calculateRate must run after the selections
 * change and before updateRate and updateAmount, because both read swapPoolNodes and the cached
 * rates. Controls stay disabled from each amount update until its quote result arrives, which also
 * keeps them off until the token adapters exist.
 */
package com.gardaren.protonwallet.ui

import android.graphics.Color
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.getRecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.eosio.commander.model.types.TypeAsset
import com.gardaren.protonsdk.model.SwapPool
import com.gardaren.protonsdk.model.TokenCurrencyBalance
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Status
import com.gardaren.protonwallet.databinding.FragmentSwapBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.model.SwapGraphEdge
import com.gardaren.protonwallet.ui.adapters.SwapTokenListAdapter
import com.gardaren.protonwallet.viewmodel.KYCViewModel
import com.gardaren.protonwallet.viewmodel.SwapViewModel
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import org.jgrapht.alg.shortestpath.DijkstraShortestPath
import org.jgrapht.graph.WeightedMultigraph
import timber.log.Timber

/**
 * Acts as the click listener for every keypad digit, the decimal key and the back key. Injectable
 * marks it for field injection, and the lateinit factory and Proton fields must be filled before
 * onViewCreated reads them.
 */
class SwapFragment : Fragment(), View.OnClickListener, Injectable {
  private var _binding: FragmentSwapBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView, and any use outside that window throws
   * because _binding is null. For that reason the asynchronous observers here are registered with
   * viewLifecycleOwner.
   */
  private val binding get() = _binding!!

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var proton: Proton

  private lateinit var swapViewModel: SwapViewModel
  private lateinit var kycViewModel: KYCViewModel

  /**
   * Replaced on each pool result in updateSwapPools. Vertices are "contract:symbol" strings and
   * each edge carries one SwapPool, so two pools between the same pair stay separate edges.
   */
  private var swapPoolGraph: WeightedMultigraph<String, SwapGraphEdge> =
    WeightedMultigraph(SwapGraphEdge::class.java)
  /**
   * Route filled by calculateSwapPoolNodes with what deepCopy returns for each pool on the path,
   * each oriented so its pool1 side is the token coming in.
   */
  private var swapPoolNodes = mutableListOf<SwapPool>()

  lateinit var swapPool1TokenDialog: MaterialDialog
  lateinit var swapPool1TokenListAdapter: SwapTokenListAdapter
  lateinit var swapPool2TokenDialog: MaterialDialog
  lateinit var swapPool2TokenListAdapter: SwapTokenListAdapter
  /**
   * True when the top field (pool 1 token) is the source; false applies the inverted layout and
   * makes the bottom field the source. As a fragment field it outlives the view, so it survives
   * the view being recreated.
   */
  private var useSwapPool1 = true
  /**
   * Product of pool2Amount/pool1Amount over the route, i.e. the pool 2 token received per unit of
   * the pool 1 token at mid price. swapPool2Rate holds the product of the inverse ratios.
   */
  private var swapPool1Rate = 0.0
  private var swapPool2Rate = 0.0

  private lateinit var constraintSet1: ConstraintSet
  private lateinit var constraintSet2: ConstraintSet
  /**
   * Grouping-free amount strings. Only the source side's string is typed; the other side's string
   * is overwritten with the computed result.
   */
  private var swapPool1AmountInput = "0"
  private var swapPool2AmountInput = "0"
  /**
   * Staked plus refunding balance of the active account. It is set before updateSwapPools runs,
   * and getDiscountedFee uses it to pick a fee tier.
   */
  private var stakedAmount: Double = 0.0
  /**
   * Set by updatePriceImpact when the impact reaches 5%. swapConfirmation then shows a warning
   * dialog before navigating.
   */
  private var isHighPriceImpact: Boolean = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentSwapBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding for the destroyed view hierarchy while the fragment and its fields,
    // including useSwapPool1 and the adapters, stay alive.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Scoped to this fragment's own viewModelStore, so these view models are not shared with other
    // screens.
    swapViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[SwapViewModel::class.java]
    kycViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[KYCViewModel::class.java]

    val navController = findNavController()

    binding.toolbar.setupWithNavController(navController)

    val context = requireContext()

    // Setup Default Constraint Set Layout
    constraintSet1 = ConstraintSet()
    // Must be cloned before any applyTo, because it snapshots the inflated default layout that the
    // switcher returns to.
    constraintSet1.clone(binding.swapPoolsContainer)

    // Setup Inverted Constraint Set Layout
    constraintSet2 = ConstraintSet()
    // Taken from a separate layout resource rather than the live view. Applying it moves the two
    // pool panels into the inverted arrangement.
    constraintSet2.clone(context, R.layout.layout_swap_pools_container_alt)

    binding.keypad.btn0.setOnClickListener(this)
    binding.keypad.btn1.setOnClickListener(this)
    binding.keypad.btn2.setOnClickListener(this)
    binding.keypad.btn3.setOnClickListener(this)
    binding.keypad.btn4.setOnClickListener(this)
    binding.keypad.btn5.setOnClickListener(this)
    binding.keypad.btn6.setOnClickListener(this)
    binding.keypad.btn7.setOnClickListener(this)
    binding.keypad.btn8.setOnClickListener(this)
    binding.keypad.btn9.setOnClickListener(this)
    binding.keypad.btnDecimal.setOnClickListener(this)
    binding.keypad.btnBack.setOnClickListener(this)
    // A long press resets the source amount to "0", which updateAmount normalises like any typed
    // value.
    binding.keypad.btnBack.setOnLongClickListener {
      updateAmount("0")
      true
    }

    // Everything starts disabled with the progress bar shown. Only updateToAmount and
    // updateFromAmount enable the controls, and they run after the pools and adapters are ready,
    // so the click handlers do not reach the lateinit adapters before they exist.
    setButtonsEnabled(false)

    binding.swapPoolSwitcher.setOnClickListener {
      // Flipping the direction keeps both token selections; only which field is typed and which is
      // computed changes.
      useSwapPool1 = !useSwapPool1

      updateSwapPoolsPosition()

      if (useSwapPool1) {
        binding.swapPool1AmountTitle.text = "From"
        binding.swapPool2AmountTitle.text = "To"
      } else {
        binding.swapPool1AmountTitle.text = "To"
        binding.swapPool2AmountTitle.text = "From"
      }

      // updateRate and updateAmount read useSwapPool1, so they must run after the flag flips.
      // updateAmount then recomputes from the new source field's stored string.
      updateRate()
      updateAmount()
    }

    binding.swapPool1Token.setOnClickListener {
      // A new dialog is built on each click around the long-lived adapter, so the selection kept
      // in the adapter persists between openings. The adapter's callback dismisses the dialog
      // through this field.
      swapPool1TokenDialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).title(
        R.string.sendTokenSelectToken
      ).customListAdapter(
        swapPool1TokenListAdapter
      )

      swapPool1TokenDialog.getRecyclerView()
        .scrollToPosition(0)

      swapPool1TokenDialog.show()
    }

    binding.swapPool2Token.setOnClickListener {
      swapPool2TokenDialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).title(
        R.string.sendTokenSelectToken
      ).customListAdapter(
        swapPool2TokenListAdapter
      )

      swapPool2TokenDialog.getRecyclerView()
        .scrollToPosition(0)

      swapPool2TokenDialog.show()
    }

    binding.btnContinue.setOnClickListener {
      swapConfirmation(navController)
    }

    // When the view is recreated while inverted, this reapplies the alternate layout and the
    // titles that the fresh inflation reset.
    if (!useSwapPool1) {
      updateSwapPoolsPosition()

      binding.swapPool1AmountTitle.text = "To"
      binding.swapPool2AmountTitle.text = "From"
    }

    // Verify if IP is from allowed Country/Region
    kycViewModel.getIpInfo().observe(viewLifecycleOwner, Observer {
      // Only SUCCESS and ERROR act; LOADING leaves the initial disabled state as it is.
      when (it?.status) {
        Status.SUCCESS -> {
          // A region code of "NY" blocks the screen with a non-cancelable dialog whose only button
          // leaves it. In that case no account or pool data is fetched.
          it?.data?.let { ipInfo ->
            if (ipInfo.regionCode == "NY") {
              // Prompt New York Restriction Dialog
              MaterialDialog(context).show {
                title(text = "New York Restriction")
                message(text = "Due to specific financial regulations in the state of New York, we are unable to offer swap, deposit, or withdrawal services to New York residents at this time.\nIf you think you are seeing this message by mistake, please contact us at support@wallet.example.")
                cancelable(false)
                positiveButton(R.string.btnOK) {
                  navController.popBackStack()
                }
              }
            } else {
              // The account is refreshed for its verification flag and staked balance. Each
              // emission re-runs this observer, and every SUCCESS that passes the check calls
              // updateSwapPools again.
              proton.refreshActiveAccount()
                .observe(viewLifecycleOwner, Observer { responseCurrentAccount ->
                  when (responseCurrentAccount?.status) {
                    com.gardaren.protonsdk.common.Status.SUCCESS -> {
                      responseCurrentAccount?.data?.let { currentAccount ->
                        if (ipInfo.countryCode == "US" && ipInfo.countryCode == "US" && !currentAccount.account.accountContact.isLightKYCVerified) {
                          // Prompt Not Verified Dialog
                          MaterialDialog(context).show {
                            title(text = "Not Verified")
                            message(text = "Account verification is required to swap")
                            cancelable(false)
                            positiveButton(R.string.btnOK) {
                              navController.popBackStack()
                            }
                          }
                        } else {
                          // Staked and refunding XPR count together for the fee tier. The value
                          // must be set before updateSwapPools, whose amount math calls
                          // getDiscountedFee.
                          stakedAmount = currentAccount.account.stakedXPR + currentAccount.account.refundsXPR
                          updateSwapPools()
                        }
                      }
                    }
                    com.gardaren.protonsdk.common.Status.ERROR -> {
                      // Prompt No Account Dialog
                      MaterialDialog(context).show {
                        title(text = "No Account")
                        message(text = "There was a problem retrieving your account, please try again")
                        cancelable(false)
                        positiveButton(R.string.btnOK) {
                          navController.popBackStack()
                        }
                      }
                    }
                    com.gardaren.protonsdk.common.Status.LOADING -> {
                      // A reload disables the controls until the next amount update enables them
                      // again.
                      setButtonsEnabled(false)
                    }
                    else -> {}
                  }
                })
            }
          }
        }
        Status.ERROR -> {
          MaterialDialog(context).show {
            title(text = "Unexpected Error")
            message(text = "There was an unexpected error, please try again")
            cancelable(false)
            positiveButton(R.string.btnOK) {
              navController.popBackStack()
            }
          }
        }
        else -> {}
      }
    })
  }

  /**
   * Validates the typed source amount and, if it passes, navigates to the confirmation screen with
   * "contract:symbol" token ids and the amount.
   */
  private fun swapConfirmation(navController: NavController) {
    val fromToken = swapPool1TokenListAdapter.selectedToken
    val toToken = swapPool2TokenListAdapter.selectedToken

    var isValid = false

    // Ids and precision start from the top field's token. When inverted, the bottom token is the
    // source, so they are swapped below.
    var fromTokenId = "${fromToken.tokenContract.contract}:${fromToken.tokenContract.symbol}"
    var toTokenId = "${toToken.tokenContract.contract}:${toToken.tokenContract.symbol}"
    var precision = fromToken.tokenContract.precision

    if (!useSwapPool1) {
      fromTokenId = "${toToken.tokenContract.contract}:${toToken.tokenContract.symbol}"
      toTokenId = "${fromToken.tokenContract.contract}:${fromToken.tokenContract.symbol}"
      precision = toToken.tokenContract.precision
    }

    // Locale.US fixes "." as the decimal separator, matching the keypad input.
    val amountFormat = (NumberFormat.getNumberInstance(Locale.US)).apply {
      isGroupingUsed = false
      minimumFractionDigits = precision
      maximumFractionDigits = precision
    }

    // Only the format's parse is used here: the input becomes a Double whose toString is sent, so
    // "12.50" is passed on as "12.5".
    val fromAmount = amountFormat.parse(getSwapPoolAmountInput())?.toDouble().toString()

    // Balance of whichever token is currently the source.
    val fromTokenBalance = if (useSwapPool1) {
      BigDecimal(fromToken.currencyBalance.amount)
    } else {
      BigDecimal(toToken.currencyBalance.amount)
    }

    val fromTokenAmount = BigDecimal(getSwapPoolAmountInput())

    val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake)

    // Checks run in order and the first failure wins: a zero amount, then more than the balance,
    // then TypeAsset.isValidAmount on the whole-number part. toLong drops the fraction, so 12.9 is
    // checked as 12. compareTo ignores scale, so "0.00" counts as zero.
    if (fromTokenAmount.compareTo(BigDecimal.ZERO) == 0) {
      if (useSwapPool1) {
        binding.swapPool1Amount.startAnimation(shakeAnimation)
      } else {
        binding.swapPool2Amount.startAnimation(shakeAnimation)
      }
    } else if (fromTokenAmount.compareTo(fromTokenBalance) > 0) {
      if (useSwapPool1) {
        binding.swapPool1Amount.startAnimation(shakeAnimation)
        binding.swapPool1Balance.startAnimation(shakeAnimation)
        // The red balance stays until the next updateAmount resets both balance colors.
        binding.swapPool1Balance.setTextColor(Color.RED)
      } else {
        binding.swapPool2Amount.startAnimation(shakeAnimation)
        binding.swapPool2Balance.startAnimation(shakeAnimation)
        binding.swapPool2Balance.setTextColor(Color.RED)
      }
    } else if (!TypeAsset.isValidAmount(fromTokenAmount.toLong())) {
      if (useSwapPool1) {
        binding.swapPool1Amount.startAnimation(shakeAnimation)
      } else {
        binding.swapPool2Amount.startAnimation(shakeAnimation)
      }
    } else {
      isValid = true
    }

    if (isValid) {
      // Check for high priced impact
      if (isHighPriceImpact) {
        val context = requireContext()
        val highPriceImpactWarning = MaterialDialog(context)
          .customView(R.layout.dialog_high_price_impact, scrollable = true, noVerticalPadding = true)
          .lifecycleOwner(viewLifecycleOwner)

        val customView = highPriceImpactWarning.getCustomView()
        val okButton: AppCompatButton = customView.findViewById(R.id.btn_ok)
        okButton.setOnClickListener {
          highPriceImpactWarning.dismiss()

          navController.navigate(
            SwapFragmentDirections.swapConfirmAction(
              fromTokenId = fromTokenId,
              fromAmount = fromAmount,
              toTokenId = toTokenId
            )
          )
        }

        highPriceImpactWarning.show()
      } else {
        navController.navigate(
          SwapFragmentDirections.swapConfirmAction(
            fromTokenId = fromTokenId,
            fromAmount = fromAmount,
            toTokenId = toTokenId
          )
        )
      }
    }
  }

  /**
   * Observes the pool list. On each SUCCESS it sets up or refreshes the token pickers, rebuilds
   * the routing graph, then recomputes the rate and the amount in that order.
   */
  private fun updateSwapPools() {
    val context = requireContext()

    proton.getSwapPools().observe(viewLifecycleOwner, Observer {
      when (it?.status) {
        com.gardaren.protonsdk.common.Status.SUCCESS -> {
          it?.data?.let { swapPoolData ->
            val swapBalances = swapPoolData.swapPoolTokens

            // Adapters are created only on the first result. Later results keep the user's choices
            // and reapply them to the icon, symbol and balance views.
            if (!this::swapPool1TokenListAdapter.isInitialized && !this::swapPool2TokenListAdapter.isInitialized) {
              // XUSDC or First Token
              val fromToken =
                swapBalances.firstOrNull { balance -> balance.tokenContract.symbol == "XUSDC" }
                  ?: swapBalances[0]

              // XPR or Second Token
              val toToken =
                swapBalances.firstOrNull { balance -> balance.tokenContract.symbol == "XPR" }
                  ?: swapBalances[1]

              // Defaults are XUSDC on top and XPR below, falling back to the first and second
              // listed tokens, so the fallback needs at least two pool tokens. If the picked token
              // is already on the other side, the other side first takes this side's current
              // token, so the pair is swapped rather than duplicated. That read must happen before
              // setSelectedSwapPool1Token overwrites the old selection.
              swapPool1TokenListAdapter =
                SwapTokenListAdapter(context, swapBalances) { selectedToken ->
                  if (swapPool2TokenListAdapter.selectedToken == selectedToken) {
                    setSelectedSwapPool2Token(swapPool1TokenListAdapter.selectedToken)
                  }

                  setSelectedSwapPool1Token(selectedToken)

                  calculateRate()
                  updateRate()

                  updateAmount()

                  swapPool1TokenDialog.dismiss()
                }

              // Mirror of the first adapter's callback for the bottom field, swapping in the top
              // field's old token on a clash.
              swapPool2TokenListAdapter =
                SwapTokenListAdapter(context, swapBalances) { selectedToken ->
                  if (swapPool1TokenListAdapter.selectedToken == selectedToken) {
                    setSelectedSwapPool1Token(swapPool2TokenListAdapter.selectedToken)
                  }

                  setSelectedSwapPool2Token(selectedToken)

                  calculateRate()
                  updateRate()

                  updateAmount()

                  swapPool2TokenDialog.dismiss()
                }

              // Sets the selection, icon, symbol and balance text for the defaults. calculateRate,
              // further down, reads these selections.
              setSelectedSwapPool1Token(fromToken)
              setSelectedSwapPool2Token(toToken)
            } else {

              setSelectedSwapPool1Token(swapPool1TokenListAdapter.selectedToken)
              setSelectedSwapPool2Token(swapPool2TokenListAdapter.selectedToken)
            }



            // The graph is rebuilt on each result so only the latest pools are routed.
            swapPoolGraph = WeightedMultigraph(SwapGraphEdge::class.java)
            // Each pool adds its two tokens, and addVertex ignores tokens already present. Every
            // edge gets the same weight, so the shortest path is the route with the fewest pools.
            swapPoolData.swapPools.forEach { swapPool ->
              val pool1Token = "${swapPool.pool1Contract}:${swapPool.pool1Symbol}"
              val pool2Token = "${swapPool.pool2Contract}:${swapPool.pool2Symbol}"

              swapPoolGraph.addVertex(pool1Token)
              swapPoolGraph.addVertex(pool2Token)
              val swapGraphEdge = swapPoolGraph.addEdge(pool1Token, pool2Token)
              // The graph creates the edge from SwapGraphEdge's class, and this line attaches the
              // pool. calculateSwapPoolNodes reads the pool back from the path's edges.
              swapGraphEdge.swapPool = swapPool
              swapPoolGraph.setEdgeWeight(swapGraphEdge, 10.0)
            }

            calculateRate()
            updateRate()

            // An empty stored input is passed as "0". Once this update's quote result arrives,
            // updateAmount's chain enables the buttons.
            updateAmount(getSwapPoolAmountInput().ifEmpty { "0" })
          }
        }
        com.gardaren.protonsdk.common.Status.ERROR -> {
          // A failed pool load leaves the controls disabled and the spinner showing.
          setButtonsEnabled(false)
        }
        com.gardaren.protonsdk.common.Status.LOADING -> {
          setButtonsEnabled(false)
        }
        else -> {}
      }
    })
  }

  /**
   * Refreshes the route, then multiplies each hop's reserve ratio into both rates. Example: hops
   * with reserves 100:200 then 50:25 give swapPool1Rate 2 × 0.5 = 1.0 and swapPool2Rate 0.5 × 2 =
   * 1.0.
   */
  fun calculateRate() {
    calculateSwapPoolNodes()

    // Calculate the rate
    for ((index, swapPool) in swapPoolNodes.withIndex()) {
      // Ratios come from the oriented route entries, where pool1Amount is the input side of the
      // hop.
      val pool1ToPool2ConversionRate = (swapPool.pool2Amount / swapPool.pool1Amount)
      val pool2ToPool1ConversionRate = (swapPool.pool1Amount / swapPool.pool2Amount)

      if (index == 0) {
        swapPool1Rate = pool1ToPool2ConversionRate
        swapPool2Rate = pool2ToPool1ConversionRate
      } else {
        swapPool1Rate *= pool1ToPool2ConversionRate
        swapPool2Rate *= pool2ToPool1ConversionRate
      }
    }
  }

  /**
   * Finds the fewest-pool path between the two selected tokens and stores the deepCopy of each
   * pool on it. It then orients them so later code can treat pool1 as each hop's input and pool2
   * as its output.
   */
  private fun calculateSwapPoolNodes() {
    // Reset
    swapPoolNodes.clear()

    val fromToken = swapPool1TokenListAdapter.selectedToken
    val toToken = swapPool2TokenListAdapter.selectedToken

    val fromTokenSymbol =
      "${fromToken.tokenContract.contract}:${fromToken.tokenContract.symbol}"
    val toTokenSymbol =
      "${toToken.tokenContract.contract}:${toToken.tokenContract.symbol}"

    // Built over the current graph on each call, so it always routes on the graph from the latest
    // pool result.
    val shortestPath = DijkstraShortestPath(swapPoolGraph)

    // Find the route path
    shortestPath.getPath(
      fromTokenSymbol,
      toTokenSymbol
    ).edgeList.forEach { swapGraphEdge ->
      swapGraphEdge.swapPool?.let { swapPool ->
        swapPoolNodes.add(
          swapPool.deepCopy()
        )
      }
    }

    // Sort the route path
    val firstSwapGraphNode = swapPoolNodes[0]
    // Example: for a route A→C through pools (B,A) and (B,C), the first pool's pool1 is B, not A,
    // so it is flipped to (A,B). The loop below then keeps (B,C), because its pool1 B matches the
    // previous pool2.
    if (fromTokenSymbol != "${firstSwapGraphNode.pool1Contract}:${firstSwapGraphNode.pool1Symbol}") {
      val pool2 = firstSwapGraphNode.pool2
      firstSwapGraphNode.pool2 = firstSwapGraphNode.pool1
      firstSwapGraphNode.pool1 = pool2
    }

    // Each pool's input side must be the previous pool's output side
    for (x in 1 until swapPoolNodes.size) {
      val currentSwapGraphNode = swapPoolNodes[x]
      val previousSwapGraphNode = swapPoolNodes[x - 1]
      val symbol1 = "${currentSwapGraphNode.pool1Contract}:${currentSwapGraphNode.pool1Symbol}"
      if (symbol1 != "${previousSwapGraphNode.pool2Contract}:${previousSwapGraphNode.pool2Symbol}") {
        val pool2 = currentSwapGraphNode.pool2
        currentSwapGraphNode.pool2 = currentSwapGraphNode.pool1
        currentSwapGraphNode.pool1 = pool2
      }
    }
  }

  /**
   * Rate in the typed direction, from the source field's token to the other field's token.
   */
  private fun getRate(): Double {
    return if (useSwapPool1) swapPool1Rate else swapPool2Rate
  }

  /**
   * Shows one unit of the source token in target units, formatted to the target token's precision.
   * For example, rate 2 with precision 4 reads "1 A = 2.0000 B", and grouping stays on, so large
   * rates show commas.
   */
  fun updateRate() {
    val rate = getRate()

    val fromToken = swapPool1TokenListAdapter.selectedToken
    val toToken = swapPool2TokenListAdapter.selectedToken

    val recipientTokenPrecision = if (useSwapPool1) {
      toToken.tokenContract.precision
    } else {
      fromToken.tokenContract.precision
    }

    val format = NumberFormat.getNumberInstance(Locale.US)
    format.minimumFractionDigits = recipientTokenPrecision
    format.maximumFractionDigits = recipientTokenPrecision

    val amt = format.format(rate)

    binding.swapPoolRate.text = if (useSwapPool1) {
      "1 ${
        fromToken.tokenContract.symbol
      } = ${amt} ${
        toToken.tokenContract.symbol
      }"
    } else {
      "1 ${
        toToken.tokenContract.symbol
      } = ${amt} ${
        fromToken.tokenContract.symbol
      }"
    }
  }

  /**
   * Returns the stored string for the source field; the other field's string holds the last
   * computed result.
   */
  private fun getSwapPoolAmountInput(): String {
    return if (useSwapPool1) {
      swapPool1AmountInput
    } else {
      swapPool2AmountInput
    }
  }

  /**
   * Ignores null. Otherwise it records the choice in the adapter, which is where swapConfirmation,
   * calculateSwapPoolNodes and updateAmount read it from, and refreshes the icon, symbol and
   * balance line.
   */
  fun setSelectedSwapPool1Token(swapToken: TokenCurrencyBalance?) {
    if (swapToken == null) {
      return
    }

    swapPool1TokenListAdapter.selectedToken = swapToken

    Glide.with(this)
      .load(swapToken.tokenContract.iconUrl)
      .transition(withCrossFade())
      .into(binding.swapPool1Icon)

    binding.swapPool1Symbol.text = swapToken.tokenContract.symbol

    binding.swapPool1Balance.text = "Balance: ${swapToken.formatBalance()}"
  }

  fun setSelectedSwapPool2Token(swapToken: TokenCurrencyBalance?) {
    if (swapToken == null) {
      return
    }

    swapPool2TokenListAdapter.selectedToken = swapToken

    Glide.with(this)
      .load(swapToken.tokenContract.iconUrl)
      .transition(withCrossFade())
      .into(binding.swapPool2Icon)

    binding.swapPool2Symbol.text = swapToken.tokenContract.symbol

    binding.swapPool2Balance.text = "Balance: ${swapToken.formatBalance()}"
  }

  /**
   * Animates the two panels into the layout for the current direction. beginDelayedTransition must
   * come before applyTo, so that the constraint change is captured and animated with ChangeBounds
   * and an overshoot.
   */
  private fun updateSwapPoolsPosition() {
    val changeBounds = ChangeBounds()
    changeBounds.interpolator = OvershootInterpolator()

    TransitionManager.beginDelayedTransition(
      binding.swapPoolsContainer, changeBounds
    )

    if (useSwapPool1) {
      constraintSet1.applyTo(binding.swapPoolsContainer)
    } else {
      constraintSet2.applyTo(binding.swapPoolsContainer)
    }
  }

  private fun setButtonsEnabled(enable: Boolean) {
    binding.swapPool1Token.isEnabled = enable
    binding.swapPool2Token.isEnabled = enable
    binding.swapPoolSwitcher.isEnabled = enable
    // Resource id 0 clears the switcher icon while disabled.
    binding.swapPoolSwitcher.setImageResource(if (enable) R.drawable.swap_switcher else 0)

    binding.progress.visibility = if (enable) View.GONE else View.VISIBLE

    binding.keypad.btn0.isEnabled = enable
    binding.keypad.btn1.isEnabled = enable
    binding.keypad.btn2.isEnabled = enable
    binding.keypad.btn3.isEnabled = enable
    binding.keypad.btn4.isEnabled = enable
    binding.keypad.btn5.isEnabled = enable
    binding.keypad.btn6.isEnabled = enable
    binding.keypad.btn7.isEnabled = enable
    binding.keypad.btn8.isEnabled = enable
    binding.keypad.btn9.isEnabled = enable
    binding.keypad.btnDecimal.isEnabled = enable
    binding.keypad.btnBack.isEnabled = enable
    binding.btnContinue.isEnabled = enable
  }

  /**
   * Appends the pressed digit to the source amount, or drops its last character on back; a second
   * decimal point is ignored. The raw string is left for updateAmount to normalise, e.g. "0"
   * followed by "5" gives "05".
   */
  override fun onClick(v: View) {
    var amount = getSwapPoolAmountInput()

    when (v.id) {
      R.id.btn0 -> {
        amount += "0"
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
      }
      R.id.btn1 -> {
        amount += "1"
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
      }
      R.id.btn2 -> {
        amount += "2"
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
      }
      R.id.btn3 -> {
        amount += "3"
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
      }
      R.id.btn4 -> {
        amount += "4"
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
      }
      R.id.btn5 -> {
        amount += "5"
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
      }
      R.id.btn6 -> {
        amount += "6"
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
      }
      R.id.btn7 -> {
        amount += "7"
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
      }
      R.id.btn8 -> {
        amount += "8"
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
      }
      R.id.btn9 -> {
        amount += "9"
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
      }
      R.id.btnBack -> {
        amount = amount.dropLast(1)
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
      }
      R.id.btnDecimal -> {
        if (!amount.contains(".")) {
          amount += "."
          v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
      }
    }

    updateAmount(amount)
  }

  /**
   * Normalises the source amount, stores and shows it, and routes it through swapPoolNodes to get
   * the other side. It then requests an OTC quote and writes whichever result is larger. Buttons
   * stay off from here until that quote's SUCCESS or ERROR arrives.
   */
  private fun updateAmount(amt: String = getSwapPoolAmountInput()) {
    val context = requireContext()

    setButtonsEnabled(false)

    // Clears any red balance left by a failed swapConfirmation.
    binding.swapPool1Balance.setTextColor(
      ContextCompat.getColor(
        context,
        R.color.lightTextColor
      )
    )
    binding.swapPool2Balance.setTextColor(
      ContextCompat.getColor(
        context,
        R.color.lightTextColor
      )
    )

    val fromToken = swapPool1TokenListAdapter.selectedToken
    val toToken = swapPool2TokenListAdapter.selectedToken

    val fromTokenPrecision = fromToken.tokenContract.precision
    val fromTokenSymbol = fromToken.currencyBalance.symbol
    val toTokenPrecision = toToken.tokenContract.precision
    val toTokenSymbol = toToken.currencyBalance.symbol

    val fromTokenPrecisionFormat: NumberFormat =
      NumberFormat.getNumberInstance(Locale.US)
    fromTokenPrecisionFormat.minimumFractionDigits = 0
    fromTokenPrecisionFormat.maximumFractionDigits = fromTokenPrecision

    val fromTokenPrecisionFormatStrip: NumberFormat =
      NumberFormat.getNumberInstance(Locale.US)
    fromTokenPrecisionFormatStrip.isGroupingUsed = false
    fromTokenPrecisionFormatStrip.minimumFractionDigits = 0
    fromTokenPrecisionFormatStrip.maximumFractionDigits = fromTokenPrecision

    val toTokenPrecisionFormat: NumberFormat =
      NumberFormat.getNumberInstance(Locale.US)
    toTokenPrecisionFormat.minimumFractionDigits = 0
    toTokenPrecisionFormat.maximumFractionDigits = toTokenPrecision

    val toTokenPrecisionFormatStrip: NumberFormat =
      NumberFormat.getNumberInstance(Locale.US)
    toTokenPrecisionFormatStrip.isGroupingUsed = false
    toTokenPrecisionFormatStrip.minimumFractionDigits = 0
    toTokenPrecisionFormatStrip.maximumFractionDigits = toTokenPrecision

    val percentFormat: NumberFormat =
      NumberFormat.getNumberInstance(Locale.US)
    percentFormat.minimumFractionDigits = 0
    percentFormat.maximumFractionDigits = 2

    // Splits at the first "." so the typed fraction is kept as a string; formatting it as a number
    // would turn "1.50" into "1.5".
    var fromAmount = if (amt.isEmpty()) "0" else amt
    val fromAmountWhole = fromAmount.substringBefore(".")
    val fromAmountFraction = fromAmount.substringAfter(".", "")

    if (useSwapPool1) {
      // The whole part goes through parse and toLong, which drops leading zeros: "05" becomes "5",
      // and "1234" shows as "1,234" while being stored as "1234".
      var fromAmountWholeFormatted = fromTokenPrecisionFormat.format(
        fromTokenPrecisionFormat.parse(fromAmountWhole)?.toLong()
      )

      val fromAmountWholeFormattedWithSupply = fromTokenPrecisionFormatStrip.format(
        fromTokenPrecisionFormat.parse(fromAmountWhole)?.toLong()
      )

      // The fraction is cut to the token's precision: with precision 4, "0.123456" becomes
      // "0.1234". A shorter fraction is kept as typed, trailing zeros included.
      if (fromAmountFraction.isEmpty()) {
        swapPool1AmountInput = fromAmountWholeFormattedWithSupply
      } else {
        if (fromAmountFraction.length > fromTokenPrecision) {
          swapPool1AmountInput =
            fromAmountWholeFormattedWithSupply + "." + fromAmountFraction.take(fromTokenPrecision)
          fromAmountWholeFormatted = fromAmountWholeFormatted + "." +
            fromAmountFraction.take(fromTokenPrecision)
        } else {
          swapPool1AmountInput = fromAmountWholeFormattedWithSupply + "." +
            fromAmountFraction

          fromAmountWholeFormatted = fromAmountWholeFormatted + "." +
            fromAmountFraction
        }
      }

      if (fromAmount.endsWith(".")) {
        swapPool1AmountInput += "."
        fromAmountWholeFormatted += "."
      }

      binding.swapPool1Amount.setText(fromAmountWholeFormatted)

      // From here toAmount is the running amount through the route. priceImpactFromAmount keeps
      // the original input for the OTC request and the impact calculation.
      var toAmount = swapPool1AmountInput.toDouble()
      val priceImpactFromAmount = toAmount

      if (toAmount > 0.0) {
        if (swapPoolNodes.size > 0) {
          for ((index, swapPool) in swapPoolNodes.withIndex()) {
            val pool1Amount = swapPool.pool1Amount
            val pool2Amount = swapPool.pool2Amount

            val fee = getDiscountedFee(swapPool.fee_2)

            // Constant-product output per hop: out = pool2 − pool1·pool2 / (pool1 + in). Example:
            // reserves 100 and 200 with input 10 give 200 − 20000/110 ≈ 18.18, and a discounted
            // fee of 20 then removes 20/10000 of that, leaving ≈ 18.15. Each hop's output becomes
            // the next hop's input.
            toAmount = swapPool.pool2Amount - (pool1Amount * pool2Amount) / (pool1Amount + toAmount)
            toAmount -= (fee / 10000) * toAmount
          }
        }
      }

      // The quote replaces the pool result only when it succeeds, names the target token and
      // offers more; otherwise the pool amount is shown. LOADING does nothing, so the buttons stay
      // disabled until a final status arrives.
      swapViewModel.getSwapOTCQuote(
        baseSymbol = fromTokenSymbol,
        baseAmount = priceImpactFromAmount.toString(),
        quoteSymbol = toTokenSymbol
      )
        .observe(viewLifecycleOwner, Observer {
          when (it?.status) {
            Status.SUCCESS -> {
              it?.data?.let { response ->
                if (response.success && response.token == toTokenSymbol && response.qty > toAmount) {
                  toAmount = response.qty
                } else {
                  Timber.d(
                    "OTC: $response, To Amount: $toAmount"
                  )
                }
              }

              updateToAmount(
                amountFormat = toTokenPrecisionFormatStrip,
                toAmount = toAmount,
                amountDisplayFormatter = toTokenPrecisionFormat,
                priceImpactFromAmount = priceImpactFromAmount,
                percentFormatter = percentFormat
              )
            }
            Status.ERROR -> {
              updateToAmount(
                amountFormat = toTokenPrecisionFormatStrip,
                toAmount = toAmount,
                amountDisplayFormatter = toTokenPrecisionFormat,
                priceImpactFromAmount = priceImpactFromAmount,
                percentFormatter = percentFormat
              )
            }
            else -> {}
          }
        })
    } else {
      // Inverted direction: the bottom field is the source, so the bottom token's precision
      // applies to the typed amount.
      var toAmountWholeFormatted = toTokenPrecisionFormat.format(
        toTokenPrecisionFormat.parse(fromAmountWhole)?.toLong()
      )

      val toAmountWholeFormattedWithSupply = toTokenPrecisionFormatStrip.format(
        toTokenPrecisionFormat.parse(fromAmountWhole)?.toLong()
      )

      if (fromAmountFraction.isEmpty()) {
        swapPool2AmountInput = toAmountWholeFormattedWithSupply
      } else {
        if (fromAmountFraction.length > toTokenPrecision) {
          swapPool2AmountInput =
            toAmountWholeFormattedWithSupply + "." + fromAmountFraction.take(toTokenPrecision)
          toAmountWholeFormatted = toAmountWholeFormatted + "." +
            fromAmountFraction.take(toTokenPrecision)
        } else {
          swapPool2AmountInput = toAmountWholeFormattedWithSupply + "." +
            fromAmountFraction

          toAmountWholeFormatted = toAmountWholeFormatted + "." +
            fromAmountFraction
        }
      }

      if (fromAmount.endsWith(".")) {
        swapPool2AmountInput += "."
        toAmountWholeFormatted += "."
      }

      binding.swapPool2Amount.setText(toAmountWholeFormatted)

      var fromAmount = swapPool2AmountInput.toDouble()
      val priceImpactFromAmount = fromAmount

      if (fromAmount > 0.0) {
        // Walks the route backwards with each pool's reserves exchanged, because the route runs
        // from the top token to the bottom token and here the bottom token is spent. Each hop
        // applies the same constant-product step and fee.
        for (index in swapPoolNodes.indices.reversed()) {
          val swapPool = swapPoolNodes[index]

          val pool1Amount = swapPool.pool2Amount
          val pool2Amount = swapPool.pool1Amount

          val fee = getDiscountedFee(swapPool.fee_2)

          fromAmount = pool2Amount - (pool1Amount * pool2Amount) / (pool1Amount + fromAmount)
          fromAmount -= (fee / 10000) * fromAmount
        }
      }

      // Same quote rule as above with base and quote exchanged; the result goes into the top
      // field.
      swapViewModel.getSwapOTCQuote(
        baseSymbol = toTokenSymbol,
        baseAmount = priceImpactFromAmount.toString(),
        quoteSymbol = fromTokenSymbol
      )
        .observe(viewLifecycleOwner, Observer {
          when (it?.status) {
            Status.SUCCESS -> {
              it?.data?.let { response ->
                if (response.success && response.token == fromTokenSymbol && response.qty > fromAmount) {
                  fromAmount = response.qty
                } else {
                  Timber.d(
                    "OTC: $response, To Amount: $fromAmount"
                  )
                }
              }

              updateFromAmount(
                amountFormat = fromTokenPrecisionFormatStrip,
                fromAmount = fromAmount,
                amountDisplayFormatter = fromTokenPrecisionFormat,
                priceImpactFromAmount = priceImpactFromAmount,
                percentFormat = percentFormat
              )
            }
            Status.ERROR -> {
              updateFromAmount(
                amountFormat = fromTokenPrecisionFormatStrip,
                fromAmount = fromAmount,
                amountDisplayFormatter = fromTokenPrecisionFormat,
                priceImpactFromAmount = priceImpactFromAmount,
                percentFormat = percentFormat
              )
            }
            else -> {}
          }
        })
    }
  }

  /**
   * Compares the routed output with the output at mid price. Example: input 10 at rate 2 gives
   * midPrice 20, and an output of 18.15 gives (1 − 18.15/20) × 100 = 9.25%. That is at least 5, so
   * it is colored R100 and sets isHighPriceImpact. A zero or negative impact shows "-".
   */
  private fun updatePriceImpact(
    priceImpactFromAmount: Double,
    toAmount: Double,
    percentFormat: NumberFormat
  ) {
    val midPrice: Double = (priceImpactFromAmount * getRate())

    val priceImpact: Double = if (midPrice != 0.0) {
      (1 - (toAmount / midPrice)) * 100
    } else {
      0.0
    }

    val priceImpactDisplay = if (priceImpact > 0) {
      percentFormat.format(priceImpact)
    } else {
      "-"
    }

    // Bands: 5 and above gets R100 plus the flag; above 3 and below 5 gets O110; above 0 up to 1
    // gets G100. Everything else, including above 1 up to 3, keeps textColor. The flag is reset on
    // every call, so it follows the latest amount.
    var priceImpactTextColor = R.color.textColor
    isHighPriceImpact = false
    if (priceImpact >= 5.0) {
      priceImpactTextColor = R.color.R100
      isHighPriceImpact = true
    } else if (priceImpact > 3.0 && priceImpact < 5.0) {
      priceImpactTextColor = R.color.O110
    } else if (priceImpact > 0.0 && priceImpact <= 1.0) {
      priceImpactTextColor = R.color.G100
    }

    binding.swapPoolPriceImpact.text = "Price Impact: $priceImpactDisplay%"
    binding.swapPoolPriceImpact.setTextColor(
      ContextCompat.getColor(
        requireContext(),
        priceImpactTextColor
      )
    )
  }

  /**
   * Last step of a top-to-bottom update. It stores the grouping-free result as the bottom input,
   * shows the grouped form, updates the impact and enables the controls that updateAmount turned
   * off.
   */
  private fun updateToAmount(
    amountFormat: NumberFormat,
    toAmount: Double,
    amountDisplayFormatter: NumberFormat,
    priceImpactFromAmount: Double,
    percentFormatter: NumberFormat
  ) {
    swapPool2AmountInput = amountFormat.format(toAmount)
    binding.swapPool2Amount.setText(amountDisplayFormatter.format(toAmount))

    updatePriceImpact(priceImpactFromAmount, toAmount, percentFormatter)

    setButtonsEnabled(true)
  }

  /**
   * Counterpart for the inverted direction: it writes the computed source amount into the top
   * field and compares that amount against the mid price.
   */
  private fun updateFromAmount(
    amountFormat: NumberFormat,
    fromAmount: Double,
    amountDisplayFormatter: NumberFormat,
    priceImpactFromAmount: Double,
    percentFormat: NumberFormat
  ) {
    swapPool1AmountInput = amountFormat.format(fromAmount)
    binding.swapPool1Amount.setText(amountDisplayFormatter.format(fromAmount))

    updatePriceImpact(priceImpactFromAmount, fromAmount, percentFormat)

    setButtonsEnabled(true)
  }

  /**
   * Scales the pool fee by the account's stake. At 10,000,000 or more the fee is zero; at
   * 1,000,000 or more it is 0.33 of the fee; at 100,000 or more it is 0.66; below that it is paid
   * in full. Example: fee 30 with 2,000,000 staked gives 9.9.
   */
  private fun getDiscountedFee(fee: Int): Double {
    return when {
      stakedAmount >= 10000000 -> 0 * fee.toDouble()
      stakedAmount >= 1000000 -> 0.33 * fee.toDouble()
      stakedAmount >= 100000.0 -> 0.66 * fee.toDouble()
      else -> fee.toDouble()
    }
  }

}
