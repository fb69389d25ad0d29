/*
 * Wraps a biometric prompt for a fragment and maps its results onto four plain callbacks. The
 * prompt reports on the diskIO executor, and every result is reposted to the main thread before
 * reaching Callback, so callers can update UI directly. A caller starts the prompt with
 * authenticate and may dismiss it with cancelAuthentication.
 */
package com.gardaren.protonwallet.common

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import com.gardaren.protonwallet.R

class BiometricHelper(
    private val fragment: Fragment,
    private val appExecutors: AppExecutors,
    private val callback: Callback
) : BiometricPrompt.AuthenticationCallback() {

    interface Callback {
        fun onBiometricSuccess()
        fun onBiometricNone()
        fun onBiometricCancel()
        fun onBiometricError(error: String)
    }

    /**
     * This object is the prompt's own callback, and results arrive on the diskIO executor rather
     * than the main thread.
     */
    private val biometricPrompt = BiometricPrompt(fragment, appExecutors.diskIO(), this)

    fun authenticate() {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(fragment.getString(R.string.biometricAuthenticateTitle))
            .setDescription(fragment.getString(R.string.biometricAuthenticateMessage))
            .setConfirmationRequired(false) // no confirmation button, passive auth
            .setNegativeButtonText(fragment.getString(R.string.biometricCancel))
            .build()

        biometricPrompt.authenticate(promptInfo)
    }

    fun cancelAuthentication() {
        biometricPrompt.cancelAuthentication()
    }

    /**
     * Called for a biometric read that was not recognized, and it can be reported more than once
     * while the prompt stays up.
     */
    override fun onAuthenticationFailed() {
        appExecutors.mainThread().execute {
            callback.onBiometricError(fragment.getString(R.string.biometricErrorNotRecognized))
        }
    }

    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
        appExecutors.mainThread().execute {
            // User dismissal, system cancellation and the negative button all count as a cancel.
            // No enrolled biometrics gets its own callback, and any other code passes the system
            // message through.
            when (errMsgId) {
                BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_CANCELED, BiometricPrompt.ERROR_NEGATIVE_BUTTON -> callback.onBiometricCancel()
                BiometricPrompt.ERROR_NO_BIOMETRICS -> callback.onBiometricNone()
                else -> callback.onBiometricError(errString.toString())
            }
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        appExecutors.mainThread().execute {
            callback.onBiometricSuccess()
        }
    }
}
