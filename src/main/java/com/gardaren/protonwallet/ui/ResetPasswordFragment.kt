package com.gardaren.protonwallet.ui

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Status
import com.gardaren.protonwallet.databinding.FragmentResetPasswordBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.common.showToast
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import javax.inject.Inject

class ResetPasswordFragment : Fragment(), Injectable {

    private var _binding: FragmentResetPasswordBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var accountViewModel: AccountViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from keeping the destroyed view tree alive
        // while it sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment's own viewModelStore, so the AccountViewModel is not shared with
        // the activity or with other fragments.
        accountViewModel = ViewModelProvider(this.viewModelStore, viewModelFactory).get(AccountViewModel::class.java)

        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        val args: ResetPasswordFragmentArgs by navArgs()
        val email = args.email
        // The listeners and the click handler below all capture these locals, which hold the
        // latest field text; they start empty each time the view is created.
        var code = ""
        var password = ""
        var confirmPassword = ""

        val context = requireContext()
        // textColor marks a requirement that is met and lightTextColor marks one that is not.
        val textColor = ContextCompat.getColor(context, R.color.textColor)
        val lightTextColor = ContextCompat.getColor(context, R.color.lightTextColor)

        binding.inputCode.doOnTextChanged { text, _, _, _ ->
            code = text.toString()
            // Editing the code clears the invalid-code error that the ERROR branch below sets.
            binding.inputLayoutCode.error = null
        }

        binding.inputPassword.doOnTextChanged { text, start, before, count ->
            password = text.toString()

            // Every keystroke recolours each requirement label on its own, so the user sees which
            // rules still fail.
            if (passwordLengthIsValid(password))
                binding.requirementLength.setTextColor(textColor)
            else
                binding.requirementLength.setTextColor(lightTextColor)

            if (passwordHasDigit(password))
                binding.requirementNumber.setTextColor(textColor)
            else
                binding.requirementNumber.setTextColor(lightTextColor)

            if (passwordHasLowercaseCharacter(password))
                binding.requirementLowercase.setTextColor(textColor)
            else
                binding.requirementLowercase.setTextColor(lightTextColor)

            if (passwordHasUppercaseCharacter(password))
                binding.requirementUppercase.setTextColor(textColor)
            else
                binding.requirementUppercase.setTextColor(lightTextColor)

            if (passwordHasMaxConsecutiveCharacters(password))
                binding.requirementConsecutive.setTextColor(textColor)
            else
                binding.requirementConsecutive.setTextColor(lightTextColor)

            // This is recomputed in both password listeners because an edit to either field can
            // make them match or stop matching. For example, "Abcdefgh1234" in both fields enables
            // the button, but a confirmation of "Abcdefgh123" disables it.
            binding.btnReset.isEnabled = password == confirmPassword && password.isNotEmpty() && confirmPassword.isNotEmpty() && isPasswordValid(password)
        }

        binding.inputConfirmPassword.doOnTextChanged { text, start, before, count ->
            confirmPassword = text.toString()
            binding.btnReset.isEnabled = password == confirmPassword && password.isNotEmpty() && confirmPassword.isNotEmpty() && isPasswordValid(password)
        }


        // Returning "" drops the whole inserted chunk when any character in it is whitespace, so
        // pasting "ab c" inserts nothing. Returning null accepts the input unchanged.
        val passwordInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            for (i in start until end) {
                if (Character.isWhitespace(source[i])) {
                    return@InputFilter ""
                }
            }
            null
        }

        binding.inputPassword.filters = arrayOf(passwordInputFilter)
        binding.inputConfirmPassword.filters = arrayOf(passwordInputFilter)

        binding.btnReset.setOnClickListener {
            // Observing with viewLifecycleOwner ties the observer to the view, so it is removed
            // when the view is destroyed.
            accountViewModel.resetPasswordVerify(email, password, confirmPassword, code).observe(viewLifecycleOwner, {
                // A null resource or a status not listed here falls into the else branch and does
                // nothing.
                when (it?.status) {
                    Status.SUCCESS -> {
                        navController.popBackStack()
                        showToast(requireContext(), getString(R.string.resetPasswordSuccess))
                        setIsLoading(false)
                    }
                    Status.ERROR -> {
                        // Every error, whatever its cause, is shown as an invalid code on the code
                        // field.
                        binding.inputLayoutCode.error = getString(R.string.emailVerifyInvalidCode)
                        setIsLoading(false)
                    }
                    Status.LOADING -> {
                        setIsLoading(true)
                    }
                    else -> {}
                }
            })
        }
    }


    // at least 12 non-whitespace chars, one digit, one lower, one upper, no 3 consecutive same
    @VisibleForTesting
    internal fun isPasswordValid(password: String?): Boolean {
        // The && chain stops at the first rule that fails. "Passw0rdPassw0rd" passes: it has 16
        // characters, the digit 0, lower and upper case letters, and no run of three.
        return (passwordLengthIsValid(password) &&
                passwordHasDigit(password) &&
                passwordHasLowercaseCharacter(password) &&
                passwordHasUppercaseCharacter(password) &&
                passwordHasMaxConsecutiveCharacters(password))
    }

    @VisibleForTesting
    internal fun passwordLengthIsValid(password: String?): Boolean {
        if (password == null) return false

        // The lookahead requires every character from start to end to be non-whitespace, and
        // .{12,} then needs at least 12 characters. "Abcdefgh1234" passes, "Abc defgh1234" fails.
        return "^(?=\\S+$).{12,}".toRegex().find(password) != null
    }

    @VisibleForTesting
    internal fun passwordHasDigit(password: String?): Boolean {
        if (password == null) return false

        // This yields an empty match at the start when an ASCII digit 0 to 9 appears anywhere;
        // other Unicode digits do not count.
        return "^(?=.*[0-9])".toRegex().find(password) != null
    }

    @VisibleForTesting
    internal fun passwordHasLowercaseCharacter(password: String?): Boolean {
        if (password == null) return false

        // Only ASCII a to z counts, so accented lowercase letters do not satisfy this rule.
        return "^(?=.*[a-z])".toRegex().find(password) != null
    }

    @VisibleForTesting
    internal fun passwordHasUppercaseCharacter(password: String?): Boolean {
        if (password == null) return false

        return "^(?=.*[A-Z])".toRegex().find(password) != null
    }

    @VisibleForTesting
    internal fun passwordHasMaxConsecutiveCharacters(password: String?): Boolean {
        if (password == null) return false

        // The backreference finds any character repeated three times in a row, and the rule passes
        // only when there is no such run. "Paassword" passes, "Passsword" fails on "sss".
        return "(.)\\1\\1".toRegex().find(password) == null
    }

    private fun setIsLoading(state: Boolean) {
        // Only the button and the code layout are toggled; the password fields stay editable while
        // a request is loading.
        binding.btnReset.isEnabled = !state
        binding.inputLayoutCode.isEnabled = !state
    }
}
