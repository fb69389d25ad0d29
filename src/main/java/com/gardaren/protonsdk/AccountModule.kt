/*
 * Keeps the wallet's single active account and its PIN-protected key, looks accounts up on the
 * active chain, updates the account's profile, and answers signing requests that arrive from links
 * or from session channels. The chain calls first resolve the active chain provider and, when
 * there is none, return its message and code as an error Resource. setActiveAccount removes every
 * stored key before adding the new one, so later PIN lookups can only open that key. Session
 * listeners run on one shared background scope and append decrypted requests to a queue that is
 * mirrored into esrSessionMessages. authorizeESR and cancelESR answer a request through its
 * callback.
 */
package com.gardaren.protonsdk

import android.content.Context
import android.util.Base64
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.gardaren.protonsdk.model.ESRAction
import com.gardaren.protonsdk.model.ESRSession
import com.gardaren.protonsdk.model.ESRSessionMessage
import com.gardaren.protonsdk.model.ProtonESR
import com.gardaren.protonsdk.model.TokenContract
import com.gardaren.protonsdk.repository.ActionRepository
import com.renvorix.esr.AbiProvider
import com.renvorix.esr.ESRException
import com.renvorix.esr.ResolvedCallback
import com.renvorix.esr.SealedMessage
import com.renvorix.esr.SigningRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.time.Instant
import java.util.UUID
import com.gardaren.protonsdk.common.Prefs
import com.gardaren.protonsdk.common.Resource
import com.gardaren.protonsdk.common.SecureKeys
import com.gardaren.protonsdk.model.Account
import com.gardaren.protonsdk.model.ActiveAccount
import com.gardaren.protonsdk.model.ChainAccount
import com.gardaren.protonsdk.model.ChainProvider
import com.gardaren.protonsdk.repository.AccountContactRepository
import com.gardaren.protonsdk.repository.AccountRepository
import com.gardaren.protonsdk.repository.ChainProviderRepository
import com.gardaren.protonsdk.repository.ESRRepository
import com.google.gson.JsonObject
import com.renvorix.esr.crypto.Hash
import com.renvorix.esr.crypto.PrivateKey
import com.renvorix.esr.crypto.PublicKey
import kotlinx.coroutines.delay
import javax.inject.Inject

/** The active account, its private key kept under the PIN, account lookups and the profile. */
class AccountModule {
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var chainProviderRepository: ChainProviderRepository

    @Inject
    lateinit var accountContactRepository: AccountContactRepository

    @Inject
    lateinit var esrRepository: ESRRepository

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var secureKeys: SecureKeys

    fun hasActiveAccount(): Boolean = prefs.hasActiveAccount()

    fun getActiveAccountName(): String = prefs.activeAccountName

    /**
     * The methods below resolve the provider through this on each call, so a change of active
     * provider in prefs applies to their next request.
     */
    private suspend fun chainProvider(): Resource<ChainProvider> = chainProviderRepository.getActiveChainProvider(prefs)

    /** The stored active account (fetched when not stored yet); code -2 when there is none. */
    suspend fun getActiveAccount(): Resource<ChainAccount> {
        if (!prefs.hasActiveAccount()) return Resource.error("No active account", Resource.NO_ACTIVE_ACCOUNT)
        // A stored copy is returned without contacting the chain; only when none is stored does
        // refreshActiveAccount fetch one.
        accountRepository.findAccount(prefs.activeAccountName)?.let { return Resource.success(it) }
        return refreshActiveAccount()
    }

    /**
     * Fetches through the repository every time, whatever copy is already stored, and passes the
     * contact repository along with it.
     */
    suspend fun refreshActiveAccount(): Resource<ChainAccount> {
        if (!prefs.hasActiveAccount()) return Resource.error("No active account", Resource.NO_ACTIVE_ACCOUNT)
        val chainProvider = chainProvider()
        // A missing provider's message and code are passed on, with an empty message and -1 when
        // either is absent.
        val provider = chainProvider.data ?: return Resource.error(chainProvider.message ?: "", chainProvider.code ?: -1)
        return accountRepository.refreshAccount(provider, prefs.activeAccountName, accountContactRepository)
    }

