/*
 * Runs the email-and-password login screen. Two text watchers keep the latest input in local
 * variables. The login button asks the account view model for a result stream and reacts to its
 * status, and the forgot button passes the typed email on to the reset screen. The view binding
 * exists only between onCreateView and onDestroyView, so every handler that touches it relies on
 * the view still being alive. While a request is loading, setIsLoading disables both buttons and
 * both fields.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Status
import com.gardaren.protonwallet.databinding.FragmentLoginBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import javax.inject.Inject

class LoginFragment: Fragment(), Injectable {

    private lateinit var accountViewModel:AccountViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentLoginBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private var isLoading: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model comes from this fragment's own store rather than the activity's, so it is
        // not shared with other screens.
        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AccountViewModel::class.java)
        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        // The watchers and click handlers below capture these locals, which start empty, so
        // tapping login or forgot before typing sends empty strings.
        var email = ""
        var password = ""

        binding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {  }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }
            // Any edit clears the error on both fields, because a 401 marks both fields at once.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                email = s.toString()
                binding.inputLayoutEmail.error = null
                binding.inputLayoutPassword.error = null
            }
        })

        binding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {  }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                password = s.toString()
                binding.inputLayoutEmail.error = null
                binding.inputLayoutPassword.error = null
            }
        })

        binding.btnLogin.setOnClickListener {
            // Each tap starts a new login call and attaches a new observer tied to the view's
            // lifecycle, and LiveData drops that observer when the view is destroyed.
            accountViewModel.login(email, password).observe(viewLifecycleOwner) {
                when (it?.status) {
                    Status.LOADING -> setIsLoading(true)
                    Status.ERROR -> {
                        // Only a 401 code sets a message on the fields; for other codes this
                        // branch just re-enables the inputs.
                        when (it.code) {
                            401 -> {
                                binding.inputLayoutEmail.error = getString(R.string.loginInvalidEmailOrPassword)
                                binding.inputLayoutPassword.error = getString(R.string.loginInvalidEmailOrPassword)
                            }
                        }

                        setIsLoading(false)
                    }
                    Status.SUCCESS -> {
                        // On success, the entered email and password travel on as arguments to the
                        // verify step.
                        navController.navigate(LoginFragmentDirections.loginVerifyAction(email, password))
                        setIsLoading(false)
                    }
                    else -> {

                    }
                }
            }
        }

        binding.btnForgot.setOnClickListener {
            navController.navigate(LoginFragmentDirections.resetPasswordAction(email))
        }
    }

    /**
     * Toggles both buttons and both input layouts together. It is called with true on LOADING and
     * with false after an ERROR or SUCCESS result.
     */
    private fun setIsLoading(isLoading:Boolean) {
        this.isLoading = isLoading
        binding.btnLogin.isEnabled = !isLoading
        binding.btnForgot.isEnabled = !isLoading
        binding.inputLayoutEmail.isEnabled = !isLoading
        binding.inputLayoutPassword.isEnabled = !isLoading
    }
}
