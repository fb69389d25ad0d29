/*
 * Gives apps one entry point to the SDK. Each call hands its work to one of six modules that are
 * created here and filled in by the Dagger component. The LiveData calls wrap their work in
 * resourceLiveData, so observers first get LOADING and then one SUCCESS or ERROR Resource,
 * computed on the IO dispatcher. Calls that need chain data first go through withChainProvider,
 * which stops with the provider's error when no active chain provider can be loaded. The
 * session-message calls use resourceLiveData's then hook to drop a message from the account
 * module's queue once its outcome is known.
 */
package com.gardaren.protonsdk

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.gardaren.protonsdk.common.Resource
import com.gardaren.protonsdk.di.DaggerProtonComponent
import com.gardaren.protonsdk.eosio.commander.model.chain.Action
import com.gardaren.protonsdk.eosio.commander.model.chain.SignedTransaction
import com.gardaren.protonsdk.model.Account
import com.gardaren.protonsdk.model.ActiveAccount
import com.gardaren.protonsdk.model.ChainAccount
import com.gardaren.protonsdk.model.ChainProvider
import com.gardaren.protonsdk.model.ESRSession
import com.gardaren.protonsdk.model.ESRSessionMessage
import com.gardaren.protonsdk.model.ProtonESR
import com.gardaren.protonsdk.model.SwapPoolData
import com.gardaren.protonsdk.model.TokenContract
import com.gardaren.protonsdk.model.TokenCurrencyBalance
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import com.gardaren.protonsdk.model.Action as HistoryAction

/**
 * A LiveData that emits LOADING, then the block's result (an exception becomes ERROR with its
 * message); the block runs off the main thread, and then runs once the result has been emitted.
 */
@Suppress("UNCHECKED_CAST")
internal fun <R : Resource<*>> resourceLiveData(then: (R) -> Unit = {}, block: suspend () -> R): LiveData<R> = liveData(Dispatchers.IO) {
    // LOADING goes out before block starts, so observers can show progress at once. The unchecked
    // cast holds because Resource is covariant in T, so Resource<Nothing> fits any Resource<T>,
    // and Resource is a final data class, so R can only be some Resource<T>.
    emit(Resource.loading<Nothing>() as R)
    // Any Exception from block becomes an ERROR with code -1. When the exception has no message,
    // its toString (class name included) is used instead.
    val result = try {
        block()
    } catch (e: Exception) {
        Resource.error<Nothing>(e.message ?: e.toString()) as R
    }
    // then runs only after the final result has been emitted, never for LOADING, and it runs on
    // the same IO coroutine.
    emit(result)
    then(result)
}

/** The SDK: one per process (getInstance), built from DaggerProtonComponent. */
class Proton private constructor(private val context: Context) {
    private val workersModule = WorkersModule()
    private val chainProviderModule = ChainProviderModule()
    private val tokenContractsModule = TokenContractsModule()
    private val accountModule = AccountModule()
    private val currencyBalancesModule = CurrencyBalancesModule()
    private val actionsModule = ActionsModule()

    init {
        // The context is the application context, because getInstance is the only caller of the
        // private constructor and always passes applicationContext.
        val component = DaggerProtonComponent.builder().context(context).build()
        // Every module must be injected before any of its methods runs. Otherwise the first read
        // of a lateinit field throws UninitializedPropertyAccessException.
        component.inject(workersModule)
        component.inject(chainProviderModule)
        component.inject(tokenContractsModule)
        component.inject(accountModule)
        component.inject(currencyBalancesModule)
        component.inject(actionsModule)
    }

    /** Remembers protonChainUrl and runs the init workers (chain provider, tokens, account, endpoints). */
    fun initialize(protonChainUrl: String) = workersModule.init(protonChainUrl)

    // ---- chain provider ------------------------------------------------------------------------

    @JvmOverloads
    fun getChainProvider(refresh: Boolean = false): LiveData<Resource<ChainProvider>> = chainProviderModule.getChainProvider(refresh)

    fun setPreferredChainUrl(url: String): LiveData<Resource<*>> = chainProviderModule.setPreferredChainUrl(url)

    fun setPreferredHyperionHistoryUrl(url: String): LiveData<Resource<*>> = chainProviderModule.setPreferredHyperionHistoryUrl(url)

