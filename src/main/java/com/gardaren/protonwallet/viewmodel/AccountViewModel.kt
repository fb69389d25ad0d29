/*
 * Backs the account screens by running each sign-up, login, password, account-link, search and
 * logout request inside a liveData block on the IO dispatcher, emitting a Resource loading state
 * first and then a success or error. The logged-in email in prefs is the key that getSession uses
 * to load the stored session from the repository. Every call that needs a token goes through
 * refreshSessionAsync first, which swaps an expired session for a refreshed one before the request
 * runs. New sessions go through addSession, and changed user data goes through updateSession; both
 * also push user attributes to Leanplum.
 */
package com.gardaren.protonwallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.leanplum.Leanplum
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.model.Action
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.common.Resource
import com.gardaren.protonwallet.model.ProtonApiError
import com.gardaren.protonwallet.model.SearchUser
import com.gardaren.protonwallet.model.Session
import com.gardaren.protonwallet.repository.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * Every public request returns a fresh LiveData, so each call runs its request once, when the
 * block first becomes active. The block runs in viewModelScope's context, so any work still
 * running is cancelled when the ViewModel is cleared.
 */
class AccountViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val prefs: Prefs,
    val proton: Proton
) : ViewModel() {

    /**
     * Derived from prefs on every read; an empty stored email counts as logged out.
     */
    val isLoggedIn: Boolean
        get() = prefs.loggedInUser.isNotEmpty()

    /**
     * The email is written to prefs before the repository insert because getSession later looks
     * the session up by that email.
     */
    private suspend fun addSession(session: Session) {
        prefs.loggedInUser = session.user.email
        updateLeanplumUserId(session)
        accountRepository.addSession(session)
    }

    /**
     * Leaves the logged-in email in prefs unchanged, so it is only meant for a session whose user
     * email stays the same.
     */
    private suspend fun updateSession(session: Session) {
        updateLeanplumUserId(session)
        accountRepository.updateSession(session)
    }

    /**
     * The !! throws NullPointerException when no session is stored for the email; each caller runs
     * inside a try block that turns this into an error result (or false for logout).
     */
    private suspend fun getSession(): Session {
        val email = prefs.loggedInUser
        return accountRepository.getSession(email)!!
    }

    /**
     * Returns the stored session, a newly refreshed one, or the stored expired one when the
     * refresh request fails or has no body; callers cannot tell the last case apart.
     */
    private suspend fun refreshSessionAsync(): Session {
        val session = getSession()
        // expiresAt is compared with epoch milliseconds. For example, expiresAt 1000 and a current
        // time of 2000 means the session has expired, so a refresh request is made.
        if (session.expiresAt < System.currentTimeMillis()) {
            val response = accountRepository.refreshToken(session.token, session.refreshToken)
            if (response.isSuccessful) {
                // A refreshed session goes through addSession, which also updates the Leanplum
                // attributes, so only the unexpired path below calls updateLeanplumUserId
                // directly.
                response.body()?.let { newSession ->
                    addSession(newSession)
                    return newSession
                }
            }
            // Reached when the refresh response failed or had a null body, so the expired token is
            // handed back to the caller unchanged.
            return session
        }
        updateLeanplumUserId(session)
        return session
    }

    /**
     * Keyed by the user id. name comes from proton's active account rather than from the session,
     * so it reflects whatever account proton has active at call time.
     */
    fun updateLeanplumUserId(session: Session) {
        Leanplum.setUserAttributes(
            session.user.id,
            mapOf(
                "name" to proton.activeAccountName,
                "chain_account" to session.user.chainAccount,
                "email" to session.user.email,
                "email_verified" to session.user.emailVerified,
                "logged_in" to true,
                "createdAtDate" to session.user.createdAt
            )
        )
    }

    /**
     * Sends only logged_in=false, so the other attributes set by updateLeanplumUserId stay as they
     * were.
     */
    fun clearLeanplumUserId(session: Session) {
        Leanplum.setUserAttributes(
            session.user.id,
            mapOf(
                "logged_in" to false
            )
        )
    }

    /**
     * Both conditions are required, so a stored pin without private keys in proton still counts as
     * no pin.
     */
    fun hasPin(): Boolean {
        return proton.hasPrivateKeys() && prefs.pin != null
    }

    /**
     * Returns an empty string when no pin has been stored.
     */
    fun getPin(): String {
        return prefs.pin ?: ""
    }

    fun isPinValid(pin: String): Boolean {
        return proton.isPinValid(pin)
    }

    /**
     * Setting a pin also marks the user as authenticated and records the current time as the
     * moment of authentication.
     */
    fun setPin(newPin: String) {
        prefs.pin = newPin
        prefs.isAuthenticated = true
        prefs.authenticatedAt = System.currentTimeMillis()
    }

    /**
     * A 403 is the expected reply here and is emitted as success with its error body as data.
     * Every other status, including 2xx, is emitted as an error.
     */
    fun signUp(email: String, password: String, confirmPassword: String): LiveData<Resource<JsonObject>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Resource.loading())
            try {
                val response = accountRepository.signUp(email, password, confirmPassword)
                if (response.code() == 403) {
                    val jsonData = response.errorBody()?.string()
                    // A malformed or non-object body makes the parser throw, which is caught below
                    // and emitted as an error; a null error body yields an empty JsonObject
                    // instead.
                    val data = jsonData?.let { JsonParser.parseString(it).asJsonObject }
                    emit(Resource.success(data ?: JsonObject()))
                } else {
                    emit(Resource.error(response))
                }
            } catch (e: Exception) {
                emit(Resource.error(e.localizedMessage ?: ""))
            }
        }

    /**
     * This is the second step after signUp. On success, the returned session is stored and becomes
     * the logged-in session.
     */
    fun signUpVerify(
        email: String,
        password: String,
        confirmPassword: String,
        verificationCode: String
    ): LiveData<Resource<Session>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Resource.loading())
            try {
                val response =
                    accountRepository.signUpVerify(email, password, confirmPassword, verificationCode)
                if (response.isSuccessful) {
                    // A successful status with a null body produces the "Bad Response" error, and
                    // in that case no session is stored.
                    emit(response.body()?.let {
                        addSession(it)
                        Resource.success(it)
                    } ?: Resource.error("Bad Response"))
                } else {
                    emit(Resource.error(response))
                }
            } catch (e: Exception) {
                emit(Resource.error(e.localizedMessage ?: ""))
            }
        }

    /**
     * Uses the same 403-as-success handling as signUp, with the parsed error body returned to the
     * caller as data.
     */
    fun login(email: String, password: String): LiveData<Resource<JsonObject>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Resource.loading())
            try {
                val response = accountRepository.login(email, password)
                if (response.code() == 403) {
                    val jsonData = response.errorBody()?.string()
                    val data = jsonData?.let { JsonParser.parseString(it).asJsonObject }
                    emit(Resource.success(data ?: JsonObject()))
                } else {
                    emit(Resource.error(response))
                }
            } catch (e: Exception) {
                emit(Resource.error(e.localizedMessage ?: ""))
            }
        }

    /**
     * This is the second step after login. A successful reply stores the session through
     * addSession and makes its email the logged-in user.
     */
    fun loginVerify(email: String, password: String, verificationCode: String): LiveData<Resource<Session>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Resource.loading())
            try {
                val response = accountRepository.loginVerify(email, password, verificationCode)
                if (response.isSuccessful) {
                    emit(response.body()?.let {
                        addSession(it)
                        Resource.success(it)
                    } ?: Resource.error("Bad Response"))
                } else {
                    emit(Resource.error(response))
                }
            } catch (e: Exception) {
                emit(Resource.error(e.localizedMessage ?: ""))
            }
        }

    /**
     * Uses the same 403-as-success pattern, and no session is needed or refreshed.
     */
    fun resetPassword(email: String): LiveData<Resource<JsonObject>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Resource.loading())
            try {
                val response = accountRepository.resetPassword(email)
                if (response.code() == 403) {
                    val jsonData = response.errorBody()?.string()
                    val data = jsonData?.let { JsonParser.parseString(it).asJsonObject }
                    emit(Resource.success(data ?: JsonObject()))
                } else {
                    emit(Resource.error(response))
                }
            } catch (e: Exception) {
                emit(Resource.error(e.localizedMessage ?: ""))
            }
        }

    /**
     * Unlike the other verify calls, success emits the raw body, which may be null, and no session
     * is stored or changed.
     */
    fun resetPasswordVerify(
        email: String,
        password: String,
        confirmPassword: String,
        verificationCode: String
    ): LiveData<Resource<JsonObject>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Resource.loading())
            try {
                val response =
                    accountRepository.resetPasswordVerify(email, password, confirmPassword, verificationCode)
                if (response.isSuccessful) {
                    emit(Resource.success(response.body()))
                } else {
                    emit(Resource.error(response))
                }
            } catch (e: Exception) {
                emit(Resource.error(e.localizedMessage ?: ""))
            }
        }

    /**
     * Local state (proton's ESR sessions, the prefs login info and the stored session) is cleared
     * before the server logout call. If that call fails or throws, the user is still logged out
     * locally, but the result is false.
     */
    fun logout(): LiveData<Boolean> = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        try {
            val session = refreshSessionAsync()
            val token = session.token
            // The token was copied above because the session is removed from storage in the next
            // steps.
            proton.removeAllESRSessions()
            prefs.clearLoggedInInfo()
            accountRepository.removeSession()
            clearLeanplumUserId(session)
            val response = accountRepository.logout(token)
            emit(response.isSuccessful)
        } catch (e: Exception) {
            // This also covers refreshSessionAsync throwing when no session is stored, in which
            // case nothing has been cleared.
            emit(false)
        }
    }

    /**
     * Always returns a session when one is stored, even an expired one whose refresh failed.
     */
    fun refreshSession(): LiveData<Resource<Session>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Resource.loading())
            try {
                val session = refreshSessionAsync()
                emit(Resource.success(session))
            } catch (e: Exception) {
                emit(Resource.error(e.localizedMessage ?: ""))
            }
        }

    /**
     * If the session already has a chain account, no request is made. A matching username succeeds
     * right away and any other name gets an error naming the linked account.
     */
    fun linkAccount(privateKeyStr: String, username: String): LiveData<Resource<Session>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Resource.loading())
            try {
                val session = refreshSessionAsync()
                val chainAccount = session.chainAccount
                if (chainAccount != null) {
                    if (chainAccount == username) {
                        emit(Resource.success(session))
                    } else {
                        emit(Resource.error("Please use the private key associated with '${chainAccount}'"))
                    }
                    return@liveData
                }
                val token = session.token
                // The session token is signed with the given private key and sent with it, so the
                // server can check that the key matches the username.
                val signedToken = proton.signWithPrivateKey(privateKeyStr, token)
                val response = accountRepository.linkAccount(token, username, signedToken)
                if (response.isSuccessful) {
                    emit(response.body()?.let {
                        session.user = it
                        updateSession(session)
                        Resource.success(session)
                    } ?: Resource.error("Bad Response"))
                } else {
                    // A 403 gets a fixed message about the key belonging to another email; other
                    // failures pass on the HTTP status message and code.
                    if (response.code() == 403) {
                        emit(Resource.error("This private key may already be associated with a different email. Please try another one."))
                    } else {
                        emit(Resource.error(response.message(), response.code()))
                    }
                }
            } catch (e: Exception) {
                emit(Resource.error(e.localizedMessage ?: ""))
            }
        }

    /**
     * Refuses to create an account when the session already has a chain account, and returns early
     * without a request.
     */
    fun createAccount(
        username: String,
        name: String,
        activePublicKey: String,
        ownerPublicKey: String
    ): LiveData<Resource<Session>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Resource.loading())
            try {
                val session = refreshSessionAsync()
                val existingChainAccount = session.chainAccount
                // A session that already has a chain account gets this error, so each login ends
                // up with at most one chain account created here.
                if (existingChainAccount != null) {
                    emit(Resource.error("Please login and use the private key associated with '${existingChainAccount}'"))
                    return@liveData
                }
                val response = accountRepository.createAccount(session.token, username, name, activePublicKey, ownerPublicKey)
                if (response.isSuccessful) {
                    emit(response.body()?.let {
                        session.user = it
                        updateSession(session)
                        Resource.success(session)
                    } ?: Resource.error("Bad Response"))
                } else {
                    emit(Resource.error(response.message(), response.code()))
                }
            } catch (e: Exception) {
                emit(Resource.error(e.localizedMessage ?: ""))
            }
        }

    /**
     * A successful status with a null body yields an empty list rather than an error.
     */
    fun searchAccounts(query: String): LiveData<Resource<List<SearchUser>>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Resource.loading())
            try {
                val session = refreshSessionAsync()
                val response = accountRepository.searchAccounts(session.token, query)
                if (response.isSuccessful) {
                    val searchUsers: MutableList<SearchUser> = ArrayList()
                    // Each array element is turned into a SearchUser with Gson. An element that is
                    // not a JSON object throws, which is caught below and fails the whole search.
                    response.body()?.forEach {
                        val searchUser = Gson().fromJson(it.asJsonObject, SearchUser::class.java)
                        searchUsers.add(searchUser)
                    }
                    emit(Resource.success(searchUsers))
                } else {
                    emit(Resource.error(response.message(), response.code()))
                }
            } catch (e: Exception) {
                emit(Resource.error(e.localizedMessage ?: ""))
            }
        }

    /**
     * Refreshes the session for a valid token, then applies the same 403-as-success handling,
     * returning the parsed body for the verification step.
     */
    fun changePassword(currentPassword: String, newPassword: String): LiveData<Resource<JsonObject>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Resource.loading())
            try {
                val session = refreshSessionAsync()
                val token = session.token
                val response = accountRepository.changePassword(token, currentPassword, newPassword)
                if (response.code() == 403) {
                    val jsonData = response.errorBody()?.string()
                    val data = jsonData?.let { JsonParser.parseString(it).asJsonObject }
                    emit(Resource.success(data ?: JsonObject()))
                } else {
                    emit(Resource.error(response))
                }
            } catch (e: Exception) {
                emit(Resource.error(e.localizedMessage ?: ""))
            }
        }

    /**
     * On success, the returned user replaces session.user and is saved through updateSession,
     * keeping the existing token.
     */
    fun changePasswordVerify(currentPassword: String, newPassword: String, verificationCode: String): LiveData<Resource<Session>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Resource.loading())
            try {
                val session = refreshSessionAsync()
                val token = session.token
                val response = accountRepository.changePasswordVerify(token, currentPassword, newPassword, verificationCode)
                if (response.isSuccessful) {
                    emit(response.body()?.let {
                        session.user = it
                        updateSession(session)
                        Resource.success(session)
                    } ?: Resource.error("Bad Response"))
                } else {
                    // Starts from the HTTP status message and replaces it with the API's own error
                    // message when the error body parses.
                    var msg = response.message()
                    response.errorBody()?.let {
                        try {
                            // A body that parses to JSON null makes fromJson return null, so msg
                            // becomes an empty string. Any exception other than
                            // JsonSyntaxException goes to the outer catch instead.
                            val errorResponse = Gson().fromJson(it.string(), ProtonApiError::class.java)
                            msg = errorResponse?.message ?: ""
                        } catch (e: JsonSyntaxException) {
                            // keep the HTTP status message
                        }
                    }
                    emit(Resource.error(msg, response.code()))
                }
            } catch (e: Exception) {
                emit(Resource.error(e.localizedMessage ?: ""))
            }
        }

    /**
     * Each page holds itemsPerPage items. cachedIn keeps loaded pages in viewModelScope, so
     * collectors that attach again, for example after a configuration change, reuse them instead
     * of reloading.
     */
    fun getPagedActions(contract: String, symbol: String, itemsPerPage: Int): Flow<PagingData<Action>> =
        Pager(
            PagingConfig(pageSize = itemsPerPage)
        ) {
            // The factory lambda builds a new source each time the Pager needs one, for example
            // after invalidation, and passes this ViewModel along with the contract, symbol and
            // page size.
            ActionPagingSource(this, contract, symbol, itemsPerPage)
        }.flow.cachedIn(viewModelScope)

}
