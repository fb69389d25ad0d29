/*
 * Backs the swap screens by loading and submitting wrapped-token deposits, withdrawals and OTC
 * orders. Each fetch method returns a new LiveData that, once observed, emits a loading resource
 * and then at most one success or error. Most fetches combine the wrap-token list from a back-end
 * URL with rows read on-chain through Proton and with the caller's token contract or balance maps,
 * keyed "contract:symbol". Generating a deposit address and withdrawing both sign a transaction
 * with the user's PIN first and then post the signed fields to the back-end. The update methods
 * split status lists the caller already fetched into completed and in-progress LiveData, assigning
 * values directly, so they must run on the main thread.
 */
package com.gardaren.protonwallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.api.TableRowsIndexPosition
import com.gardaren.protonsdk.common.Status
import com.gardaren.protonsdk.eosio.commander.model.chain.Action
import com.gardaren.protonsdk.eosio.commander.model.types.EosTransfer
import com.gardaren.protonsdk.eosio.commander.model.types.TypePermissionLevel
import com.gardaren.protonsdk.model.TokenContract
import com.gardaren.protonsdk.model.TokenCurrencyBalance
import com.gardaren.protonwallet.api.GenerateAddressAct
import com.gardaren.protonwallet.api.GenerateAddressActData
import com.gardaren.protonwallet.api.GenerateAddressBody
import com.gardaren.protonwallet.api.GenerateAddressSigner
import com.gardaren.protonwallet.api.GenerateAddressTrans
import com.gardaren.protonwallet.api.OTCOrderResponse
import com.gardaren.protonwallet.api.OTCQuoteResponse
import com.gardaren.protonwallet.api.WithdrawAct
import com.gardaren.protonwallet.api.WithdrawActData
import com.gardaren.protonwallet.api.WithdrawBody
import com.gardaren.protonwallet.api.WithdrawSigner
import com.gardaren.protonwallet.api.WithdrawTrans
import com.gardaren.protonwallet.common.Resource
import com.gardaren.protonwallet.model.AccountDepositAddress
import com.gardaren.protonwallet.model.EstimatedWithdrawalFee
import com.gardaren.protonwallet.model.WrapToken
import com.gardaren.protonwallet.model.WrapTokenAddress
import com.gardaren.protonwallet.model.WrapTokenDepositStatus
import com.gardaren.protonwallet.model.WrapTokenWithdraw
import com.gardaren.protonwallet.model.WrapTokenWithdrawStatus
import com.gardaren.protonwallet.repository.SwapRepository
import java.math.BigDecimal
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Holds no cache of its own beyond the LiveData fields; each fetch reruns its network and chain
 * calls. The liveData builders run on Dispatchers.IO inside viewModelScope's context, so their
 * work is cancelled when the ViewModel is cleared, and emit hands values back to the observers'
 * main thread.
 */
