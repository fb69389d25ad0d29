/*
 * Lets the user change their password. Two text watchers copy the fields into local variables, and
 * the new-password watcher recolours the requirement hints and gates the continue button. A click
 * sends both values to AccountViewModel.changePassword. Its result either shows a loading state,
 * puts an error on the current-password field, or navigates to the verify step with both passwords
 * as arguments. Both fields share a filter that rejects whitespace, and isPasswordValid combines
 * five internal predicates into the password rules.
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
import com.gardaren.protonwallet.databinding.FragmentChangePasswordBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import javax.inject.Inject

class ChangePasswordFragment : Fragment(), Injectable {
    private var _binding: FragmentChangePasswordBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Must be injected before onViewCreated, which uses it to build the AccountViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var accountViewModel: AccountViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Obtained from this fragment's own ViewModelStore, so the instance belongs to this
        // fragment rather than its activity.
        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AccountViewModel::class.java)

        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        val ctx = requireContext()
        val textColor = ContextCompat.getColor(ctx, R.color.textColor)
        val lightTextColor = ContextCompat.getColor(ctx, R.color.lightTextColor)

        // Captured by both watchers and the click listener. They always hold the latest text of
        // each field, and they are what gets sent when the user taps continue.
        var currentPassword: String = ""
        var newPassword: String = ""

        binding.inputCurrentPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                currentPassword = s.toString()

                // Typing again clears any error left by a failed change request.
                binding.inputLayoutCurrentPassword.error = null
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.inputNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                newPassword = s.toString()

                binding.inputLayoutNewPassword.error = null

                // Each requirement line switches to textColor once that rule is met.
                binding.requirementLength.setTextColor(if (passwordLengthIsValid(newPassword)) textColor else lightTextColor)
                binding.requirementNumber.setTextColor(if (passwordHasDigit(newPassword)) textColor else lightTextColor)
                binding.requirementLowercase.setTextColor(if (passwordHasLowercaseCharacter(newPassword)) textColor else lightTextColor)
                binding.requirementUppercase.setTextColor(if (passwordHasUppercaseCharacter(newPassword)) textColor else lightTextColor)
                binding.requirementConsecutive.setTextColor(if (passwordHasMaxConsecutiveCharacters(newPassword)) textColor else lightTextColor)

                // All five rules must hold together, so the button stays disabled until every hint
                // has switched colour.
                binding.btnContinue.isEnabled = isPasswordValid(newPassword)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Drops any input chunk that contains whitespace
        val noSpaceFilter = InputFilter { source, start, end, dest, dstart, dend ->
            if (start < end) {
                for (i in start until end) {
                    if (Character.isWhitespace(source[i])) {
                        // Returning an empty string discards the whole inserted range, so pasting
                        // "ab c" inserts nothing at all. Returning null keeps the input unchanged.
                        return@InputFilter ""
                    }
                }
            }

            null
        }
        binding.inputCurrentPassword.setFilters(arrayOf(noSpaceFilter))
        binding.inputNewPassword.setFilters(arrayOf(noSpaceFilter))

        binding.btnContinue.setOnClickListener {
            // Each click starts a new request and observes its result for the view's lifecycle.
            // Loading, success and error each update the screen; any other status is ignored.
            accountViewModel.changePassword(currentPassword, newPassword).observe(viewLifecycleOwner) { result ->
                when (result?.status) {
                    Status.SUCCESS -> {
                        // Both passwords travel on as navigation arguments to the verify step.
                        navController.navigate(ChangePasswordFragmentDirections.changePasswordVerifyAction(currentPassword, newPassword))
                        setIsLoading(false)
                    }
                    Status.LOADING -> {
                        setIsLoading(true)
                    }
                    Status.ERROR -> {
                        // Every failure message is shown under the current-password field.
                        binding.inputLayoutCurrentPassword.error = result.message
                        setIsLoading(false)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * True only if all five rules hold, and && stops at the first one that fails.
     */
    internal fun isPasswordValid(password: String): Boolean {
        return passwordLengthIsValid(password) &&
                passwordHasDigit(password) &&
                passwordHasLowercaseCharacter(password) &&
                passwordHasUppercaseCharacter(password) &&
                passwordHasMaxConsecutiveCharacters(password)
    }

    internal fun passwordLengthIsValid(password: String): Boolean {
        // Requires at least 12 characters, so an 11-character string fails and a 12-character one
        // passes.
        return password.length >= 12
    }

    internal fun passwordHasDigit(password: String): Boolean {
        // A lookahead anchored at the start finds a digit anywhere before the first line break.
        // The input filter keeps line breaks out of both fields.
        return Regex("^(?=.*[0-9])").find(password) != null
    }

    internal fun passwordHasLowercaseCharacter(password: String): Boolean {
        // Same lookahead pattern, for an ASCII lowercase letter; accented letters such as "é" do
        // not count.
        return Regex("^(?=.*[a-z])").find(password) != null
    }

    internal fun passwordHasUppercaseCharacter(password: String): Boolean {
        // Same lookahead pattern, for an ASCII uppercase letter only.
        return Regex("^(?=.*[A-Z])").find(password) != null
    }

    internal fun passwordHasMaxConsecutiveCharacters(password: String): Boolean {
        // The backreferences match any character repeated three times in a row, so the method
        // returns true only when no such run exists. For example, "aab1" passes but "aaab1" fails.
        return Regex("(.)\\1\\1").find(password) == null
    }

    private fun setIsLoading(isLoading: Boolean) {
        // Re-enables the button on every non-loading result, whatever the fields currently
        // contain.
        binding.btnContinue.isEnabled = !isLoading
        binding.inputLayoutCurrentPassword.isEnabled = !isLoading
        binding.inputLayoutNewPassword.isEnabled = !isLoading
    }
}
