/*
 * Shows a verification screen whose only action, the continue button, moves to the country step.
 * It inflates its view binding, connects the toolbar to the navigation controller, and holds the
 * binding only between onCreateView and onDestroyView.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.gardaren.protonwallet.databinding.FragmentVerifyAccountStartBinding
import com.gardaren.protonwallet.di.Injectable

class VerifyAccountStartFragment : Fragment(), Injectable {

    private var _binding: FragmentVerifyAccountStartBinding? = null
    /**
     * Throws if read while the view does not exist.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerifyAccountStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding when the view is destroyed, since the fragment may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // Lets the navigation controller drive the toolbar's title and up button.
        binding.toolbar.setupWithNavController(navController)

        binding.btnContinue.setOnClickListener {
            navController.navigate(VerifyAccountStartFragmentDirections.verifyAccountCountryAction())
        }
    }

}
