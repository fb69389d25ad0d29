/*
 * Wraps the user web service and the local session table behind suspend functions on one injected
 * singleton. Each service call builds its request body from flat arguments. Authenticated
 * endpoints receive the raw token with "Bearer " prefixed here, so callers must pass the token
 * without that prefix. Session functions go straight to the DAO, and nothing here writes a session
 * after login; callers store it themselves.
 */
package com.gardaren.protonwallet.repository

import com.gardaren.protonwallet.api.ChangePasswordBody
import com.gardaren.protonwallet.api.ChangePasswordVerificationBody
import com.gardaren.protonwallet.api.CreateChainAccountBody
import com.gardaren.protonwallet.api.LinkChainAccountBody
import com.gardaren.protonwallet.api.LoginBody
import com.gardaren.protonwallet.api.LoginVerificationBody
import com.gardaren.protonwallet.api.ProtonUserService
import com.gardaren.protonwallet.api.RefreshTokenBody
import com.gardaren.protonwallet.api.ResetPasswordBody
import com.gardaren.protonwallet.api.ResetPasswordVerificationBody
import com.gardaren.protonwallet.api.SignUpBody
import com.gardaren.protonwallet.api.SignUpVerificationBody
import com.gardaren.protonwallet.db.SessionDao
import com.gardaren.protonwallet.model.Session
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountRepository @Inject constructor(
    private val protonUserService: ProtonUserService,
    private val sessionDao: SessionDao
) {
    // ProtonUserService
    suspend fun signUp(email: String, password: String, confirmPassword: String) =
        protonUserService.signUp(SignUpBody(email, password, confirmPassword))

    /**
     * Sends the same three signUp fields plus a verification code, in the body's constructor
     * order.
     */
    suspend fun signUpVerify(
        email: String,
        password: String,
        confirmPassword: String,
        verificationCode: String
    ) =
        protonUserService.signUpVerification(
            SignUpVerificationBody(
                email,
                password,
                confirmPassword,
                verificationCode
            )
        )

    /**
     * No token is sent; the returned response is what callers take any token from.
     */
    suspend fun login(email: String, password: String) =
        protonUserService.login(LoginBody(email, password))

    /**
     * Same credentials as login, with the verification code added.
     */
    suspend fun loginVerify(email: String, password: String, verificationCode: String) =
        protonUserService.loginVerification(LoginVerificationBody(email, password, verificationCode))

    suspend fun resetPassword(email: String) =
        protonUserService.resetPassword(ResetPasswordBody(email))

    /**
     * The body carries the new password pair and code, but no token, so this works while logged
     * out.
     */
    suspend fun resetPasswordVerify(
        email: String,
        password: String,
        confirmPassword: String,
        verificationCode: String
    ) = protonUserService.resetPasswordVerification(
        ResetPasswordVerificationBody(
            email,
            password,
            confirmPassword,
            verificationCode
        )
    )

    /**
     * Only the header is sent; local sessions are not touched, so callers must also call
     * removeSession.
     */
    suspend fun logout(token: String) =
        protonUserService.logout("Bearer $token")

    suspend fun linkAccount(token: String, username: String, signature: String) =
        protonUserService.linkChainAccount("Bearer $token", LinkChainAccountBody(username, signature))

    /**
     * Both public keys go in the body next to the username and name, with the user's token in the
     * header.
     */
    suspend fun createAccount(
        token: String,
        username: String,
        name: String,
        activePublicKey: String,
        ownerPublicKey: String
    ) = protonUserService.createChainAccount(
        "Bearer $token",
        CreateChainAccountBody(username, name, activePublicKey, ownerPublicKey)
    )

    /**
     * The current token goes in the Authorization header and the refresh token in the body.
     */
    suspend fun refreshToken(token: String, refreshToken: String) =
        protonUserService.refreshToken("Bearer $token", RefreshTokenBody(refreshToken))

    suspend fun searchAccounts(token: String, query: String) =
        protonUserService.searchAccounts("Bearer $token", query)

    /**
     * Arguments go to ChangePasswordBody positionally as new password then current password, the
     * reverse of this method's parameter order. Keep that order matched to the body's constructor
     * when editing.
     */
    suspend fun changePassword(
        token: String,
        currentPassword: String,
        newPassword: String
    ) =
        protonUserService.changePassword(
            "Bearer $token",
            ChangePasswordBody(newPassword, currentPassword)
        )

    /**
     * Same reversed order as changePassword, with the verification code last.
     */
    suspend fun changePasswordVerify(
        token: String,
        currentPassword: String,
        newPassword: String,
        verificationCode: String
    ) =
        protonUserService.changePasswordVerification(
            "Bearer $token",
            ChangePasswordVerificationBody(
                newPassword,
                currentPassword,
                verificationCode
            )
        )

    // SessionDao
    suspend fun getSession(email: String) =
        sessionDao.findByUserEmail(email)

    /**
     * Inserts the session as given; for a stored one use updateSession.
     */
    suspend fun addSession(session: Session) {
        sessionDao.insert(session)
    }

    suspend fun updateSession(session: Session) {
        sessionDao.update(session)
    }

    /**
     * Takes no email and calls removeAll, so every stored session is deleted, unlike getSession
     * which looks up one email.
     */
    suspend fun removeSession() {
        sessionDao.removeAll()
    }
}
