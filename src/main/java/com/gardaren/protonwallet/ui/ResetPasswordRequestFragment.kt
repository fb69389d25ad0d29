/*
 * Collects an email address, asks AccountViewModel to reset the password for it, and reacts to the
 * status stream that the request returns. The field starts with the email from the navigation
 * arguments. A local variable follows each edit, and the recover button sends its current value. A
 * LOADING status disables the input, SUCCESS navigates on with the email, and ERROR re-enables the
 * form, showing a not-found message only for code 401.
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
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Status
import com.gardaren.protonwallet.databinding.FragmentResetPasswordRequestBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import javax.inject.Inject

class ResetPasswordRequestFragment : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var accountViewModel: AccountViewModel

    private var _binding: FragmentResetPasswordRequestBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; the `!!` throws NullPointerException if
     * used outside that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentResetPasswordRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, since the fragment instance can
        // outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment's own viewModelStore, so the instance is not shared with other
        // fragments.
        accountViewModel =
            ViewModelProvider(viewModelStore, viewModelFactory)[AccountViewModel::class.java]

        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        val fragmentArgs: ResetPasswordRequestFragmentArgs by navArgs()
        // Mutable because the text watcher and the click handler both capture it, and the click
        // sends whatever the last edit left here.
        var emailText = fragmentArgs.email

        binding.inputEmail.setText(emailText)

        binding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit also clears an earlier not-found error.
                emailText = s.toString()
                binding.inputLayoutEmail.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnRecover.setOnClickListener {
            // Each click calls resetPassword and observes the result while this view lifecycle
            // lasts.
            accountViewModel.resetPassword(emailText).observe(viewLifecycleOwner) {
                // A null resource or an unlisted status falls through to the empty else branch.
                when (it?.status) {
                    Status.SUCCESS -> {
                        val directions =
                            ResetPasswordRequestFragmentDirections.resetPasswordAction(emailText)
                        navController.navigate(directions)
                        setIsLoading(false)
                    }
                    Status.ERROR -> {
                        // Other error codes only re-enable the form, with no message.
                        if (it.code == 401) {
                            binding.inputLayoutEmail.error =
                                getString(R.string.resetPasswordErrorEmailNotFound)
                        }
                        setIsLoading(false)
                    }
                    Status.LOADING -> {
                        setIsLoading(true)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun setIsLoading(isLoading: Boolean) {
        binding.btnRecover.isEnabled = !isLoading
        binding.inputLayoutEmail.isEnabled = !isLoading
    }
}