    /**
     * Makes the account active when the private key is one of its permissions' keys; the key is then
     * kept under the PIN. waitForAccount (new or just linked accounts) retries while the chain does
     * not show the account yet.
     */
    suspend fun setActiveAccount(activeAccount: ActiveAccount, waitForAccount: Boolean): Resource<ChainAccount> {
        // A key that does not parse is reported before any network call is made.
        val privateKey = try {
            PrivateKey.fromString(activeAccount.privateKey)
        } catch (e: Exception) {
            return Resource.error("Invalid private key")
        }
        val publicKey = privateKey.publicKey
        val chainProvider = chainProvider()
        val provider = chainProvider.data ?: return Resource.error(chainProvider.message ?: "", chainProvider.code ?: -1)
        var fetched = accountRepository.fetchChainAccount(provider, activeAccount.accountName, accountContactRepository)
        // With waitForAccount the account is fetched up to 10 times, 1 s apart, so there are at
        // most about 9 s of waiting; without it, --attempts takes 1 to 0 at once and there is a
        // single fetch.
        var attempts = if (waitForAccount) ACCOUNT_WAIT_ATTEMPTS else 1
        while (fetched.data == null && --attempts > 0) {
            delay(ACCOUNT_WAIT_MILLIS)
            fetched = accountRepository.fetchChainAccount(provider, activeAccount.accountName, accountContactRepository)
        }
        val account = fetched.data ?: return Resource.error(fetched.message ?: "", fetched.code ?: -1)
        // Checked before anything is stored, so a wrong key leaves the current account and its key
        // untouched.
        if (!hasKey(account, publicKey)) return Resource.error("The private key does not belong to ${account.accountName}")
        // Only one key is kept, because the old keys are removed first; getActiveAccountPrivateKey
        // can then only open the new one.
        secureKeys.removeAll()
        secureKeys.addKey(publicKey.toString(), privateKey.toString(), activeAccount.pin)
        accountRepository.addAccount(account)
        // Set last, after the key and account are stored, so hasActiveAccount becomes true only
        // once both exist.
        prefs.activeAccountName = account.accountName
        return Resource.success(ChainAccount(account, provider))
    }

    /**
     * True when any permission of the account lists the key. Each listed key string is parsed and
     * compared as a PublicKey, not as text.
     */
    private fun hasKey(account: Account, publicKey: PublicKey): Boolean =
        account.permissions.any { p -> p.requiredAuth.keys.any { PublicKey.fromString(it.key) == publicKey } }

    /** The accounts whose permissions hold the key's public key. */
    suspend fun findAccountsForPrivateKey(privateKey: String): Resource<List<Account>> {
        val publicKey = try {
            PrivateKey.fromString(privateKey).publicKey
        } catch (e: Exception) {
            return Resource.error("Invalid private key")
        }
        val chainProvider = chainProvider()
        val provider = chainProvider.data ?: return Resource.error(chainProvider.message ?: "", chainProvider.code ?: -1)
        // Account names come from the history service, which is queried with the public key
        // string.
        val names = accountRepository.fetchKeyAccounts(provider.hyperionHistoryUrl, publicKey.toString())
        val accountNames = names.data ?: return Resource.error(names.message ?: "", names.code ?: -1)
        if (accountNames.isEmpty()) return Resource.error("No accounts found for this private key")
        // Accounts whose fetch fails are dropped without an error, so the list can be shorter than
        // the names found, or even empty.
        return Resource.success(accountNames.mapNotNull {
            accountRepository.fetchChainAccount(provider, it, accountContactRepository).data
        })
    }

    /** True when no account has the name yet. */
    suspend fun accountAvailable(accountName: String): Resource<Boolean> {
        val chainProvider = chainProvider()
        val provider = chainProvider.data ?: return Resource.error(chainProvider.message ?: "", chainProvider.code ?: -1)
        val fetched = accountRepository.fetchAccount(provider.chainUrl, accountName)
        return when {
            fetched.data != null -> Resource.success(false)
            // A failure whose message contains "unknown" (in any case) is read as "no such
            // account", so the name counts as free; any other failure is passed on as an error.
            fetched.message?.contains("unknown", ignoreCase = true) == true -> Resource.success(true)
            else -> Resource.error(fetched.message ?: "", fetched.code ?: -1)
        }
    }

