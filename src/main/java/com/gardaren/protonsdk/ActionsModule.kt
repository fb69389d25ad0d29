/*
 * Builds, signs and pushes transactions for the active account, and reads contract tables and the
 * account's token history from the active chain. signTransaction does the core work: it opens the
 * stored key with the PIN, turns each action's JSON data into hex through the contract's ABI,
 * fills in TAPOS and expiry from the chain info, packs the transaction with the built-in ABI and
 * signs the digest. signAndPushTransaction and transferTokens build on it. Parsed ABIs are cached
 * by contract name for the module's lifetime.
 */
package com.gardaren.protonsdk

import android.content.Context
import com.gardaren.protonsdk.common.Prefs
import com.gardaren.protonsdk.common.Resource
import com.gardaren.protonsdk.common.SecureKeys
import com.gardaren.protonsdk.eosio.commander.model.chain.Action
import com.gardaren.protonsdk.eosio.commander.model.chain.SignedTransaction
import com.gardaren.protonsdk.model.ChainProvider
import com.gardaren.protonsdk.repository.AccountContactRepository
import com.gardaren.protonsdk.repository.ActionRepository
import com.gardaren.protonsdk.repository.ChainProviderRepository
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renvorix.esr.abi.Abi
import com.renvorix.esr.crypto.Hash
import com.renvorix.esr.crypto.PrivateKey
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import com.gardaren.protonsdk.model.Action as HistoryAction

/** Transactions (serialize, sign with the PIN-protected key, push), table rows and history. */
class ActionsModule {
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var chainProviderRepository: ChainProviderRepository

    @Inject
    lateinit var actionRepository: ActionRepository

    @Inject
    lateinit var accountContactRepository: AccountContactRepository

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var secureKeys: SecureKeys

    /**
     * Maps contract name to parsed ABI. abi() fills it, nothing here empties it, and the chain URL
     * is not part of the key.
     */
    private val abis = java.util.concurrent.ConcurrentHashMap<String, Abi>()

    private suspend fun chainProvider(): Resource<ChainProvider> = chainProviderRepository.getActiveChainProvider(prefs)

    /**
     * Packs the actions into a transaction referencing the last irreversible block, and signs
     * sha256(chain id ‖ packed transaction ‖ 32 zero bytes) with the active key the PIN opens.
     */
    suspend fun signTransaction(pin: String, actions: List<Action>): Resource<SignedTransaction> {
        // Takes the first stored key that the PIN opens; if none opens, the PIN is treated as
        // wrong.
        val privateKey = secureKeys.getPublicKeys().firstNotNullOfOrNull { secureKeys.getPrivateKey(it, pin) }
            ?: return Resource.error("Invalid PIN")
        val chainProvider = chainProvider()
        val provider = chainProvider.data ?: return Resource.error(chainProvider.message ?: "", chainProvider.code ?: -1)
        // The chain info supplies the chain id, the last irreversible block and the head time used
        // below.
        val infoResult = actionRepository.getInfo(provider.chainUrl)
        val info = infoResult.data ?: return Resource.error(infoResult.message ?: "", infoResult.code ?: -1)

        val jsonActions = JsonArray()
        for (action in actions) {
            val data = action.data
            // Object data is encoded with the contract's ABI; any other value is taken as
            // already-encoded hex.
            val hex = if (data.isJsonObject) {
                // One missing ABI fails the whole transaction before anything is signed.
                val abi = abi(provider.chainUrl, action.account) ?: return Resource.error("No ABI for ${action.account}")
                hex(abi.encodeAction(action.name, data))
            } else {
                data.asString
            }
            jsonActions.add(JsonObject().apply {
                addProperty("account", action.account)
                addProperty("name", action.name)
                add("authorization", JsonArray().apply {
                    action.authorization.forEach {
                        add(JsonObject().apply { addProperty("actor", it.actor); addProperty("permission", it.permission) })
                    }
                })
                addProperty("data", hex)
            })
        }

        val lib = info.get("last_irreversible_block_num").asLong
        val libId = unhex(info.get("last_irreversible_block_id").asString)
        // ref_block_num keeps the low 16 bits of the block number: 70000 and 0xFFFF gives 4464.
        val refBlockNum = (lib and 0xFFFF).toInt()
        // ref_block_prefix reads bytes 8 to 11 of the block id as a little-endian 32-bit number,
        // so bytes 01 02 03 04 give 0x04030201. Masking each byte with 0xFF keeps negative bytes
        // from sign-extending.
        val refBlockPrefix = (libId[8].toLong() and 0xFF) or ((libId[9].toLong() and 0xFF) shl 8) or
            ((libId[10].toLong() and 0xFF) shl 16) or ((libId[11].toLong() and 0xFF) shl 24)
        // The chain's times have no zone mark and are read as UTC, so the format is pinned to UTC
        // and to a US locale.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // take(19) drops fractional seconds, so a time ending in :00.500 keeps only the part up to
        // :00, which the pattern can parse.
        val headTime = format.parse(info.get("head_block_time").asString.take(19))!!.time
        // Expiry is the head time plus 120 s, so a head at 12:00:00 gives 12:02:00.
        val expiration = format.format(headTime + EXPIRATION_SECONDS * 1000)
        val transaction = JsonObject().apply {
            addProperty("expiration", expiration)
            addProperty("ref_block_num", refBlockNum)
            addProperty("ref_block_prefix", refBlockPrefix)
            // Zero resource limits and zero delay are packed here and repeated in the returned
            // SignedTransaction.
            addProperty("max_net_usage_words", 0)
            addProperty("max_cpu_usage_ms", 0)
            addProperty("delay_sec", 0)
            add("context_free_actions", JsonArray())
            add("actions", jsonActions)
            add("transaction_extensions", JsonArray())
        }
        // The built-in ABI defines the transaction type, so no contract ABI is needed for the
        // envelope.
        val packed = Abi.builtin().encode("transaction", transaction)
        val digest = Hash.sha256(unhex(info.get("chain_id").asString), packed, ByteArray(32))
        val signature = PrivateKey.fromString(privateKey).sign(digest).toString()
        return Resource.success(SignedTransaction(expiration, refBlockNum, refBlockPrefix, 0, 0, 0,
            hex(packed), listOf(signature)))
    }

