/*
 * Handles the second sign-up step, taking the email and password from navigation arguments and
 * collecting the emailed verification code. A text watcher keeps the current code in a local
 * variable, and an input filter rejects any insertion containing whitespace. Pressing continue
 * sends email, password and code to the account view model and observes the result. Success
 * navigates to public name creation, any error marks the code invalid, and loading locks the form.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.gardaren.protonsdk.Proton
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Status
import com.gardaren.protonwallet.databinding.FragmentEmailVerifyBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import javax.inject.Inject

class SignUpVerifyFragment: Fragment(), Injectable {

    private var _binding: FragmentEmailVerifyBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    internal val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var accountViewModel: AccountViewModel

    @Inject
    lateinit var proton: Proton

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentEmailVerifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment's own store, so this view model instance is not the one created
        // in SignUpFragment.
        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory)
            .get(AccountViewModel::class.java)

        val navController = findNavController()

        binding.toolbar.setupWithNavController(navController)

        // Reads the email and password supplied by SignUpFragment's signupVerifyAction.
        val args: SignUpVerifyFragmentArgs by navArgs()
        val email = args.email
        val password = args.password

        // Holds an empty string until the user types, so an immediate click sends an empty code.
        var verificationCode = ""

        binding.inputCode.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                verificationCode = text.toString()
                // Removes the invalid-code message once the user edits the code.
                binding.inputLayoutCode.error = null
            }
        })

        // Drop any inserted text that contains whitespace
        binding.inputCode.filters = arrayOf<InputFilter>(InputFilter { p0, p1, p2, p3, p4, p5 ->
            if (p1 < p2) {
                // Checks each inserted character; returning "" discards the whole insertion.
                for (i in p1 until p2) {
                    if (Character.isWhitespace(p0!!.get(i))) return@InputFilter ""
                }
            }
            null
        })

        binding.btnContinue.setOnClickListener {

            // Sends the password again as its confirmation, alongside the code.
            accountViewModel.signUpVerify(
                email = email,
                password = password,
                confirmPassword = password,
                verificationCode = verificationCode
            ).observe(viewLifecycleOwner) {
                when (it?.status) {
                    Status.SUCCESS -> {
                        // Navigates with the action argument set to false.
                        navController.navigate(SignUpVerifyFragmentDirections.createChainPublicNameAction(false))
                        setIsLoading(false)
                    }
                    Status.ERROR -> {
                        // Every error, whatever its code, is reported as an invalid verification
                        // code.
                        binding.inputLayoutCode.error = getString(R.string.emailVerifyInvalidCode)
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

    private fun setIsLoading(isLoading: Boolean) {
        // Disables the button and the code field while a request is loading, and re-enables both
        // when it finishes.
        binding.btnContinue.isEnabled = !isLoading
        binding.inputLayoutCode.isEnabled = !isLoading
    }
}