    /** A new key pair: (public, private). */
    fun generatePrivateKey(): Pair<String, String> {
        // Each call makes a fresh random key; nothing is stored until setActiveAccount.
        val privateKey = PrivateKey.generate()
        return Pair(privateKey.publicKey.toString(), privateKey.toString())
    }

    /** The active account's private key, or "" when the PIN does not open it. */
    fun getActiveAccountPrivateKey(pin: String): String =
        secureKeys.getPublicKeys().firstNotNullOfOrNull { secureKeys.getPrivateKey(it, pin) } ?: ""

    fun hasPrivateKeys(): Boolean = secureKeys.hasKeys()

    fun isPinValid(pin: String): Boolean = secureKeys.checkPin(pin)

    /** A K1 signature of sha256(data). */
    fun signWithPrivateKey(privateKey: String, data: String): String =
        PrivateKey.fromString(privateKey).sign(Hash.sha256(data.toByteArray(Charsets.UTF_8))).toString()

    suspend fun updateAccountName(pin: String, name: String): Resource<JsonObject> =
        updateAccount(pin, "name", name) { it.updateAccountNamePath }

    /**
     * The image travels as one-line Base64 (NO_WRAP), and the signature covers that Base64 text,
     * not the raw bytes.
     */
    suspend fun updateAccountAvatar(pin: String, image: ByteArray): Resource<JsonObject> =
        updateAccount(pin, "avatar", Base64.encodeToString(image, Base64.NO_WRAP)) { it.updateAccountAvatarPath }

    /**
     * Sends {account, <field>: value, signature} to the SDK service, signed with the active key over
     * sha256("account:field:value"); then refreshes the stored account.
     */
    private suspend fun updateAccount(pin: String, field: String, value: String, path: (ChainProvider) -> String): Resource<JsonObject> {
        val privateKey = getActiveAccountPrivateKey(pin)
        // A PIN that opens no stored key stops here, before any request is sent.
        if (privateKey.isEmpty()) return Resource.error("Invalid PIN")
        val chainProvider = chainProvider()
        val provider = chainProvider.data ?: return Resource.error(chainProvider.message ?: "", chainProvider.code ?: -1)
        val accountName = prefs.activeAccountName
        val body = JsonObject().apply {
            addProperty("account", accountName)
            addProperty(field, value)
            // The signed text joins account, field and value with colons: for account acct, field
            // name and value Bo it is acct:name:Bo.
            addProperty("signature", signWithPrivateKey(privateKey, "$accountName:$field:$value"))
        }
        // Trimming leaves exactly one slash at the join: a base ending in / and a path starting
        // with / give base/path, not base//path.
        val url = provider.protonChainUrl.trimEnd('/') + "/" + path(provider).trimStart('/')
        val result = accountContactRepository.updateAccount(url, body)
        // The account is refreshed only when the service answered with data; the refresh result is
        // discarded and the service's reply is returned.
        if (result.data != null) refreshActiveAccount()
        return result
    }

    // ---- signing requests ----------------------------------------------------------------------

    /** Requests that arrived on the sessions' channels, oldest first, until authorized or cancelled. */
    val esrSessionMessages = MutableLiveData<List<ESRSessionMessage>>(emptyList())
    /**
     * SupervisorJob keeps one failing listener from cancelling the others; the IO dispatcher runs
     * their channel reads.
     */
    private val esrScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Maps each session id to its listener job. Every access holds this map's lock, so a session
     * never gets two running listeners.
     */
    private val esrListeners = mutableMapOf<String, Job>()
    /**
     * The current message list; it is changed only inside updateMessages, under the
     * esrSessionMessages lock.
     */
    private var esrMessageQueue = emptyList<ESRSessionMessage>()

