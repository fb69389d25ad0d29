/*
 * Serves KYC lookups, the KYC application and the legal-name choice to the UI as LiveData streams
 * that run on the IO dispatcher within viewModelScope and emit loading, then normally one success
 * or error Resource. Every authenticated call first goes through refreshSession, which loads the
 * session stored under prefs.loggedInUser and swaps in a refreshed token when it has expired. A
 * refreshed session is saved back through AccountRepository, and user attributes are pushed to
 * Leanplum. kycApply submits the form and then polls through getKYCStatusInternal, which
 * getKYCStatus also uses, until the status leaves PENDING. Failed HTTP responses become errors
 * with message and code; thrown exceptions become errors with only the localized message.
 */
package com.gardaren.protonwallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.leanplum.Leanplum
import com.gardaren.protonsdk.Proton
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.common.Resource
import com.gardaren.protonwallet.common.Status
import com.gardaren.protonwallet.model.KYCApplyResponse
import com.gardaren.protonwallet.model.KYCCountry
import com.gardaren.protonwallet.model.KYCIpInfo
import com.gardaren.protonwallet.model.KYCStatus
import com.gardaren.protonwallet.model.ProtonApiError
import com.gardaren.protonwallet.model.Session
import com.gardaren.protonwallet.repository.AccountRepository
import com.gardaren.protonwallet.repository.KYCRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class KYCViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val kycRepository: KYCRepository,
    private val prefs: Prefs,
    private val proton: Proton
) : ViewModel() {

    /**
     * The email is written to prefs before the session is stored, so later getSession calls look
     * the session up under this user's key.
     */
    private suspend fun addSession(session: Session) {
        prefs.loggedInUser = session.user.email
        updateLeanplumUserId(session)
        accountRepository.addSession(session)
    }

    private suspend fun getSession(): Session {
        // The !! throws NullPointerException when no session exists for the stored user. The
        // calling LiveData builders catch it and emit an error Resource.
        return accountRepository.getSession(prefs.loggedInUser)!!
    }

    private suspend fun refreshSession(): Session {
        var session = getSession()

        // expiresAt is compared with the current time in milliseconds, and a session whose
        // expiresAt equals now still counts as valid. Leanplum is updated even when no refresh
        // happens.
        if (session.expiresAt >= System.currentTimeMillis()) {
            updateLeanplumUserId(session)
            return session
        }

        // If the refresh call fails or returns no body, the old expired session is returned
        // unchanged, and its token is still used for the request.
        val response = accountRepository.refreshToken(session.token, session.refreshToken)
        if (response.isSuccessful) {
            response.body()?.let {
                session = it
                addSession(it)
            }
        }

        return session
    }

    fun updateLeanplumUserId(session: Session) {
        val attrs = mapOf(
            "name" to proton.activeAccountName,
            "chain_account" to session.user.chainAccount,
            "email" to session.user.email,
            "email_verified" to session.user.emailVerified,
            "logged_in" to true,
            "createdAtDate" to session.user.createdAt
        )
        // Attributes are keyed by the user id. logged_in is always sent as true.
        Leanplum.setUserAttributes(session.user.id, attrs)
    }

    fun getIpInfo(): LiveData<Resource<KYCIpInfo>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Resource.loading())

            try {
                val response = kycRepository.getIpInfo()
                if (response.isSuccessful) {
                    emit(Resource.success(response.body()))
                } else {
                    emit(Resource.error(response.message(), response.code()))
                }
            } catch (e: Exception) {
                emit(Resource.error(e.localizedMessage ?: ""))
            }
        }

    fun getKYCCountries(): LiveData<Resource<List<KYCCountry>>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Resource.loading())

            try {
                val response = kycRepository.getKYCCountries()
                if (response.isSuccessful) {
                    // A null body returns from the builder without emitting again, so observers
                    // stay on the loading value.
                    val json = response.body() ?: return@liveData

                    val mItems = arrayListOf<KYCCountry>()
                    val gson = Gson()
                    // Each element of the "content" array is deserialized on its own. If "content"
                    // is missing or not an array, an exception is thrown and becomes an error
                    // Resource.
                    json.get("content").asJsonArray.forEach {
                        mItems.add(gson.fromJson(it, KYCCountry::class.java))
                    }

                    emit(Resource.success(mItems))
                } else {
                    emit(Resource.error(response.message(), response.code()))
                }
            } catch (e: Exception) {
                emit(Resource.error(e.localizedMessage ?: ""))
            }
        }

    /**
     * Only the first array element's status is read, so an empty array throws and yields an error.
     * KYCStatus.valueOf throws IllegalArgumentException for a name that matches no constant, and
     * that is caught the same way.
     */
    private suspend fun getKYCStatusInternal(token: String): Resource<KYCStatus> {
        try {
            val response = kycRepository.getKYCStatus(token)
            if (response.isSuccessful) {
                val json = response.body()
                return (json?.let {
                    val statusStr = json[0].asJsonObject["status"].asString
                    val status = KYCStatus.valueOf(statusStr)
                    Resource.success(status)
                } ?: Resource.error("Bad Response"))
            }
            return Resource.error(response.message(), response.code())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Resource.error(e.localizedMessage ?: "")
        }
    }

    fun getKYCStatus(): LiveData<Resource<KYCStatus>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Resource.loading())

            try {
                val token = refreshSession().token
                emit(getKYCStatusInternal(token))
            } catch (e: Exception) {
                emit(Resource.error(e.localizedMessage ?: ""))
            }
        }

    fun kycApply(
        firstName: String,
        middleName: String,
        lastName: String,
        birthDay: String,
        birthMonth: String,
        birthYear: String,
        street1: String,
        street2: String,
        city: String,
        state: String,
        postalCode: String,
        country: String,
        hideLegalName: Boolean
    ): LiveData<Resource<KYCApplyResponse>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Resource.loading())

            try {
                val token = refreshSession().token

                val response = kycRepository.kycApply(
                    token,
                    firstName,
                    middleName,
                    lastName,
                    birthDay,
                    birthMonth,
                    birthYear,
                    street1,
                    street2,
                    city,
                    state,
                    postalCode,
                    country,
                    hideLegalName
                )
                if (response.isSuccessful) {
                    // The !! turns an empty success body into an exception, which the outer catch
                    // emits as an error.
                    val res = response.body()!!
                    var status = KYCStatus.valueOf(res.status)

                    // poll until the application leaves the pending state
                    while (status == KYCStatus.PENDING) {
                        val r = getKYCStatusInternal(token)
                        if (r.status == Status.SUCCESS && r.data != null) {
                            status = r.data!!
                        }
                    }

                    // The response's status string is overwritten with the final polled status,
                    // for example PENDING becomes the name of whichever status ended the loop.
                    res.status = status.name
                    emit(Resource.success(res))
                } else {
                    emit(Resource.error(response.message(), response.code()))
                }
            } catch (e: Exception) {
                emit(Resource.error(e.localizedMessage ?: ""))
            }
        }

    fun useLegalName(): LiveData<Resource<JsonObject>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Resource.loading())

            try {
                val token = refreshSession().token

                val response = kycRepository.useLegalName(token)
                if (response.isSuccessful) {
                    emit(Resource.success(response.body()))
                } else {
                    var message = response.message()

                    // The error body is parsed as ProtonApiError to give a more specific message.
                    // If the JSON is malformed, the HTTP reason phrase is kept; if parsing yields
                    // null or no message, the message becomes an empty string.
                    response.errorBody()?.let {
                        try {
                            val error = Gson().fromJson(it.string(), ProtonApiError::class.java)
                            message = error?.message ?: ""
                        } catch (e: JsonSyntaxException) {
                        }
                    }

                    emit(Resource.error(message, response.code()))
                }
            } catch (e: Exception) {
                emit(Resource.error(e.localizedMessage ?: ""))
            }
        }
}
