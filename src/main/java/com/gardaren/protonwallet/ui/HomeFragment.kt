/*
 * Shows the home screen and turns its three controls into navigation: the sign-up and login
 * buttons open their own screens, and a long press on the logo opens the connections screen. The
 * view binding exists only from onCreateView to onDestroyView, and the listeners are attached in
 * onViewCreated, after that binding has been created.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.gardaren.protonsdk.Proton
import com.gardaren.protonwallet.databinding.FragmentHomeBinding
import com.gardaren.protonwallet.di.Injectable
import javax.inject.Inject

class HomeFragment : Fragment(), Injectable {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var proton: Proton

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findNavController().let { controller ->
            binding.logo.setOnLongClickListener {
                controller.navigate(HomeFragmentDirections.connectionsAction())
                // Returning true marks the long press as handled.
                true
            }
            binding.btnSignup.setOnClickListener {
                controller.navigate(HomeFragmentDirections.signupAction())
            }

            binding.btnLogin.setOnClickListener {
                controller.navigate(HomeFragmentDirections.loginAction())
            }
        }
    }
}