    /**
     * What the wallet shows of a request: its requester (the account that signed it, whose key must
     * have made the signature, or the session's dApp) and its actions resolved for the signer. A link
     * (session null) must be an identity request; a session's request must not have expired.
     */
    suspend fun decodeESR(
        uri: String, session: ESRSession?, actionRepository: ActionRepository, tokenContracts: List<TokenContract>
    ): Resource<ProtonESR> {
        val request = SigningRequest.decode(uri)
        val chainProvider = chainProvider()
        val provider = chainProvider.data ?: return Resource.error(chainProvider.message ?: "", chainProvider.code ?: -1)
        // Chain ids are compared ignoring case, so hex ids that differ only in letter case still
        // match.
        if (!request.chainId.equals(provider.chainId, ignoreCase = true)) return Resource.error("The request is for another chain")
        if (session == null && !request.isIdentity) return Resource.error("Only identity requests are accepted here")
        // Link requests skip this expiry check; for them only the identity rule above applies.
        if (session != null && request.isExpired(Instant.now())) return Resource.error("The request has expired")
        var requester = session?.requester
        // A declared signer replaces the session's requester, but only after the chain confirms
        // that the signature key is one of that account's permission keys.
        request.signer?.let { signer ->
            val fetched = accountRepository.fetchChainAccount(provider, signer, accountContactRepository)
            val account = fetched.data ?: return Resource.error(fetched.message ?: "", fetched.code ?: -1)
            if (!hasKey(account, request.signatureKey)) return Resource.error("The request is not signed by $signer")
            requester = account
        }
        // Falls back to the callback URL's host; a callback without a host gives an empty name.
        val displayName = requester?.accountContact?.displayName
            ?: request.callback.let { Uri.parse(it).host }.orEmpty()
        // Identity requests carry no actions to show.
        val actions = if (request.isIdentity) emptyList() else {
            val (actor, permission) = signerOf(session)
            // A placeholder header (epoch expiration, zero block refs) is enough here because this
            // resolved transaction is only shown, never signed; authorizeESR resolves the request
            // again with real TAPOS values.
            val header = JsonObject().apply {
                addProperty("expiration", "1970-01-01T00:00:00")
                addProperty("ref_block_num", 0)
                addProperty("ref_block_prefix", 0)
            }
            request.resolve(abiProvider(request, provider, actionRepository), actor, permission, header).actions.map {
                esrAction(it.asJsonObject, tokenContracts)
            }
        }
        return Resource.success(ProtonESR(requester, displayName, actions, uri))
    }

    private fun esrAction(action: JsonObject, tokenContracts: List<TokenContract>): ESRAction {
        val account = action.get("account").asString
        val data = action.get("data")
        // quantity is an asset string such as 1.5000 TOK, and splitting on the space gives amount
        // 1.5000 and symbol TOK. When the data is not an object, or quantity is missing or not a
        // primitive, both amount and symbol are null.
        val quantity = (data as? JsonObject)?.get("quantity")?.takeIf { it.isJsonPrimitive }?.asString?.split(" ")
        val symbol = quantity?.getOrNull(1)
        // The icon is taken from the first token contract whose contract and symbol both match the
        // action.
        return ESRAction(
            action.get("name").asString, account, data, quantity?.getOrNull(0), symbol,
            tokenContracts.firstOrNull { it.contract == account && it.symbol == symbol }?.iconUrl
        )
    }

    /** actor and permission of the signer: the session's, or the active account's active permission. */
    private fun signerOf(session: ESRSession?): Pair<String, String> =
        session?.signer?.split("@")?.let { Pair(it[0], it.getOrElse(1) { "active" }) } ?: Pair(prefs.activeAccountName, "active")

    /** The ABIs of the request's contracts, fetched up front (resolve reads them synchronously). */
    private suspend fun abiProvider(request: SigningRequest, provider: ChainProvider, actionRepository: ActionRepository): AbiProvider {
        // Each contract is fetched only once, even when several actions use it; a failed fetch
        // maps that contract to null.
        val abis = request.rawActions.map { it.asJsonObject.get("account").asString }.distinct()
            .associateWith { actionRepository.getAbi(provider.chainUrl, it).data?.toString() }
        // The lambda only reads the prefetched map, so resolve never waits on the network.
        return AbiProvider { abis[it] }
    }

