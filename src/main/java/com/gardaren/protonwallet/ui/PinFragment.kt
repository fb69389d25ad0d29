/*
 * Shows a full-screen, transparent dialog where a six-digit PIN is typed on a keypad, or filled in
 * from a stored value after biometric success. Each key press builds a new string from the current
 * pin. updatePin accepts it only if it changed and has at most six characters, then redraws the
 * six input boxes. Reaching six characters runs checkPin, which either saves the PIN, marks it
 * valid and dismisses, or clears the input and shakes it. On dismissal, the action code from the
 * navigation arguments and the success flag are written to the previous back stack entry's saved
 * state for the calling screen to read.
 */
package com.gardaren.protonwallet.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.AppExecutors
import com.gardaren.protonwallet.common.BiometricHelper
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.databinding.FragmentPinBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.common.canAuthenticate
import com.gardaren.protonwallet.viewmodel.AccountViewModel

import javax.inject.Inject

import kotlin.text.dropLast

class PinFragment : DialogFragment(), View.OnClickListener, BiometricHelper.Callback, Injectable {

    companion object {
        /**
         * onDismiss uses these keys to store the echoed action code and the success flag in the
         * previous back stack entry's SavedStateHandle.
         */
        const val PIN_ACTION_CODE = "PIN_ACTION_CODE"
        const val PIN_SUCCESS = "PIN_SUCCESS"
    }

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentPinBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var accountViewModel: AccountViewModel
    private lateinit var biometricHelper: BiometricHelper

    /**
     * Holds the digits entered so far; updatePin keeps it between zero and six characters.
     */
    private var pin: String = ""
    /**
     * Stays -1 until onViewCreated copies it from the navigation arguments; it is only passed back
     * to the caller, never acted on here.
     */
    private var actionCode: Int = -1
    /**
     * Set true only by a successful checkPin, so any other way of closing the dialog reports
     * failure.
     */
    private var isValid: Boolean = false

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Clears the default dialog window background so the fragment's own layout supplies the
        // whole look.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        with(findNavController()) {
            // Results are written before super.onDismiss so they are in place when the previous
            // screen resumes; with no previous entry nothing is stored.
            previousBackStackEntry?.savedStateHandle?.set(PIN_ACTION_CODE, actionCode)
            previousBackStackEntry?.savedStateHandle?.set(PIN_SUCCESS, isValid)
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[AccountViewModel::class.java]
        val args: PinFragmentArgs by navArgs()
        actionCode = args.actionCode

        binding.keypad.btn0.setOnClickListener(this)
        binding.keypad.btn1.setOnClickListener(this)
        binding.keypad.btn2.setOnClickListener(this)
        binding.keypad.btn3.setOnClickListener(this)
        binding.keypad.btn4.setOnClickListener(this)
        binding.keypad.btn5.setOnClickListener(this)
        binding.keypad.btn6.setOnClickListener(this)
        binding.keypad.btn7.setOnClickListener(this)
        binding.keypad.btn8.setOnClickListener(this)
        binding.keypad.btn9.setOnClickListener(this)
        binding.keypad.btnBack.setOnClickListener(this)

