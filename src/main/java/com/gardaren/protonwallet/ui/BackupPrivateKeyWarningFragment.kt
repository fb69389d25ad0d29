/*
 * Shows a warning screen that unlocks the private key backup only after the user types a
 * confirmation phrase. The binding exists from onCreateView to onDestroyView. onViewCreated links
 * the toolbar to the nav controller, adds a text watcher that enables the continue button, and
 * sets a click that navigates on through BackupPrivateKeyWarningFragmentDirections.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.databinding.FragmentBackupPrivateKeyWarningBinding
import com.gardaren.protonwallet.di.Injectable

class BackupPrivateKeyWarningFragment : Fragment(), Injectable {
    private var _binding: FragmentBackupPrivateKeyWarningBinding? = null
    /**
     * Non-null accessor for the binding. It is valid only between onCreateView and onDestroyView
     * and throws if read outside that window.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBackupPrivateKeyWarningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to a destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        binding.inputPhrase.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only while the whole input equals the phrase resource,
                // ignoring case. Any extra or missing character disables it again.
                binding.btnContinue.isEnabled = s.toString().equals(getString(R.string.privateKeyWarningPhrase), ignoreCase = true)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnContinue.setOnClickListener {
            navController.navigate(BackupPrivateKeyWarningFragmentDirections.backupPrivateKeyDest())
        }
    }
}