    /**
     * Signs the request with the key the PIN opens: the identity proof, or the resolved transaction on
     * the last irreversible block, pushed when the request asks. An identity request asking for a
     * session (info "link") creates one. The callback gets the signature: a background one is POSTed
     * (result ""), a foreground one is the URL returned for the app to open.
     */
    suspend fun authorizeESR(pin: String, esr: ProtonESR, session: ESRSession?, actionRepository: ActionRepository): Resource<String> {
        val privateKey = getActiveAccountPrivateKey(pin)
        if (privateKey.isEmpty()) return Resource.error("Invalid PIN")
        // The stored request text is decoded again, so what gets signed is the request itself, not
        // the fields shown to the user.
        val request = SigningRequest.decode(esr.request)
        val chainProvider = chainProvider()
        val provider = chainProvider.data ?: return Resource.error(chainProvider.message ?: "", chainProvider.code ?: -1)
        // Without a session, the signer is the active account with its active permission.
        val (actor, permission) = signerOf(session)
        // Identity requests are signed with no TAPOS. Other requests reference the last
        // irreversible block and expire EXPIRATION_SECONDS (120) after the head block time.
        val tapos = if (request.isIdentity) null else {
            val info = actionRepository.getInfo(provider.chainUrl)
            val data = info.data ?: return Resource.error(info.message ?: "", info.code ?: -1)
            SigningRequest.tapos(data.get("last_irreversible_block_id").asString, data.get("head_block_time").asString, EXPIRATION_SECONDS)
        }
        val resolved = request.resolve(abiProvider(request, provider, actionRepository), actor, permission, tapos)
        val signature = resolved.sign(PrivateKey.fromString(privateKey))
        var blockNum: Long? = null
        // Pushed only when the request asks for a broadcast; identity proofs never are.
        if (request.isBroadcast && !request.isIdentity) {
            // The packed bytes become lowercase hex, two digits per byte, for the push call.
            val packed = resolved.serializedTransaction.joinToString("") { "%02x".format(it) }
            val pushed = actionRepository.pushTransaction(provider.chainUrl, listOf(signature), packed)
            val result = pushed.data ?: return Resource.error(pushed.message ?: "", pushed.code ?: -1)
            // The block number goes into the callback only when the push result reports one;
            // otherwise it stays null.
            blockNum = result.getAsJsonObject("processed")?.get("block_num")?.asLong
        }
        val extra = mutableMapOf<String, String>()
        // A link request may open a new session, whose link_* values travel with the callback. A
        // session request only refreshes the session's updatedAt and saves the session again.
        if (session == null) {
            request.linkCreate?.let { extra.putAll(createESRSession(request, provider, actor, permission, esr.requestAccount)) }
        } else {
            session.updatedAt = System.currentTimeMillis()
            esrRepository.addESRSession(session)
        }
        return deliver(resolved.getCallback(listOf(signature), blockNum, extra))
    }

    /** Tells the requester the user declined (background: POSTed; foreground: the URL to open). */
    suspend fun cancelESR(esr: ProtonESR): Resource<String> =
        deliver(SigningRequest.decode(esr.request).getRejection("User canceled request"))

    private suspend fun deliver(callback: ResolvedCallback?): Resource<String> {
        // A request without a callback has nothing to deliver.
        if (callback == null) return Resource.success("")
        // Foreground callbacks, and any URL that does not start with http, are handed back for the
        // app to open.
        if (!callback.isBackground || !callback.url.startsWith("http")) return Resource.success(callback.url)
        val response = esrRepository.sendCallback(callback.url, callback.payloadJson)
        // A reply outside the successful range becomes an error that carries the HTTP status as
        // its code.
        return if (response.isSuccessful) Resource.success("") else Resource.error("Callback failed: HTTP ${response.code()}", response.code())
    }

    /** A session: a new receive key and a channel on the forwarder (protonChainUrl/esr/forward/<id>); the callback's link_* values. */
    private suspend fun createESRSession(
        request: SigningRequest, provider: ChainProvider, actor: String, permission: String, requester: Account?
    ): Map<String, String> {
        // The private half is stored with the session and used by listen to unseal messages; only
        // the public half is given to the requester, as link_key.
        val receiveKey = PrivateKey.generate()
        // A random UUID names both the session and the channel path, so each session reads its own
        // channel.
        val id = UUID.randomUUID().toString()
        val channel = provider.protonChainUrl.trimEnd('/') + "/esr/forward/" + id
        val now = System.currentTimeMillis()
        // The signer is stored as actor@permission, the form signerOf splits again; the created
        // and updated times start equal.
        val session = ESRSession(id, "$actor@$permission", request.callback, receiveKey.toString(), channel, now, now, requester)
        // Stored before listening starts, so initESRSessions finds this session again later.
        esrRepository.addESRSession(session)
        listen(session)
        // link_name is the app's label as the package manager reports it.
        return mapOf(
            "link_ch" to channel,
            "link_key" to receiveKey.publicKey.toString(),
            "link_name" to context.applicationInfo.loadLabel(context.packageManager).toString()
        )
    }