    // ---- token contracts -----------------------------------------------------------------------

    private suspend fun <T> withChainProvider(block: suspend (ChainProvider) -> Resource<T>): Resource<T> {
        // This looks up the active provider again on each call, so a changed preferred URL is
        // picked up by the next request.
        val chainProvider = chainProviderModule.getActiveChainProvider()
        // When the lookup has no data, the lambda never runs and the caller gets the provider's
        // failure. For example, a provider error with message "timeout" and code 503 comes back as
        // ERROR("timeout", 503), and a null message or code becomes "" or -1.
        val provider = chainProvider.data ?: return Resource.error(chainProvider.message ?: "", chainProvider.code ?: -1)
        return block(provider)
    }

    /**
     * Uses the repository's default refresh of false, unlike getActiveAccountTokenBalances and
     * getMarketTokenContracts, which pass refresh through.
     */
    fun getTokenContracts(): LiveData<Resource<List<TokenContract>>> = resourceLiveData {
        withChainProvider { tokenContractsModule.getTokenContracts(it) }
    }

    fun getTokenContractsMap(): LiveData<Resource<Map<String, TokenContract>>> = resourceLiveData {
        withChainProvider { tokenContractsModule.getTokenContractsMap(it) }
    }

    fun getMarketTokenContracts(refresh: Boolean): LiveData<Resource<List<TokenContract>>> = resourceLiveData {
        withChainProvider { tokenContractsModule.getMarketTokenContracts(it, refresh) }
    }

    // ---- active account ------------------------------------------------------------------------

    fun hasActiveAccount(): Boolean = accountModule.hasActiveAccount()

    /**
     * The name is read from accountModule on every access, so it always reflects the latest
     * setActiveAccount.
     */
    val activeAccountName: String
        get() = accountModule.getActiveAccountName()

    /**
     * The property getter already compiles to getActiveAccountName() on the JVM, so this function
     * is renamed to activeAccountNameFn for Java to avoid a clashing signature. Kotlin callers
     * still use getActiveAccountName().
     */
    @JvmName("activeAccountNameFn")
    fun getActiveAccountName(): String = activeAccountName

    /** The active account; ERROR code -2 when there is none. */
    val activeAccount: LiveData<Resource<ChainAccount>>
        get() = resourceLiveData { accountModule.getActiveAccount() }

    /**
     * This is renamed for the same clash with the activeAccount getter. Each read of activeAccount
     * builds a new LiveData, so every observer triggers its own load.
     */
    @JvmName("activeAccountFn")
    fun getActiveAccount(): LiveData<Resource<ChainAccount>> = activeAccount

    fun refreshActiveAccount(): LiveData<Resource<ChainAccount>> = resourceLiveData { accountModule.refreshActiveAccount() }

    @JvmOverloads
    fun setActiveAccount(activeAccount: ActiveAccount, waitForAccount: Boolean = false): LiveData<Resource<ChainAccount>> =
        resourceLiveData { accountModule.setActiveAccount(activeAccount, waitForAccount) }

    fun findAccountsForPrivateKey(privateKey: String): LiveData<Resource<List<Account>>> =
        resourceLiveData { accountModule.findAccountsForPrivateKey(privateKey) }

    fun accountAvailable(accountName: String): LiveData<Resource<Boolean>> = resourceLiveData { accountModule.accountAvailable(accountName) }

    fun generatePrivateKey(): Pair<String, String> = accountModule.generatePrivateKey()

    fun getActiveAccountPrivateKey(pin: String): String = accountModule.getActiveAccountPrivateKey(pin)

    fun hasPrivateKeys(): Boolean = accountModule.hasPrivateKeys()

    fun isPinValid(pin: String): Boolean = accountModule.isPinValid(pin)

    fun signWithPrivateKey(privateKey: String, data: String): String = accountModule.signWithPrivateKey(privateKey, data)

    fun updateAccountName(pin: String, name: String): LiveData<Resource<*>> = resourceLiveData { accountModule.updateAccountName(pin, name) }

    fun updateAccountAvatar(pin: String, image: ByteArray): LiveData<Resource<*>> =
        resourceLiveData { accountModule.updateAccountAvatar(pin, image) }

    // ---- balances ------------------------------------------------------------------------------

