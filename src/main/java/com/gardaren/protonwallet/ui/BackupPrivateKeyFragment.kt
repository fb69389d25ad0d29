/*
 * Shows the active account's private key only after a PIN check. When the view is created, the
 * fragment navigates to pin_dest unless prefs.isAuthenticating is already set. The result comes
 * back as a Boolean stored under "PIN_SUCCESS" in this destination's back stack entry. That result
 * is read when the entry resumes. On success the key is fetched with the view model's PIN and
 * shown; otherwise the fragment pops itself.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.gardaren.protonsdk.Proton
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.databinding.FragmentBackupPrivateKeyBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import javax.inject.Inject

class BackupPrivateKeyFragment : Fragment(), Injectable {

    private var _binding: FragmentBackupPrivateKeyBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws on
     * the null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var accountViewModel: AccountViewModel

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var proton: Proton

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBackupPrivateKeyBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment's own viewModelStore, not the activity's.
        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[AccountViewModel::class.java]

        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        // The entry's savedStateHandle carries the PIN result across the trip to pin_dest and
        // back.
        val navBackStackEntry = navController.getBackStackEntry(R.id.backup_private_key_dest)
        // Ordinary resumes without a stored result do nothing.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME &&
                navBackStackEntry.savedStateHandle.contains("PIN_SUCCESS")) {
                // Clearing the flag lets the next view creation prompt for the PIN again.
                prefs.isAuthenticating = false
                // A missing or null value counts as failure.
                val isSuccess = navBackStackEntry.savedStateHandle.get<Boolean>("PIN_SUCCESS") ?: false
                if (isSuccess) {
                    val privateKey = proton.getActiveAccountPrivateKey(accountViewModel.getPin())
                    binding.privateKey.setText(privateKey)
                    binding.privateKey.isEnabled = true
                } else {
                    navController.popBackStack()
                }
                // Removed so a later resume does not apply the same result twice.
                navBackStackEntry.savedStateHandle.remove<Boolean>("PIN_SUCCESS")
            }
        }
        navBackStackEntry.lifecycle.addObserver(observer)
        // The entry outlives this view, so its observer is removed with the view rather than left
        // bound to the old binding.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                navBackStackEntry.lifecycle.removeObserver(observer)
            }
        })
        // On return from pin_dest the view is recreated while the flag is still true, so the PIN
        // screen is not pushed a second time.
        if (!prefs.isAuthenticating) {
            prefs.isAuthenticating = true
            navController.navigate(R.id.pin_dest)
        }

        binding.btnBackup.setOnClickListener {
            val action = BackupPrivateKeyFragmentDirections.backupPasswordAction()
            navController.navigate(action)
        }

        binding.btnManual.setOnClickListener {
            // Clearing focus first means requestFocus gains focus anew, which triggers the
            // select-all.
            this.requireActivity().currentFocus?.clearFocus()

            binding.apply {
                privateKey.setSelectAllOnFocus(true)
                privateKey.requestFocus()
            }
        }
    }
}