@Suppress("SpellCheckingInspection")
class SwapViewModel @Inject constructor(
        private val swapRepository: SwapRepository,
        private val proton: Proton
) : ViewModel() {
    // Deposits

    val depositAddress = MutableLiveData<String>()

    /**
     * Builds one AccountDepositAddress per supported wallet of each wrap token that the caller's
     * tokenContractsMap knows, filling in the address when an on-chain row exists. Each entry is
     * also passed to swapRepository as it is built, so getAccountDepositAddress can look it up
     * later by the same account, coin and wallet.
     */
    fun fetchAccountDepositAddresses(wrapTokensUrl: String, tokenContractsMap: Map<String, TokenContract>): LiveData<Resource<List<AccountDepositAddress>>> = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        emit(Resource.loading())
        try {
            val protonAccountName = proton.getActiveAccountName()
            val gson = Gson()

            // First, get the list of tokens that we can deposit (from the back-end)
            val wrapResponse = swapRepository.getWrapTokens(wrapTokensUrl)
            // A non-2xx reply skips the chain read entirely and reports the HTTP message and code.
            if(wrapResponse.isSuccessful) {
                wrapResponse.body()?.let { wrapTokenList ->
                    val depositToken = mutableListOf<WrapToken>()
                    wrapTokenList.forEach {
                        // Each element of the body is parsed into a WrapToken on its own; a
                        // malformed element throws and ends in the catch's error resource.
                        depositToken.add(gson.fromJson(it, WrapToken::class.java))
                    }

                    // Next, the addresses that we have created for those wallets (from on-chain)
                    val addressResult = proton.getTableRows("proton.wrap", "proton.wrap", "addresses", protonAccountName, protonAccountName, 100L, TableRowsIndexPosition.SECONDARY.indexPositionName)
                    when(addressResult.status) {
                        Status.SUCCESS -> {
                            val addressList = mutableListOf<WrapTokenAddress>()
                            val json = addressResult.data
                            json?.let {
                                val rows = json.get("rows").asJsonArray
                                rows.forEach {
                                    addressList.add(gson.fromJson(it.asJsonObject, WrapTokenAddress::class.java))
                                }
                            }

                            // Wind through the deposit tokens (each coin may support multiple wallets)
                            val result = mutableListOf<AccountDepositAddress>()
                            // Example: a coin offering two wallets yields two entries, and a token
                            // whose "contract:symbol" is missing from tokenContractsMap yields
                            // none.
                            depositToken.forEach { token->
                                token.wallets.forEach { wallet->
                                    val existingAddress = addressList.firstOrNull { it.wallet == wallet.wallet }
                                    val tokenKey = "${token.contract}:${token.symbol}"
                                    val tokenContract = tokenContractsMap[tokenKey]
                                    if (tokenContract != null) {
                                        val depositAddress = AccountDepositAddress(protonAccountName, token.coin, wallet.wallet)
                                        existingAddress?.let {
                                            depositAddress.address = it.address
                                        }
                                        // The entry is saved even when it has no address yet, so a
                                        // later lookup still finds the token contract.
                                        depositAddress.tokenContract = tokenContract
                                        result.add(depositAddress)
                                        // save addresses
                                        swapRepository.addAccountDepositAddress(depositAddress)
                                    }
                                }
                            }
                            emit(Resource.success(result))
                        }
                        Status.ERROR -> {
                            // A chain error with no message or code is reported as an empty
                            // message with code -1.
                            emit(Resource.error(addressResult.message ?: "", addressResult.code?:-1))
                        }
                        else -> {}
                    }
                }
            } else {
                emit(Resource.error(wrapResponse.message(), wrapResponse.code()))
            }
        } catch (exp: Exception) {
            emit(Resource.error(exp.localizedMessage ?: ""))
        }
    }

    /**
     * Reads the saved entry for the active account; no network or chain call is made here.
     */
    fun getAccountDepositAddress(coin: String, wallet: String): LiveData<Resource<AccountDepositAddress>> = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        emit(Resource.loading())
        try {
            val protonAccountName = proton.getActiveAccountName()
            val depositAddress = swapRepository.getAccountDepositAddress(protonAccountName, coin, wallet)
            emit(Resource.success(depositAddress))
        } catch (exp: Exception) {
            emit(Resource.error(exp.localizedMessage ?: ""))
        }
    }

    /**
     * Assigning the same string again on purpose: setValue dispatches to observers even for an
     * equal value, so the screen refreshes either way. Must be called on the main thread.
     */
    fun updateDepositAddress(address: String) {
        if(depositAddress.value != address) {
            depositAddress.value = address
        } else {
            depositAddress.value?.let { depositAddress.value = it }
        }
    }

    /**
     * Filled only by updateDepositStatuses: every fetched status that is neither processing nor
     * pending.
     */
    val completedDeposits = MutableLiveData<List<WrapTokenDepositStatus>>()
    /**
     * Filled only by updateDepositStatuses: statuses still processing or pending.
     */
    val processingDeposits = MutableLiveData<List<WrapTokenDepositStatus>>()

    /**
     * Combines the account's on-chain "wraps" rows with the wrap-token list (for explorer URLs)
     * and the caller's token contracts. The account name is read before the try block.
     */
    fun fetchDepositStatuses(wrapTokensUrl: String, tokenContractsMap: Map<String, TokenContract>): LiveData<Resource<List<WrapTokenDepositStatus>>> = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        emit(Resource.loading())
        val protonAccountName = proton.getActiveAccountName()
        try {
            // First, get the list of tokens that we can deposit (from the back-end), and store it in a map
            val wrapResponse = swapRepository.getWrapTokens(wrapTokensUrl)
            if(wrapResponse.isSuccessful) {
                wrapResponse.body()?.let { wrapTokenList ->
                    val gson = Gson()
                    // Keys are "coin:wallet", matching how each deposit row is keyed below; a
                    // later token offering the same pair overwrites an earlier one.
                    val depositTokenMap = mutableMapOf<String, WrapToken>()
                    wrapTokenList.forEach {
                        val depositToken = gson.fromJson(it, WrapToken::class.java)
                        val tokenKey = depositToken.coin
                        depositToken.wallets.forEach { wallet->
                            val key = "$tokenKey:${wallet.wallet}"
                            depositTokenMap[key] = depositToken
                        }
                    }

                    // Next, the deposit statuses of this account (from on-chain)
                    val wrapsResult = proton.getTableRows("proton.wrap", "proton.wrap", "wraps", protonAccountName, protonAccountName, 100L, TableRowsIndexPosition.SECONDARY.indexPositionName, true)
                    when(wrapsResult.status) {
                        Status.SUCCESS -> {
                            val depositStatusList = mutableListOf<WrapTokenDepositStatus>()
                            wrapsResult.data?.let {
                                val rows = it["rows"].asJsonArray
                                rows.forEach {
                                    // A row is parsed first and then enriched; its explorer URL
                                    // falls back to an empty string when no wrap token matches its
                                    // coin and wallet.
                                    val depositStatus = gson.fromJson(it.asJsonObject, WrapTokenDepositStatus::class.java)
                                    val key = "${depositStatus.coin}:${depositStatus.wallet}"
                                    val deposit = depositTokenMap[key]
                                    depositStatus.explorerUrl = deposit?.explorerUrl ?: ""

                                    val tokenContractKey = "${depositStatus.contract}:${depositStatus.symbol}"
                                    // A row whose "contract:symbol" is not in tokenContractsMap is
                                    // dropped from the result rather than failing the whole list.
                                    val tokenContract = tokenContractsMap[tokenContractKey] ?: return@forEach
                                    depositStatus.tokenContract = tokenContract

                                    depositStatusList.add(depositStatus)
                                }
                            }
                            emit(Resource.success(depositStatusList))
                        }

                        Status.ERROR -> {
                            emit(Resource.error(wrapsResult.message ?: "", wrapsResult.code?:-1))
                        }
                        else -> {}
                    }
                }
            } else {
                emit(Resource.error(wrapResponse.message(), wrapResponse.code()))
            }
        } catch (exp: Exception) {
            emit(Resource.error(exp.localizedMessage ?: ""))
        }
    }

    /**
     * Splits one fetched list into the two LiveData buckets; call on the main thread. Example: [A
     * processing, B completed, C pending] gives processing [A, C] and completed [B]. Any status
     * outside the two in-progress names counts as completed.
     */
    fun updateDepositStatuses(depositsList: List<WrapTokenDepositStatus>) {
        depositsList.filter {
            it.status == WrapTokenDepositStatus.Status.PROCESSING.statusName || it.status == WrapTokenDepositStatus.Status.PENDING.statusName
        }.let {
            // minus removes every element equal to one in the in-progress list, so the two buckets
            // together hold the whole input.
            val completed = depositsList.minus(it)
            // Each bucket is re-assigned even when unchanged, which still notifies its observers.
            if(completedDeposits.value != completed) {
                completedDeposits.value = completed
            } else {
                completedDeposits.value?.let { completedDeposits.value = it }
            }

            if(processingDeposits.value != it) {
                processingDeposits.value = it
            } else {
                processingDeposits.value?.let { processingDeposits.value = it }
            }
        }
    }

    /**
     * Proves control of the active account by signing a "generateauth" action on proton.wrap, then
     * asks the back-end for a new address for the coin and wallet. The PIN is only passed through
     * to signTransaction.
     */
    fun generateDepositAddress(generateDepositAddressUrl: String, pin: String, coin: String, wallet: String): LiveData<Resource<WrapTokenAddress>> = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        emit(Resource.loading())
        try {
            val protonAccountName = proton.getActiveAccountName()
            // The timestamp is UTC with milliseconds and goes into both the signed action and the
            // request body, so the two carry the same value.
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
            dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
            val dateStr = dateFormatter.format(Date())

            //Generate digital signature
            val permissionLevel = TypePermissionLevel(protonAccountName, "active")
            val signParamJsonObj = JsonObject().apply {
                addProperty("protonAccount", protonAccountName)
                addProperty("time", dateStr)
            }
            val signParamJsonStr = com.google.gson.Gson().toJson(signParamJsonObj)
            // The action data is the JSON string of the account and time, authorised by the
            // account's active permission.
            val action = Action("proton.wrap", "generateauth", permissionLevel, signParamJsonStr)

            val signResult = proton.signTransaction(pin, listOf(action))
            val generateAddressResult: Resource<WrapTokenAddress>? = when(signResult.status) {
                Status.SUCCESS -> {
                    // A success with no signed data yields null, and then nothing follows the
                    // loading emission.
                    signResult.data?.let { sig ->
                        val signer = GenerateAddressSigner(protonAccountName, "active")
                        val actData = GenerateAddressActData(protonAccountName, dateStr)
                        val packed = GenerateAddressAct(action.getAccount(), action.getName(), actData, listOf(signer))
                        // Masks the prefix to the unsigned 32-bit range, e.g. -1 becomes
                        // 4294967295.
                        val refBlockPrefix = sig.getRefBlockPrefix() and 0xFFFFFFFFL
                        // Keeps only the low 16 bits, e.g. 70000 becomes 4464.
                        val refBlockNum = (sig.getRefBlockNum() and 0xFFFF).toInt()
                        // The body repeats the signed transaction's header fields (delay, CPU and
                        // NET limits, reference block, expiration) around the same action, so the
                        // request carries exactly what was signed.
                        val trans = GenerateAddressTrans(listOf(packed), emptyList<String>(), emptyList(), sig.getDelaySec(), sig.getMaxCpuUsageMs(), sig.getMaxNetUsageWords(), refBlockPrefix, refBlockNum, sig.getExpiration())
                        val generateDepositAddressBody = GenerateAddressBody(signer, sig.getSignatures(), coin, wallet, trans)
                        val response = swapRepository.generateDepositAddress(generateDepositAddressUrl, generateDepositAddressBody)
                        if (response.isSuccessful) {
                            // A 2xx reply with an empty body still counts as an error.
                            response.body()?.let { Resource.success(it) } ?: Resource.error("Bad Response")
                        } else {
                            Resource.error(response.message(), response.code())
                        }
                    }
                }
                Status.ERROR -> {
                    Resource.error(signResult.message ?: "", signResult.code?:-1)
                }
                else -> null
            }
            generateAddressResult?.let {
                emit(generateAddressResult)
            }
        } catch (exp: Exception) {
            emit(Resource.error(exp.localizedMessage ?: ""))
        }
    }

    // Withdrawals

    fun fetchWithdrawTokens(wrapTokensUrl: String, tokenCurrencyBalancesMap: Map<String, TokenCurrencyBalance>): LiveData<Resource<List<WrapTokenWithdraw>>> = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        emit(Resource.loading())
        try {
            // First, get the list of tokens that we can withdraw (from the back-end),
            val wrapResponse = swapRepository.getWrapTokens(wrapTokensUrl)
            if (wrapResponse.isSuccessful) {
                wrapResponse.body()?.let { tokens ->
                    val gson = Gson()
                    val tokenWithdraws = mutableListOf<WrapToken>()
                    tokens.forEach {
                        tokenWithdraws.add(gson.fromJson(it, WrapToken::class.java))
                    }

                    // Then, check if we have a balance for those tokens
                    val result = mutableListOf<WrapTokenWithdraw>()
                    tokenWithdraws.forEach { token->
                        val tokenKey = "${token.contract}:${token.symbol}"
                        tokenCurrencyBalancesMap[tokenKey]?.let { tokenCurrencyBalance ->
                            if (tokenCurrencyBalance.currencyBalance.amountDouble > 0.0) {
                                result.add(WrapTokenWithdraw(token, tokenCurrencyBalance))
                            }
                        }
                    }

                    emit(Resource.success(result))
                }
            } else {
                emit(Resource.error(wrapResponse.message(), wrapResponse.code()))
            }
        } catch (exp: Exception) {
            emit(Resource.error(exp.localizedMessage ?: ""))
        }
    }

    /**
     * Fetches the account's withdrawal history from the back-end at
     * "<withdrawStatusesUrl>/<account>" and attaches the matching token contract to each swap.
     */
    fun fetchWithdrawStatuses(withdrawStatusesUrl: String, tokenContractsMap: Map<String, TokenContract>): LiveData<Resource<List<WrapTokenWithdrawStatus>>> = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        emit(Resource.loading())
        try {
            val protonAccountName = proton.getActiveAccountName()

            // First, get the list of withdraw transactions,
            val url = "$withdrawStatusesUrl/$protonAccountName"
            val response = swapRepository.getWithdrawStatuses(url)
            if(response.isSuccessful) {
                val withdrawStatuses = mutableListOf<WrapTokenWithdrawStatus>()
                // A null body or null swaps list still emits success, with an empty list.
                response.body()?.let { txList ->
                    txList.swaps?.let { swaps ->
                        swaps.forEach {
                            // Unlike the deposit code, swaps are matched by their tokenContractId
                            // directly as the map key; unmatched swaps are skipped.
                            val contract = tokenContractsMap[it.tokenContractId] ?: return@forEach
                            it.tokenContract = contract
                            withdrawStatuses.add(it)
                        }
                    }
                }
                emit(Resource.success(withdrawStatuses))
            } else {
                emit(Resource.error(response.message(), response.code()))
            }
        } catch (exp: Exception) {
            emit(Resource.error(exp.localizedMessage ?: ""))
        }
    }

    /**
     * Same split as updateDepositStatuses, but the in-progress names here are processing and new;
     * everything else goes to completedWithdrawals. Call on the main thread.
     */
    fun updateWithdrawStatuses(withdrawalsList: List<WrapTokenWithdrawStatus>) {
        withdrawalsList.filter {
            it.status == WrapTokenWithdrawStatus.Status.PROCESSING.statusName || it.status == WrapTokenWithdrawStatus.Status.NEW.statusName
        }.let {
            val completed = withdrawalsList.minus(it)
            // Re-assigning an equal list still notifies observers, so a refresh always reaches the
            // screen.
            if(completedWithdrawals.value != completed) {
                completedWithdrawals.value = completed
            } else {
                completedWithdrawals.value?.let { completedWithdrawals.value = it }
            }

            if(processingWithdrawals.value != it) {
                processingWithdrawals.value = it
            } else {
                processingWithdrawals.value?.let { processingWithdrawals.value = it }
            }
        }
    }

    /**
     * Declared after the methods that use it; property initialisers still run at construction,
     * before any method can be called.
     */
    val completedWithdrawals = MutableLiveData<List<WrapTokenWithdrawStatus>>()
    val processingWithdrawals = MutableLiveData<List<WrapTokenWithdrawStatus>>()

    /**
     * Asks the back-end for the fee for a currency on a network; a 2xx reply with no body is
     * reported as "Bad Response".
     */
    fun fetchEstimatedWithdrawalFee(currency: String, network: String): LiveData<Resource<EstimatedWithdrawalFee>> = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        emit(Resource.loading())
        try {
            // get withdrawal fee for coin
            val response = swapRepository.getEstimatedWithdrawalFee(currency, network)
            if(response.isSuccessful) {
                response.body()?.let {
                    emit(Resource.success(it))
                } ?: run {
                    emit(Resource.error("Bad Response"))
                }
            } else {
                emit(Resource.error(response.message(), response.code()))
            }
        } catch (exp: Exception) {
            emit(Resource.error(exp.localizedMessage ?: ""))
        }
    }

    /**
     * Sends the amount plus fee to proton.wrap in one signed token transfer whose memo tells the
     * back-end where to pay out, then posts the signed transaction with the fee quote id. quantity
     * is expected as "<amount> <symbol>"; only the part before the first space is used.
     */
    fun withdraw(withdrawUrl: String, pin: String, tokenContract: TokenContract, coin: String, network: String, quantity: String,  address: String, fee: Double, feeQuoteId: String): LiveData<Resource<JsonObject>> = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        emit(Resource.loading())
        try {
            val protonAccountName = proton.getActiveAccountName()

            // Transaction amount and fee are combined
            val amountStr = quantity.substringBefore(" ")
            // fee goes through its string form so BigDecimal gets the short decimal text instead
            // of the double's exact binary value. Example: quantity "1.5 TOKEN" and fee 0.5 give
            // 2.0.
            val amountWithFee = BigDecimal(amountStr).add(BigDecimal(fee.toString()))

            val precision = tokenContract.precision
            // Locale.US with grouping off guarantees a "." decimal point and no thousands
            // separators. Min and max fraction digits both equal the token precision, so the
            // amount is padded or rounded to exactly that many places, e.g. 2.0 at precision 4
            // becomes "2.0000".
            val numberFormat = NumberFormat.getNumberInstance(Locale.US).apply {
                isGroupingUsed = false
                minimumFractionDigits = precision
                maximumFractionDigits = precision
            }

            val amountFeeStr = numberFormat.format(amountWithFee)
            val tokenAmountStr = "$amountFeeStr ${tokenContract.symbol}"

            // Memo layout is coin:network:address:fee, with the fee alone and not the combined
            // amount; e.g. a fee of 0.5 ends the memo with ":0.5".
            val memo = "$coin:$network:$address:${BigDecimal(fee.toString())}"
            val eosTransfer = EosTransfer(protonAccountName, "proton.wrap", tokenAmountStr, memo)
            val transferData = eosTransfer.jsonToBinArgs()

            //Generate digital signature
            val action = Action(tokenContract.contract, eosTransfer.action)
            action.setAuthorization(eosTransfer.activePermission)
            action.setData(transferData)

            val signResult = proton.signTransaction(pin, listOf(action))
            val withdrawResult: Resource<JsonObject>? = when(signResult.status) {
                Status.SUCCESS -> {
                    signResult.data?.let { sig ->
                        val signer = WithdrawSigner(protonAccountName, "active")
                        // The body spells out the same transfer (from, to, amount with fee, memo)
                        // that was packed and signed above.
                        val actData = WithdrawActData(protonAccountName, "proton.wrap", tokenAmountStr, memo)
                        val packed = WithdrawAct(action.getAccount(), action.getName(), actData, listOf(signer))
                        // Same reference block masking as generateDepositAddress: 32 bits for the
                        // prefix, 16 for the number.
                        val refBlockPrefix = sig.getRefBlockPrefix() and 0xFFFFFFFFL
                        val refBlockNum = (sig.getRefBlockNum() and 0xFFFF).toInt()
                        val trans = WithdrawTrans(listOf(packed), emptyList<String>(), emptyList(), sig.getDelaySec(), sig.getMaxCpuUsageMs(), sig.getMaxNetUsageWords(), refBlockPrefix, refBlockNum, sig.getExpiration())
                        val preWithdrawParamsObj = WithdrawBody(signer, sig.getSignatures(), trans, feeQuoteId)
                        val response = swapRepository.withdraw(withdrawUrl, preWithdrawParamsObj)
                        if (response.isSuccessful) {
                            response.body()?.let { Resource.success(it) } ?: Resource.error("Bad Response")
                        } else {
                            Resource.error(response.message(), response.code())
                        }
                    }
                }
                Status.ERROR -> {
                    Resource.error(signResult.message ?: "", signResult.code?:-1)
                }
                else -> null
            }
            // Nothing is emitted after loading when signing succeeded without data or ended in
            // another status.
            withdrawResult?.let {
                emit(withdrawResult)
            }
        } catch (exp: Exception) {
            emit(Resource.error(exp.localizedMessage ?: ""))
        }
    }

    // OTC

    fun getSwapOTCQuote(baseSymbol:String, baseAmount:String, quoteSymbol:String):LiveData<Resource<OTCQuoteResponse>>
            = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        // Asks the back-end for a quote converting baseAmount of baseSymbol into quoteSymbol; no
        // chain call or signing is involved.
        emit(Resource.loading())
        try {

            val response = swapRepository.otcQuote(baseSymbol, baseAmount, quoteSymbol)
            if(response.isSuccessful) {
                response.body()?.let {
                    emit(Resource.success(it))
                } ?: emit(Resource.error("Bad Response"))
            } else {
                emit(Resource.error(response.message(), response.code()))
            }
        } catch (exp: Exception) {
            emit(Resource.error(exp.localizedMessage ?: ""))
        }
    }

    /**
     * Looks up this account's order id in the "orders1" table on proton.swaps and passes it to the
     * back-end to process. The account name is read before the try block.
     */
    fun processSwapOTCOrder(): LiveData<Resource<OTCOrderResponse>> = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        emit(Resource.loading())
        val protonAccountName = proton.getActiveAccountName()
        try {
            // Get the id of the last order row of this account
            val orderResult = proton.getTableRows("proton.swaps", "proton.swaps", "orders1", protonAccountName, protonAccountName, 100L, TableRowsIndexPosition.SECONDARY.indexPositionName, true)
            val orderId: String
            when(orderResult.status) {
                Status.SUCCESS -> {
                    // A success without data ends the block silently, leaving only the loading
                    // emission.
                    val json = orderResult.data ?: return@liveData
                    val rows = json["rows"].asJsonArray
                    // Rows come back newest first, so the id is taken from the first row. An empty
                    // array makes index 0 throw, and the catch turns that into an error resource.
                    orderId = rows[0].asJsonObject["id"].asLong.toString()
                }

                Status.ERROR -> {
                    emit(Resource.error(orderResult.message ?: "", orderResult.code?:-1))
                    return@liveData
                }

                else -> return@liveData
            }

            // Only reached from the success branch, since the other branches return, so orderId is
            // always assigned here.
            val response = swapRepository.otcOrder(orderId)
            if(response.isSuccessful) {
                response.body()?.let { body ->
                    emit(Resource.success(body))
                } ?: emit(Resource.error("Bad Response"))
            } else {
                emit(Resource.error(response.message(), response.code()))
            }
        } catch (exp: Exception) {
            emit(Resource.error(exp.localizedMessage ?: ""))
        }
    }
}
