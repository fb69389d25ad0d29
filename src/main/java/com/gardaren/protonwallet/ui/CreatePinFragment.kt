/*
 * Runs a full-screen PIN dialog in two phases: the user types a six-digit PIN on a ten-digit
 * keypad with a back key, then types it again to confirm. Every key goes through onClick, which
 * edits a working copy of whichever PIN is active and passes it to updatePin or updateConfirmPin.
 * Those methods keep or reject the copy, recolour six boxes and move on once six digits are typed.
 * The phase is not stored anywhere; it is read from the length of pin. On a match the PIN goes to
 * the view model and the dialog closes, and onDismiss reports the outcome to the previous back
 * stack entry under "PIN_SUCCESS".
 */
package com.gardaren.protonwallet.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.transition.TransitionManager
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.databinding.FragmentCreatePinBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import javax.inject.Inject

class CreatePinFragment : DialogFragment(), View.OnClickListener, Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the pin input layout as inflated. reset applies it again to bring back the
     * create-phase layout.
     */
    private lateinit var constraintSet1: ConstraintSet
    /**
     * Holds the layout from layout_pin_input_alt. showConfirmPin applies it when the confirm phase
     * starts.
     */
    private lateinit var constraintSet2: ConstraintSet
    private lateinit var accountViewModel: AccountViewModel

    private var _binding: FragmentCreatePinBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because _binding is null outside that
     * span and the !! would throw.
     */
    private val binding get() = _binding!!

    /**
     * Starts false and is set true only by a matching confirmation. If the dialog is dismissed any
     * other way, onDismiss still reports false.
     */
    private var isValid: Boolean = false

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen in both directions.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Swaps the default window background for a transparent one, so the window itself draws no
        // colour behind the layout.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCreatePinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy is not held after the view is destroyed.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Written before super.onDismiss, so the caller's savedStateHandle holds the result while
        // this dialog closes. If there is no previous entry, nothing is written.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("PIN_SUCCESS", isValid)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using this fragment's own viewModelStore scopes the view model to this dialog.
        // viewModelFactory must already be injected when this runs.
        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(
            AccountViewModel::class.java
        )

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

        // The two sets are built only after binding exists. They are needed by showConfirmPin and
        // reset, so a click before this point would fail on the lateinit fields.
        constraintSet1 = ConstraintSet()
        constraintSet1.clone(binding.pinInput)
        constraintSet2 = ConstraintSet()
        constraintSet2.clone(context, R.layout.layout_pin_input_alt)
    }

    /**
     * The confirm phase lasts exactly as long as pin has six digits. Clearing pin in reset
     * therefore returns to the create phase.
     */
    private fun inConfirm(): Boolean = pin.length == 6

    /**
     * The PIN from the create phase. updatePin only ever sets it to a string of zero to six
     * characters.
     */
    private var pin: String = ""
    /**
     * The PIN typed in the confirm phase. confirmPin() compares it with pin once it reaches six
     * characters.
     */
    private var confirmPin: String = ""

    override fun onClick(v: View) {
        // typedPin is a working copy of whichever PIN is being typed. The matching update method
        // decides whether to accept it.
        var typedPin = if (inConfirm()) {
            confirmPin
        } else {
            pin
        }

        // Each digit key appends one character and each key gives haptic feedback. No length check
        // is made here; the update methods reject anything too long.
        when (v.id) {
            R.id.btn0 -> {
                typedPin += "0"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

            R.id.btn1 -> {
                typedPin += "1"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

            R.id.btn2 -> {
                typedPin += "2"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

            R.id.btn3 -> {
                typedPin += "3"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

            R.id.btn4 -> {
                typedPin += "4"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

            R.id.btn5 -> {
                typedPin += "5"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

            R.id.btn6 -> {
                typedPin += "6"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

            R.id.btn7 -> {
                typedPin += "7"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

            R.id.btn8 -> {
                typedPin += "8"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

            R.id.btn9 -> {
                typedPin += "9"
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

            R.id.btnBack -> {
                typedPin = typedPin.dropLast(1)
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                // Backspace on an empty confirmation returns to the create phase. confirmPin is
                // still the old value here, because the update comes later. reset clears pin, so
                // the inConfirm check below sends typedPin (still "") to updatePin, which finds it
                // unchanged and does nothing more.
                if (inConfirm() && confirmPin.isEmpty()) {
                    reset()
                }
            }
        }

        // inConfirm is read again instead of reusing the earlier result, because reset may have
        // changed the phase during this click.
        if (inConfirm()) {
            updateConfirmPin(typedPin)
        } else {
            updatePin(typedPin)
        }
    }

    private fun updatePin(typedPin: String) {
        // A seventh digit is dropped without any feedback.
        if (typedPin.length > 6)
            return

        // An unchanged value, such as backspace with pin already empty, skips the redraw.
        if (pin == typedPin)
            return

        pin = typedPin

        val length = pin.length
        // Boxes before the cursor show as selected and the rest as plain. For example, length 2
        // marks boxes 1 and 2 as selected, and the when below then gives box 3 the focus
        // background.
        binding.createPinInput1.setBackgroundResource(if (length > 0) R.drawable.pin_input_selected_background else R.drawable.pin_input_background)
        binding.createPinInput2.setBackgroundResource(if (length > 1) R.drawable.pin_input_selected_background else R.drawable.pin_input_background)
        binding.createPinInput3.setBackgroundResource(if (length > 2) R.drawable.pin_input_selected_background else R.drawable.pin_input_background)
        binding.createPinInput4.setBackgroundResource(if (length > 3) R.drawable.pin_input_selected_background else R.drawable.pin_input_background)
        binding.createPinInput5.setBackgroundResource(if (length > 4) R.drawable.pin_input_selected_background else R.drawable.pin_input_background)
        binding.createPinInput6.setBackgroundResource(if (length > 5) R.drawable.pin_input_selected_background else R.drawable.pin_input_background)

        // Only lengths 0 to 5 have a box to focus. At length 6 all six boxes stay selected.
        when (length) {
            0 -> binding.createPinInput1.setBackgroundResource(R.drawable.pin_input_focus_background)
            1 -> binding.createPinInput2.setBackgroundResource(R.drawable.pin_input_focus_background)
            2 -> binding.createPinInput3.setBackgroundResource(R.drawable.pin_input_focus_background)
            3 -> binding.createPinInput4.setBackgroundResource(R.drawable.pin_input_focus_background)
            4 -> binding.createPinInput5.setBackgroundResource(R.drawable.pin_input_focus_background)
            5 -> binding.createPinInput6.setBackgroundResource(R.drawable.pin_input_focus_background)
        }

        // Reaching six digits turns inConfirm true, so the next key press goes to the
        // confirmation.
        if (length == 6) {
            showConfirmPin()
        }
    }

    private fun showConfirmPin() {
        binding.pinTitle.text = getString(R.string.pinConfirm)

        // Animates the constraint change instead of jumping straight to the alternate layout.
        TransitionManager.beginDelayedTransition(binding.pinInput)
        constraintSet2.applyTo(binding.pinInput)
    }

    private fun updateConfirmPin(typedPin: String) {
        // Unlike updatePin, a rejected input shakes the boxes. This happens with a seventh digit
        // after a failed match, because confirmPin stays at six characters until the user
        // backspaces.
        if (typedPin.length > 6 || confirmPin == typedPin) {
            val anim: Animation = AnimationUtils.loadAnimation(context, R.anim.shake)
            binding.confirmPinInputs.startAnimation(anim)
            return
        }

        confirmPin = typedPin

        val length = confirmPin.length
        binding.confirmPinInput1.setBackgroundResource(if (length > 0) R.drawable.pin_input_selected_background else R.drawable.pin_input_background)
        binding.confirmPinInput2.setBackgroundResource(if (length > 1) R.drawable.pin_input_selected_background else R.drawable.pin_input_background)
        binding.confirmPinInput3.setBackgroundResource(if (length > 2) R.drawable.pin_input_selected_background else R.drawable.pin_input_background)
        binding.confirmPinInput4.setBackgroundResource(if (length > 3) R.drawable.pin_input_selected_background else R.drawable.pin_input_background)
        binding.confirmPinInput5.setBackgroundResource(if (length > 4) R.drawable.pin_input_selected_background else R.drawable.pin_input_background)
        binding.confirmPinInput6.setBackgroundResource(if (length > 5) R.drawable.pin_input_selected_background else R.drawable.pin_input_background)

        when (length) {
            0 -> binding.confirmPinInput1.setBackgroundResource(R.drawable.pin_input_focus_background)
            1 -> binding.confirmPinInput2.setBackgroundResource(R.drawable.pin_input_focus_background)
            2 -> binding.confirmPinInput3.setBackgroundResource(R.drawable.pin_input_focus_background)
            3 -> binding.confirmPinInput4.setBackgroundResource(R.drawable.pin_input_focus_background)
            4 -> binding.confirmPinInput5.setBackgroundResource(R.drawable.pin_input_focus_background)
            5 -> binding.confirmPinInput6.setBackgroundResource(R.drawable.pin_input_focus_background)
        }

        // Only a full six-digit entry is compared; shorter entries just update the boxes.
        if (length == 6) {
            confirmPin()
        }
    }

    private fun confirmPin() {
        // On a match the PIN is stored, isValid is set and the dialog closes. The order matters
        // because onDismiss reads isValid.
        if (pin == confirmPin) {
            accountViewModel.setPin(pin)
            isValid = true
            dismiss()
        } else {
            // On a mismatch both PINs are kept, so the user must backspace before retyping the
            // confirmation.
            val anim: Animation = AnimationUtils.loadAnimation(context, R.anim.shake)
            binding.confirmPinInputs.startAnimation(anim)
        }
    }

    private fun reset() {
        binding.pinTitle.text = getString(R.string.pinCreate)
        // Clears pin, which ends the confirm phase, and redraws the create boxes with box 1
        // focused. The title changes back before the layout transition starts.
        updatePin("")

        TransitionManager.beginDelayedTransition(binding.pinInput)
        constraintSet1.applyTo(binding.pinInput)
    }
}