        // Created here, before onResume first calls authenticate on it; this fragment is both the
        // host and the callback.
        biometricHelper = BiometricHelper(this, appExecutors, this)
    }

    override fun onPause() {
        super.onPause()
        // Hides any biometric message when paused, so an old error does not linger when the prompt
        // is raised again on resume.
        binding.biometricError.visibility = GONE
    }

    override fun onResume() {
        super.onResume()

        // The biometric prompt is raised on every resume when both the device check and the user
        // preference allow it.
        if (canAuthenticate() && prefs.biometricsEnabled) {
            biometricHelper.authenticate()
        }
    }

    override fun onBiometricSuccess() {
        // The stored PIN is checked before use. If it is valid, it goes through updatePin, which
        // runs checkPin once it reaches six characters; otherwise the user is asked to type it.
        val biometricPin = accountViewModel.getPin()
        if (accountViewModel.isPinValid(biometricPin)) {
            binding.biometricError.visibility = GONE
            updatePin(biometricPin)
        } else {
            binding.biometricError.visibility = VISIBLE
            binding.biometricError.text = getString(R.string.pinEnterManually)
        }
    }

    override fun onBiometricError(error: String) {
        // An empty message is ignored, leaving the current error text as it is.
        if (error.isNotEmpty()) {
            binding.biometricError.visibility = VISIBLE
            binding.biometricError.text = error
        }
    }

    override fun onBiometricCancel() {
        binding.biometricError.visibility = VISIBLE
        binding.biometricError.text = getString(R.string.pinEnterManually)
    }

    override fun onBiometricNone() {
        // no-op
    }

    override fun onClick(v: View) {
        // Starts from the current PIN; an unknown view id leaves it unchanged, which updatePin
        // then ignores.
        var newPin = pin

        when (v.id) {
            R.id.btn0 -> {
                newPin += "0"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btn1 -> {
                newPin += "1"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btn2 -> {
                newPin += "2"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btn3 -> {
                newPin += "3"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btn4 -> {
                newPin += "4"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btn5 -> {
                newPin += "5"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btn6 -> {
                newPin += "6"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btn7 -> {
                newPin += "7"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btn8 -> {
                newPin += "8"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btn9 -> {
                newPin += "9"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            R.id.btnBack -> {
                // On an empty PIN, dropLast returns an empty string equal to the current one, so
                // nothing redraws.
                newPin = newPin.dropLast(1)
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
        }

        updatePin(newPin)
    }

    private fun updatePin(newPin: String) {
        // Rejects input over six characters and unchanged input, e.g. a seventh digit or Back on
        // an empty PIN; both leave the boxes as they are.
        if (newPin.length <= 6 && pin != newPin) {
            pin = newPin
            val length = newPin.length

            // Box n is filled when length exceeds n-1. For example, length 2 fills boxes 1 and 2
            // and clears boxes 3 to 6, before the focus step below marks box 3.
            binding.pinInput1.setBackgroundResource(if (length > 0) R.drawable.pin_input_selected_background else R.drawable.pin_input_background)
            binding.pinInput2.setBackgroundResource(if (length > 1) R.drawable.pin_input_selected_background else R.drawable.pin_input_background)
            binding.pinInput3.setBackgroundResource(if (length > 2) R.drawable.pin_input_selected_background else R.drawable.pin_input_background)
            binding.pinInput4.setBackgroundResource(if (length > 3) R.drawable.pin_input_selected_background else R.drawable.pin_input_background)
            binding.pinInput5.setBackgroundResource(if (length > 4) R.drawable.pin_input_selected_background else R.drawable.pin_input_background)
            binding.pinInput6.setBackgroundResource(if (length > 5) R.drawable.pin_input_selected_background else R.drawable.pin_input_background)

            // highlight the next digit to be entered
            when (length) {
                0 -> {
                    binding.pinInput1.setBackgroundResource(R.drawable.pin_input_focus_background)
                }
                1 -> {
                    binding.pinInput2.setBackgroundResource(R.drawable.pin_input_focus_background)
                }
                2 -> {
                    binding.pinInput3.setBackgroundResource(R.drawable.pin_input_focus_background)
                }
                3 -> {
                    binding.pinInput4.setBackgroundResource(R.drawable.pin_input_focus_background)
                }
                4 -> {
                    binding.pinInput5.setBackgroundResource(R.drawable.pin_input_focus_background)
                }
                5 -> {
                    binding.pinInput6.setBackgroundResource(R.drawable.pin_input_focus_background)
                }
            }

            // Checking happens only at exactly six digits, the most the guard above allows.
            if (length == 6) {
                checkPin()
            }
        }
    }

    private fun checkPin() {
        if (accountViewModel.isPinValid(pin)) {
            // A valid PIN is stored and flagged for onDismiss, and the dialog closes.
            accountViewModel.setPin(pin)
            isValid = true
            dismiss()
        } else {
            // Resets to empty. The guard passes because pin still holds six digits, so all boxes
            // clear and box 1 gets focus before the shake.
            updatePin("")

            val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake)
            binding.pinInputs.startAnimation(shakeAnimation)
        }
    }
}