    @JvmOverloads
    fun getActiveAccountTokenBalances(refresh: Boolean = false): LiveData<Resource<List<TokenCurrencyBalance>>> = resourceLiveData {
        // The token list is loaded with the caller's refresh flag before balances are fetched for
        // activeAccountName, as it stands at that moment.
        withChainProvider { provider ->
            val tokenContracts = tokenContractsModule.getTokenContracts(provider, refresh)
            // return@withChainProvider leaves only the lambda. The contracts' error becomes the
            // lambda's result and still reaches observers through resourceLiveData.
            val list = tokenContracts.data ?: return@withChainProvider Resource.error(tokenContracts.message ?: "", tokenContracts.code ?: -1)
            currencyBalancesModule.getTokenCurrencyBalances(provider, activeAccountName, list)
        }
    }

    /** One token's balance; tokenContractId is "contract:SYMBOL". */
    fun getActiveAccountTokenBalance(tokenContractId: String): LiveData<Resource<TokenCurrencyBalance>> = resourceLiveData {
        // A failed map load and an id missing from the map end the same way, as ERROR("Unknown
        // token <id>") with code -1. The load's own message is not kept.
        withChainProvider { provider ->
            val tokenContract = tokenContractsModule.getTokenContractsMap(provider).data?.get(tokenContractId)
                ?: return@withChainProvider Resource.error("Unknown token $tokenContractId")
            // The balances are asked for a one-element list, so the data holds at most that
            // token's entry.
            val balances = currencyBalancesModule.getTokenCurrencyBalances(provider, activeAccountName, listOf(tokenContract))
            // first() assumes at least one balance came back. An empty list makes it throw
            // NoSuchElementException, which resourceLiveData turns into an ERROR.
            balances.data?.let { Resource.success(it.first()) } ?: Resource.error(balances.message ?: "", balances.code ?: -1)
        }
    }

    /**
     * The token contracts are read without refresh, and the swap pool data is built from that list
     * for the active account.
     */
    fun getSwapPools(): LiveData<Resource<SwapPoolData>> = resourceLiveData {
        withChainProvider { provider ->
            val tokenContracts = tokenContractsModule.getTokenContracts(provider)
            val list = tokenContracts.data ?: return@withChainProvider Resource.error(tokenContracts.message ?: "", tokenContracts.code ?: -1)
            currencyBalancesModule.getSwapPools(provider, activeAccountName, list)
        }
    }

    // ---- transactions, tables, history ---------------------------------------------------------

    fun transferTokensByContract(pin: String, contract: String, to: String, quantity: String, memo: String): LiveData<Resource<JsonObject>> =
        resourceLiveData { actionsModule.transferTokens(pin, contract, to, quantity, memo) }

    /**
     * The id is used only to find the contract. Just tokenContract.contract is passed on, while
     * to, quantity and memo go through unchanged.
     */
    fun transferTokensByTokenContractId(pin: String, tokenContractId: String, to: String, quantity: String, memo: String): LiveData<Resource<JsonObject>> =
        resourceLiveData {
            withChainProvider { provider ->
                val tokenContract = tokenContractsModule.getTokenContractsMap(provider).data?.get(tokenContractId)
                    ?: return@withChainProvider Resource.error("Unknown token $tokenContractId")
                actionsModule.transferTokens(pin, tokenContract.contract, to, quantity, memo)
            }
        }

    fun signAndPushTransaction(pin: String, actions: List<Action>): LiveData<Resource<JsonObject>> =
        resourceLiveData { actionsModule.signAndPushTransaction(pin, actions) }

    /**
     * Unlike the LiveData calls, these suspend calls return a single Resource to the awaiting
     * caller, run on the caller's dispatcher and emit no LOADING. Thrown exceptions still become
     * ERROR with code -1.
     */
    suspend fun signTransaction(pin: String, actions: List<Action>): Resource<SignedTransaction> = try {
        actionsModule.signTransaction(pin, actions)
    } catch (e: Exception) {
        Resource.error(e.message ?: e.toString())
    }

    suspend fun getTableRows(
        code: String, scope: String, table: String, lowerBound: String, upperBound: String, limit: Long,
        indexPosition: String, reverse: Boolean = false
    ): Resource<JsonObject> = try {
        actionsModule.getTableRows(code, scope, table, lowerBound, upperBound, limit, indexPosition, reverse)
    } catch (e: Exception) {
        Resource.error(e.message ?: e.toString())
    }

