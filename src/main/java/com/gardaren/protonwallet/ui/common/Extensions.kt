package com.gardaren.protonwallet.ui.common

import android.app.backup.BackupManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment

/**
 * Does nothing without a context (e.g. a fragment already detached).
 */
fun Context?.showToast(message: String, duration: Int = Toast.LENGTH_LONG) {
    this?.let { Toast.makeText(it, message, duration).show() }
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * True when a biometric of the class the prompt asks for (BiometricPrompt's default, weak) is
 * enrolled and usable.
 */
fun Fragment.canAuthenticate(): Boolean =
    BiometricManager.from(requireContext())
        .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS

/**
 * Tells the backup service that the preference files ProtonWalletBackupAgent saves have changed.
 */
fun Fragment.backupPrefs() {
    BackupManager(requireContext()).dataChanged()
}
