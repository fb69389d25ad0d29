/*
 * Takes a verification code from the user and sends it, together with the current and new
 * passwords from the navigation arguments, to AccountViewModel.changePasswordVerify. The view
 * binding is valid only between onCreateView and onDestroyView. A text watcher copies each edit
 * into a local code variable, and an input filter rejects whitespace. The continue button observes
 * the returned LiveData and reacts to its status: on success it shows a toast and returns to the
 * wallet screen, on error it shows the message under the field, and while loading it disables the
 * button and the field.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.gardaren.protonsdk.Proton
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Status
import com.gardaren.protonwallet.databinding.FragmentEmailVerifyBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.common.showToast
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import javax.inject.Inject

class ChangePasswordVerifyFragment: Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var proton: Proton

    // cleared in onDestroyView
    private var _binding: FragmentEmailVerifyBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var accountViewModel: AccountViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEmailVerifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment's own viewModelStore is used, so this AccountViewModel belongs to this
        // fragment and is not shared with the activity.
        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AccountViewModel::class.java)

        val navController = findNavController()

        with(binding) {
            toolbar.setupWithNavController(navController)
        }

        val args: ChangePasswordVerifyFragmentArgs by navArgs()
        val currentPassword = args.currentPassword
        val newPassword = args.newPassword

        // Both the watcher and the click listener capture this variable, so it always holds the
        // latest text. If continue is tapped before anything is typed, an empty code is sent.
        var code = ""

        binding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                code = s.toString()
                // Editing the field clears the error left by a failed attempt.
                binding.inputLayoutCode.error = null
            }

        })

        // reject any input containing whitespace
        binding.inputCode.filters = arrayOf(InputFilter { src, start, end, _, _, _ ->
            for (i in start until end) {
                if (Character.isWhitespace(src[i])) {
                    // Returning an empty string drops the whole inserted chunk, not just the
                    // whitespace, so pasting "12 34" inserts nothing.
                    return@InputFilter ""
                }
            }
            // Null keeps the input unchanged.
            return@InputFilter null
        })

        binding.btnContinue.setOnClickListener {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
            // binding is never touched after it is nulled.
            accountViewModel.changePasswordVerify(currentPassword, newPassword, code).observe(viewLifecycleOwner, Observer {
                // A null resource gives a null status, which falls to the empty else branch.
                when (it?.status) {
                    Status.SUCCESS -> {
                        showToast(requireContext(), getString(R.string.changePasswordSuccess))
                        // Because inclusive is false, the wallet destination stays on the back
                        // stack and everything above it is popped.
                        navController.popBackStack(R.id.wallet_dest, false)
                        setIsLoading(false)
                    }
                    Status.ERROR -> {
                        binding.inputLayoutCode.error = it.message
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

    private fun setIsLoading(isLoading: Boolean) {
        with(binding) {
            // Disabling the button during loading blocks a second submit until the result arrives.
            btnContinue.isEnabled = !isLoading
            inputLayoutCode.isEnabled = !isLoading
        }
    }
}
