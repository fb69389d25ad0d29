/*
 * Lets the user enter a login verification code and sends it, with the email and password from the
 * navigation arguments, to AccountViewModel.loginVerify. The Continue button starts the request
 * and observes the result for as long as the view lives. While the request is loading, the input
 * and button are disabled. On success the user goes to one of three screens, depending on the
 * chain account in the result. On error, an invalid-code message appears on the input field.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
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

class LoginVerifyFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var proton: Proton

    private lateinit var accountViewModel: AccountViewModel

    private var _binding: FragmentEmailVerifyBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmailVerifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance itself may stay alive, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment's own viewModelStore, so the ViewModel instance is not shared
        // with other fragments.
        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AccountViewModel::class.java)

        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        val args: LoginVerifyFragmentArgs by navArgs()
        val email = args.email
        val password = args.password
        // Captured by both listeners below: the text watcher keeps it current and the click
        // handler reads it. It stays empty until the user types.
        var verificationCode = ""

        binding.inputCode.doOnTextChanged { text, _, _, _ ->
            verificationCode = text.toString()
            // Clears any earlier invalid-code message as soon as the code is edited.
            binding.inputLayoutCode.error = null
        }

        binding.btnContinue.setOnClickListener {
            // Every click starts a new verification request and adds another observer bound to the
            // view's lifecycle.
            accountViewModel.loginVerify(email, password, verificationCode)
                .observe(viewLifecycleOwner) { loginResult ->
                    when (loginResult?.status) {
                        Status.SUCCESS -> {
                            // A null result or a null chainAccount becomes an empty string, which
                            // sends the user to the create-public-name branch.
                            val chainAccount = loginResult.data?.chainAccount.orEmpty()
                            if (chainAccount.isNotEmpty()) {
                                // The account already matches the active one in the SDK, so the
                                // import step is skipped and the user goes straight to the wallet.
                                if (chainAccount == proton.activeAccountName) {
                                    // active chain account is imported
                                    val action = LoginVerifyFragmentDirections.walletAction()
                                    navController.navigate(action)
                                } else {
                                    // The account name from the result is passed along for import,
                                    // with showLogin set to false.
                                    val action =
                                        LoginVerifyFragmentDirections.importChainAccountAction(
                                            false, chainAccount
                                        )
                                    navController.navigate(action)
                                }
                            } else {
                                val action =
                                    LoginVerifyFragmentDirections.createChainPublicNameAction(
                                        false
                                    )
                                navController.navigate(action)
                            }

                            setIsLoading(false)
                        }

                        Status.ERROR -> {
                            // Every error status shows the same invalid-code message, whatever the
                            // actual cause was.
                            binding.inputLayoutCode.error = getString(R.string.emailVerifyInvalidCode)
                            setIsLoading(false)
                        }

                        Status.LOADING -> setIsLoading(true)
                        else -> { }
                    }
                }
        }
    }

    /**
     * Disabling both controls during a request stops the code from being edited or submitted again
     * until a result arrives.
     */
    private fun setIsLoading(isLoading: Boolean) {
        binding.btnContinue.isEnabled = !isLoading
        binding.inputLayoutCode.isEnabled = !isLoading
    }
}
