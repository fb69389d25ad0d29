/*
 * Drives the first sign-up step, collecting an email and a password and passing both to the
 * verification step once the account view model accepts them. Two text watchers copy the field
 * contents into local variables that the click listener reads later. On each password keystroke,
 * five requirement labels are recolored and the next button is enabled only when every check
 * passes. Input filters reject any insertion containing whitespace. Pressing next observes the
 * sign-up result, which can navigate on success, flag a used email on a 409 error, or lock the
 * form while loading.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Status
import com.gardaren.protonwallet.databinding.FragmentSignupBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import javax.inject.Inject

class SignUpFragment: Fragment(), Injectable {

    private var _binding: FragmentSignupBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    internal val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var accountViewModel: AccountViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentSignupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment instance can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the fragment's own view model store, so this view model instance is scoped to this
        // fragment.
        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory)
            .get(AccountViewModel::class.java)

        val navController = findNavController()

        binding.toolbar.setupWithNavController(navController)

        // Met requirements use the normal text color and unmet ones use the lighter color.
        val goodRequirementColor = ContextCompat.getColor(requireContext(), R.color.textColor)
        val badRequirementColor = ContextCompat.getColor(requireContext(), R.color.lightTextColor)

        // These locals are captured by the watchers and the click listener, so the listener always
        // sends the latest typed values; both stay empty until the user types.
        var email = ""
        var password = ""

        binding.inputEmail.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                email = text.toString()
                // Clears a previous error, such as the used-email message, as soon as the user
                // edits the field.
                binding.inputLayoutEmail.error = null
            }
        })

        binding.inputPassword.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                password = text.toString()
                binding.inputLayoutPassword.error = null

                binding.requirementLength.setTextColor(
                    if (passwordLengthIsValid(password)) {
                        goodRequirementColor
                    } else {
                        badRequirementColor
                    }
                )

                binding.requirementNumber.setTextColor(
                    if (passwordHasDigit(password)) {
                        goodRequirementColor
                    } else {
                        badRequirementColor
                    }
                )

                binding.requirementLowercase.setTextColor(
                    if (passwordHasLowercaseCharacter(password)) {
                        goodRequirementColor
                    } else {
                        badRequirementColor
                    }
                )

                binding.requirementUppercase.setTextColor(
                    if (passwordHasUppercaseCharacter(password)) {
                        goodRequirementColor
                    } else {
                        badRequirementColor
                    }
                )

                binding.requirementConsecutive.setTextColor(
                    if (passwordHasMaxConsecutiveCharacters(password)) {
                        goodRequirementColor
                    } else {
                        badRequirementColor
                    }
                )

                // isPasswordValid reruns all five checks, so the button tracks exactly the same
                // rules that color the labels.
                binding.btnNext.isEnabled = isPasswordValid(password)
            }
        })

        // Drop any inserted text that contains whitespace
        binding.inputEmail.filters = arrayOf<InputFilter>(InputFilter { p0, p1, p2, p3, p4, p5 ->
            if (p1 < p2) {
                // Scans only the inserted range from p1 to p2 of the source. Deletions insert
                // nothing and skip the loop. Pasting "a b" inserts nothing at all, rather than
                // "ab".
                for (i in p1 until p2) {
                    if (Character.isWhitespace(p0!!.get(i))) return@InputFilter ""
                }
            }
            // Returning null keeps the inserted text unchanged.
            null
        })

        // Drop any inserted text that contains whitespace
        binding.inputPassword.filters = arrayOf<InputFilter>(InputFilter { p0, p1, p2, p3, p4, p5 ->
            if (p1 < p2) {
                for (i in p1 until p2) {
                    if (Character.isWhitespace(p0!!.get(i))) return@InputFilter ""
                }
            }
            null
        })

        binding.btnNext.setOnClickListener {
            // The same password is sent as its confirmation because this screen has a single
            // password field.
            accountViewModel.signUp(
                email = email,
                password = password,
                confirmPassword = password
            ).observe(viewLifecycleOwner) {
                when (it?.status) {
                    Status.SUCCESS -> {
                        // Email and password travel as navigation arguments because the verify
                        // step needs both to call signUpVerify.
                        navController.navigate(SignUpFragmentDirections.signupVerifyAction(email, password))
                        setIsLoading(false)
                    }
                    Status.ERROR -> {
                        // Only a 409 code gets a message. Other errors just unlock the form.
                        if (it.code == 409) {
                            binding.inputLayoutEmail.error = getString(R.string.signUpErrorEmailUsed)
                        }
                        setIsLoading(false)
                    }
                    Status.LOADING -> {
                        setIsLoading(true)
                    }
                    else -> {}
                }
            }
        }
    }

    internal fun isPasswordValid(password: String): Boolean {
        // Short-circuits on the first failing rule.
        return passwordLengthIsValid(password)
                && passwordHasDigit(password)
                && passwordHasLowercaseCharacter(password)
                && passwordHasUppercaseCharacter(password)
                && passwordHasMaxConsecutiveCharacters(password)
    }

    internal fun passwordLengthIsValid(password: String): Boolean {
        // Counts UTF-16 chars: 12 passes, 11 fails.
        return password.length >= 12
    }

    internal fun passwordHasDigit(password: String): Boolean {
        // The lookahead at the start succeeds if any ASCII digit appears anywhere in the password,
        // for example "abc1".
        return "^(?=.*[0-9])".toRegex().find(password) != null
    }

    internal fun passwordHasLowercaseCharacter(password: String): Boolean {
        // Only ASCII a to z count, so accented lowercase letters do not satisfy this rule.
        return "^(?=.*[a-z])".toRegex().find(password) != null
    }

    internal fun passwordHasUppercaseCharacter(password: String): Boolean {
        return "^(?=.*[A-Z])".toRegex().find(password) != null
    }

    // True when no character appears three or more times in a row
    internal fun passwordHasMaxConsecutiveCharacters(password: String): Boolean {
        // The backreference matches a character followed by two copies of itself: "aab" passes and
        // "aaab" fails.
        return "(.)\\1\\1".toRegex().find(password) == null
    }

    private fun setIsLoading(isLoading: Boolean) {
        // Passing false re-enables the button unconditionally, without rechecking the password.
        binding.btnNext.isEnabled = !isLoading
        binding.inputLayoutEmail.isEnabled = !isLoading
        binding.inputLayoutPassword.isEnabled = !isLoading
    }
}
