/*
 * Collects a public name and, once it is non-empty, navigates to account creation with that name
 * as the argument. A local name variable is written by the text watcher and read by the Next click
 * listener. When a user is stored as logged in and the showLogin argument is true, a snackbar
 * offers logout. Choosing logout shows a progress dialog until the view model's logout result
 * arrives, then navigates away. The binding is valid only between onCreateView and onDestroyView.
 */
package com.gardaren.protonwallet.ui

import android.graphics.Color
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

import com.google.android.material.snackbar.Snackbar
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.databinding.FragmentCreateChainPublicNameBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.common.buildProgressDialog
import com.gardaren.protonwallet.viewmodel.AccountViewModel

import javax.inject.Inject

class CreateChainPublicNameFragment : Fragment(), Injectable {

    private var _binding: FragmentCreateChainPublicNameBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so touch it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var accountViewModel: AccountViewModel

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentCreateChainPublicNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the view hierarchy, since the fragment can outlive its
        // view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment's own viewModelStore, so the instance is not shared with the
        // activity or sibling fragments.
        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AccountViewModel::class.java)

        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        // Arguments are parsed on first access, and fromBundle throws if showLogin was not passed.
        val createChainPublicNameFragmentArgs: CreateChainPublicNameFragmentArgs by navArgs()
        val showLogin = createChainPublicNameFragmentArgs.showLogin

        // Shared by both listeners and starts empty each time the view is created.
        var name = ""

        binding.inputPublicName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                name = charSequence.toString()
                // Clearing on every edit removes the empty-name error as soon as the user types.
                binding.inputLayoutPublicName.error = null
            }

        })

        binding.btnNext.setOnClickListener {
            // Only a zero-length name is rejected, so a name of just spaces passes through
            // unchanged.
            if (name.isEmpty()) {
                binding.inputLayoutPublicName.error = "Public name cannot be empty"
            } else {
                navController.navigate(
                    CreateChainPublicNameFragmentDirections.createChainAccountAction(name)
                )
            }
        }

        val loggedInUser = prefs.loggedInUser

        // Offer a logout action when a user is already logged in
        if (loggedInUser.isNotEmpty() && showLogin) {
            // The logout action is reachable only while this long snackbar is visible.
            val snackbar = Snackbar.make(binding.coordinator, getString(R.string.loggedInMessage, loggedInUser), Snackbar.LENGTH_LONG)
            snackbar.setTextColor(Color.WHITE)
            snackbar.setActionTextColor(Color.WHITE)
            snackbar.setAction(getString(R.string.logoutProgressTitle)) {
                val progress = buildProgressDialog(
                    this@CreateChainPublicNameFragment,
                    getString(R.string.logoutProgressTitle),
                    getString(R.string.logoutProgressMessage)
                )
                progress.show()
                // Tied to the view lifecycle, so no callback runs after the view is destroyed; any
                // emitted value dismisses the dialog and navigates, whatever it contains.
                accountViewModel.logout().observe(viewLifecycleOwner, {
                    progress.dismiss()
                    navController.navigate(CreateChainPublicNameFragmentDirections.logoutAction())
                })
            }
            snackbar.show()
        }
    }
}