    /** (Re)starts reading every stored session's channel. */
    fun initESRSessions() {
        // listen skips sessions that already have a running job, so calling this again starts only
        // the stopped listeners.
        esrScope.launch { esrRepository.getAllESRSessions().forEach { listen(it) } }
    }

    /**
     * The map lock covers both the check and the insert, so two callers cannot start two loops for
     * the same session.
     */
    private fun listen(session: ESRSession) = synchronized(esrListeners) {
        if (esrListeners[session.id]?.isActive == true) return
        esrListeners[session.id] = esrScope.launch {
            val key = PrivateKey.fromString(session.receiveKey)
            // isActive ends the loop once removeESRSession or removeAllESRSessions cancels the
            // job.
            while (isActive) {
                val sealed = try {
                    esrRepository.readChannel(session.receiveChannelUrl)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failed read waits 5 s (CHANNEL_RETRY_MILLIS) before the next try, while a
                    // null read retries at once.
                    delay(CHANNEL_RETRY_MILLIS)
                    null
                } ?: continue
                // a message not sealed for this session's key is dropped
                val request = try {
                    String(SealedMessage.unseal(sealed, key), Charsets.UTF_8)
                } catch (e: ESRException) {
                    continue
                }
                // Appended at the end, so the queue stays oldest first; the time is stamped on
                // receipt here, not by the sender.
                updateMessages { it + ESRSessionMessage(session, request, System.currentTimeMillis()) }
            }
        }
    }

    /**
     * Removes the message by equality, so only the matching entry leaves the queue.
     */
    fun removeESRSessionMessage(message: ESRSessionMessage) = updateMessages { it - message }

    /** Changes the queue (kept apart from the LiveData, whose posted values land later) and emits it. */
    private fun updateMessages(change: (List<ESRSessionMessage>) -> List<ESRSessionMessage>) = synchronized(esrSessionMessages) {
        esrMessageQueue = change(esrMessageQueue)
        // LiveData allows setting a value only on the main thread; other threads, such as the
        // listeners, have to post it instead.
        if (Looper.myLooper() == Looper.getMainLooper()) esrSessionMessages.value = esrMessageQueue else esrSessionMessages.postValue(esrMessageQueue)
    }

    suspend fun getESRSessions(): Resource<List<ESRSession>> = Resource.success(esrRepository.getAllESRSessions())

    /** Ends a session: its channel is no longer read, its waiting requests dropped. */
    suspend fun removeESRSession(esrSession: ESRSession) {
        // The job is taken out under the lock and cancelled after the lock is released.
        synchronized(esrListeners) { esrListeners.remove(esrSession.id) }?.cancel()
        // Messages are matched by session id, not by object, so those holding an older copy of the
        // session are removed too.
        updateMessages { list -> list.filter { it.esrSession.id != esrSession.id } }
        esrRepository.removeESRSession(esrSession.id)
    }

    suspend fun removeAllESRSessions() {
        // The jobs are copied and the map cleared under the lock; cancelling happens after the
        // lock is released.
        synchronized(esrListeners) { esrListeners.values.toList().also { esrListeners.clear() } }.forEach { it.cancel() }
        updateMessages { emptyList() }
        esrRepository.removeAllESRSessions()
    }

    companion object {
        private const val ACCOUNT_WAIT_ATTEMPTS = 10
        private const val ACCOUNT_WAIT_MILLIS = 1000L
        /**
         * Seconds a signed ESR transaction stays valid after the head block time.
         */
        private const val EXPIRATION_SECONDS = 120
        private const val CHANNEL_RETRY_MILLIS = 5000L
    }
}
