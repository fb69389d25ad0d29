package com.gardaren.protonsdk

import android.content.Context
import android.util.Base64
import com.gardaren.protonsdk.common.Prefs
import com.gardaren.protonsdk.common.Resource
import com.gardaren.protonsdk.common.SecureKeys
import com.gardaren.protonsdk.model.Account
import com.gardaren.protonsdk.model.ActiveAccount
import com.gardaren.protonsdk.model.ChainAccount
import com.gardaren.protonsdk.model.ChainProvider
import com.gardaren.protonsdk.model.ESRSession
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

    private suspend fun chainProvider(): Resource<ChainProvider> = chainProviderRepository.getActiveChainProvider(prefs)

    /** The stored active account (fetched when not stored yet); code -2 when there is none. */
    suspend fun getActiveAccount(): Resource<ChainAccount> {
        if (!prefs.hasActiveAccount()) return Resource.error("No active account", Resource.NO_ACTIVE_ACCOUNT)
        accountRepository.findAccount(prefs.activeAccountName)?.let { return Resource.success(it) }
        return refreshActiveAccount()
    }

    suspend fun refreshActiveAccount(): Resource<ChainAccount> {
        if (!prefs.hasActiveAccount()) return Resource.error("No active account", Resource.NO_ACTIVE_ACCOUNT)
        val chainProvider = chainProvider()
        val provider = chainProvider.data ?: return Resource.error(chainProvider.message ?: "", chainProvider.code ?: -1)
        return accountRepository.refreshAccount(provider, prefs.activeAccountName, accountContactRepository)
    }

    /**
     * Makes the account active when the private key is one of its permissions' keys; the key is then
     * kept under the PIN. waitForAccount (new or just linked accounts) retries while the chain does
     * not show the account yet.
     */
    suspend fun setActiveAccount(activeAccount: ActiveAccount, waitForAccount: Boolean): Resource<ChainAccount> {
        val privateKey = try {
            PrivateKey.fromString(activeAccount.privateKey)
        } catch (e: Exception) {
            return Resource.error("Invalid private key")
        }
        val publicKey = privateKey.publicKey
        val chainProvider = chainProvider()
        val provider = chainProvider.data ?: return Resource.error(chainProvider.message ?: "", chainProvider.code ?: -1)
        var fetched = accountRepository.fetchChainAccount(provider, activeAccount.accountName, accountContactRepository)
        var attempts = if (waitForAccount) ACCOUNT_WAIT_ATTEMPTS else 1
        while (fetched.data == null && --attempts > 0) {
            delay(ACCOUNT_WAIT_MILLIS)
            fetched = accountRepository.fetchChainAccount(provider, activeAccount.accountName, accountContactRepository)
        }
        val account = fetched.data ?: return Resource.error(fetched.message ?: "", fetched.code ?: -1)
        if (!hasKey(account, publicKey)) return Resource.error("The private key does not belong to ${account.accountName}")
        secureKeys.removeAll()
        secureKeys.addKey(publicKey.toString(), privateKey.toString(), activeAccount.pin)
        accountRepository.addAccount(account)
        prefs.activeAccountName = account.accountName
        return Resource.success(ChainAccount(account, provider))
    }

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
        val names = accountRepository.fetchKeyAccounts(provider.hyperionHistoryUrl, publicKey.toString())
        val accountNames = names.data ?: return Resource.error(names.message ?: "", names.code ?: -1)
        if (accountNames.isEmpty()) return Resource.error("No accounts found for this private key")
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
            fetched.message?.contains("unknown", ignoreCase = true) == true -> Resource.success(true)
            else -> Resource.error(fetched.message ?: "", fetched.code ?: -1)
        }
    }

    /** A new key pair: (public, private). */
    fun generatePrivateKey(): Pair<String, String> {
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

    suspend fun updateAccountAvatar(pin: String, image: ByteArray): Resource<JsonObject> =
        updateAccount(pin, "avatar", Base64.encodeToString(image, Base64.NO_WRAP)) { it.updateAccountAvatarPath }

    /**
     * Sends {account, <field>: value, signature} to the SDK service, signed with the active key over
     * sha256("account:field:value"); then refreshes the stored account.
     */
    private suspend fun updateAccount(pin: String, field: String, value: String, path: (ChainProvider) -> String): Resource<JsonObject> {
        val privateKey = getActiveAccountPrivateKey(pin)
        if (privateKey.isEmpty()) return Resource.error("Invalid PIN")
        val chainProvider = chainProvider()
        val provider = chainProvider.data ?: return Resource.error(chainProvider.message ?: "", chainProvider.code ?: -1)
        val accountName = prefs.activeAccountName
        val body = JsonObject().apply {
            addProperty("account", accountName)
            addProperty(field, value)
            addProperty("signature", signWithPrivateKey(privateKey, "$accountName:$field:$value"))
        }
        val url = provider.protonChainUrl.trimEnd('/') + "/" + path(provider).trimStart('/')
        val result = accountContactRepository.updateAccount(url, body)
        if (result.data != null) refreshActiveAccount()
        return result
    }

    suspend fun getESRSessions(): Resource<List<ESRSession>> = Resource.success(esrRepository.getAllESRSessions())

    suspend fun removeESRSession(esrSession: ESRSession) = esrRepository.removeESRSession(esrSession.id)

    suspend fun removeAllESRSessions() = esrRepository.removeAllESRSessions()

    companion object {
        private const val ACCOUNT_WAIT_ATTEMPTS = 10
        private const val ACCOUNT_WAIT_MILLIS = 1000L
    }
}