    suspend fun signAndPushTransaction(pin: String, actions: List<Action>): Resource<JsonObject> {
        // Any signing failure, including a wrong PIN, returns before the push with its message and
        // code.
        val signed = signTransaction(pin, actions)
        val transaction = signed.data ?: return Resource.error(signed.message ?: "", signed.code ?: -1)
        val chainProvider = chainProvider()
        val provider = chainProvider.data ?: return Resource.error(chainProvider.message ?: "", chainProvider.code ?: -1)
        return actionRepository.pushTransaction(provider.chainUrl, transaction.signatures, transaction.packedTrx)
    }

    /** Sends quantity of a token contract from the active account. */
    suspend fun transferTokens(pin: String, contract: String, to: String, quantity: String, memo: String): Resource<JsonObject> {
        val from = prefs.activeAccountName
        val action = Action(contract, "transfer")
        // The active account signs with its active permission.
        action.authorization = listOf(com.gardaren.protonsdk.eosio.commander.model.types.TypePermissionLevel(from, "active"))
        action.setData(JsonObject().apply {
            addProperty("from", from)
            addProperty("to", to)
            addProperty("quantity", quantity)
            addProperty("memo", memo)
        }.toString())
        return signAndPushTransaction(pin, listOf(action))
    }

    suspend fun getTableRows(
        code: String, scope: String, table: String, lowerBound: String, upperBound: String, limit: Long,
        indexPosition: String, reverse: Boolean
    ): Resource<JsonObject> {
        val chainProvider = chainProvider()
        val provider = chainProvider.data ?: return Resource.error(chainProvider.message ?: "", chainProvider.code ?: -1)
        val body = JsonObject().apply {
            addProperty("json", true)
            addProperty("code", code)
            addProperty("scope", scope)
            addProperty("table", table)
            addProperty("lower_bound", lowerBound)
            addProperty("upper_bound", upperBound)
            addProperty("limit", limit)
            addProperty("index_position", indexPosition)
            // Lookups on the primary index use i64 keys; every other index is queried with name
            // keys.
            addProperty("key_type", if (indexPosition == "primary") "i64" else "name")
            addProperty("reverse", reverse)
        }
        return actionRepository.getTableRows(provider.chainUrl, body)
    }

    /**
     * A page of the active account's transfers of one token, newest first, each with the profile of
     * the account on the other side; kept in the Action table.
     */
    suspend fun getActiveAccountActions(contract: String, symbol: String, offset: Int, limit: Int): Resource<List<HistoryAction>> {
        val chainProvider = chainProvider()
        val provider = chainProvider.data ?: return Resource.error(chainProvider.message ?: "", chainProvider.code ?: -1)
        val accountName = prefs.activeAccountName
        val fetched = actionRepository.fetchActions(provider.hyperionHistoryUrl, accountName, contract, symbol, offset, limit)
        // A failed fetch is returned as it is, with its own message and code.
        val actions = fetched.data ?: return fetched
        // Each distinct counterparty is looked up only once, and empty names are skipped.
        val contacts = actions.map { it.otherAccount }.distinct().filter { it.isNotEmpty() }
            .associateWith { accountContactRepository.getAccountContact(provider.chainUrl, it) }
        // An account without a contact result gets a contact holding only its name, so every
        // action has one.
        actions.forEach { it.accountContact = contacts[it.otherAccount] ?: com.gardaren.protonsdk.model.AccountContact(it.otherAccount) }
        // Each fetched page is stored before it is returned.
        actionRepository.addActions(actions)
        return Resource.success(actions)
    }

    private suspend fun abi(chainUrl: String, contract: String): Abi? {
        // Cache hits skip the network. Failed fetches are not cached, so the next call tries
        // again.
        abis[contract]?.let { return it }
        val abi = actionRepository.getAbi(chainUrl, contract).data?.let { Abi.fromJson(it.toString()) } ?: return null
        abis[contract] = abi
        return abi
    }

    companion object {
        private const val EXPIRATION_SECONDS = 120L

        /**
         * Writes lowercase hex, two digits per byte, so bytes 0x0A and 0xFF give 0aff.
         */
        fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

        /**
         * Reads two characters per byte, so 0aff gives 0x0A and 0xFF; an odd trailing character is
         * ignored.
         */
        fun unhex(hex: String): ByteArray = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }
}