    /** A page of the active account's transfers of a token, newest first. */
    suspend fun getActiveAccountActions(contract: String, symbol: String, offset: Int, limit: Int): Resource<List<HistoryAction>> = try {
        actionsModule.getActiveAccountActions(contract, symbol, offset, limit)
    } catch (e: Exception) {
        Resource.error(e.message ?: e.toString())
    }

    // ---- signing requests -----------------------------------------------------------------------

    fun getEsrSessionMessages(): LiveData<List<ESRSessionMessage>> = accountModule.esrSessionMessages

    fun initESRSessions() = accountModule.initESRSessions()

    /**
     * This falls back to an empty list when there is no active provider or the contracts fail to
     * load. Decoding then goes ahead without token data instead of failing.
     */
    private suspend fun tokenContractList(): List<TokenContract> =
        chainProviderModule.getActiveChainProvider().data?.let { tokenContractsModule.getTokenContracts(it).data }.orEmpty()

    /** An identity request from a link or QR code (esr:, esr://, proton:, proton-dev: or the app's scheme). */
    fun decodeESR(uri: String): LiveData<Resource<ProtonESR>> = resourceLiveData {
        // null stands where decodeESRSessionMessage passes the message's session, so a request
        // decoded here is tied to no session.
        accountModule.decodeESR(uri, null, actionsModule.actionRepository, tokenContractList())
    }

    fun authorizeESR(pin: String, esr: ProtonESR): LiveData<Resource<String>> =
        resourceLiveData { accountModule.authorizeESR(pin, esr, null, actionsModule.actionRepository) }

    fun cancelAuthorizeESR(esr: ProtonESR): LiveData<Resource<String>> = resourceLiveData { accountModule.cancelESR(esr) }

    /*
     * A request that came through a session leaves the queue once the screen has its result, so the
     * shortened queue reaches the screen when it is ready for the next request: on authorization, on
     * cancelling, or when it can't be decoded (or has expired).
     */
    fun decodeESRSessionMessage(message: ESRSessionMessage): LiveData<Resource<ProtonESR>> =
        resourceLiveData({ if (it.data == null) accountModule.removeESRSessionMessage(message) }) {
            // An ERROR from a thrown exception also has null data, so it removes the message too.
            // LOADING never reaches the hook.
            accountModule.decodeESR(message.request, message.esrSession, actionsModule.actionRepository, tokenContractList())
        }

    /**
     * A failed authorization leaves the message queued, so the same request can be authorized
     * again.
     */
    fun authorizeESRSessionMessage(pin: String, message: ESRSessionMessage, esr: ProtonESR): LiveData<Resource<String>> =
        resourceLiveData({ if (it.data != null) accountModule.removeESRSessionMessage(message) }) {
            accountModule.authorizeESR(pin, esr, message.esrSession, actionsModule.actionRepository)
        }

    /**
     * The message is removed whatever cancelESR returns, error included.
     */
    fun cancelESRSessionMessage(message: ESRSessionMessage, esr: ProtonESR): LiveData<Resource<String>> =
        resourceLiveData({ accountModule.removeESRSessionMessage(message) }) { accountModule.cancelESR(esr) }

    /** The sessions dApps opened with the wallet. */
    fun getESRSessions(): LiveData<Resource<List<ESRSession>>> = resourceLiveData { accountModule.getESRSessions() }

    suspend fun removeESRSession(esrSession: ESRSession) = accountModule.removeESRSession(esrSession)

    suspend fun removeAllESRSessions() = accountModule.removeAllESRSessions()

    companion object {
        // @Volatile makes a write done inside synchronized visible to reads on other threads.
        @Volatile
        private var instance: Proton? = null

        /** The SDK of the application (one per process; a new one only for another application object). */
        @JvmStatic
        fun getInstance(context: Context): Proton = synchronized(this) {
            // Uses identity (===), not equals. A second call from an Activity of the same app sees
            // the same applicationContext object and gets the cached instance. A different
            // application object replaces the stored instance with a new one.
            instance?.takeIf { it.context === context.applicationContext }
                ?: Proton(context.applicationContext).also { instance = it }
        }
    }
}
