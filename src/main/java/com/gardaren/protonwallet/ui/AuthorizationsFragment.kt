/*
 * Shows the signing-request sessions that Proton reports and lets the user remove one or all of
 * them. The local sessions list mirrors the adapter's rows. Each successful LiveData update
 * replaces both, and each removal changes both at the same index before the Proton call is
 * launched in lifecycleScope. Removal does not wait for that call, so the screen changes at once.
 * updatePlaceholder then shows either the placeholder or the list, depending on whether sessions
 * is empty.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.common.Status
import com.gardaren.protonsdk.model.ESRSession
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.databinding.FragmentAuthorizationsBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.adapters.AuthorizationListAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The dApps the account has authorized through signing-request sessions. Tapping one offers to
 * remove it, or all of them; a removed session no longer receives requests.
 */
class AuthorizationsFragment : Fragment(), Injectable {

    private var _binding: FragmentAuthorizationsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it at any other time throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var proton: Proton

    private lateinit var authorizationListAdapter: AuthorizationListAdapter

    // the sessions in the order the adapter shows them, to find a tapped session's position
    private val sessions = mutableListOf<ESRSession>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAuthorizationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setupWithNavController(findNavController())

        authorizationListAdapter = AuthorizationListAdapter(requireContext()) { session ->
            showRemoveDialog(session)
        }
        binding.authorizationsList.adapter = authorizationListAdapter

        // Only SUCCESS updates are applied. Other statuses leave the shown list unchanged, and
        // null data clears it.
        proton.getESRSessions().observe(viewLifecycleOwner) {
            if (it?.status == Status.SUCCESS) {
                sessions.clear()
                sessions.addAll(it.data.orEmpty())
                authorizationListAdapter.setAuthorizations(sessions)
                updatePlaceholder()
            }
        }
    }

    private fun showRemoveDialog(session: ESRSession) {
        val name = session.requester?.accountContact?.displayName ?: ""
        MaterialDialog(requireContext()).show {
            title(text = "Remove Authorization")
            message(text = "$name will no longer be able to send you requests.")
            positiveButton(text = "Remove") {
                // The session is looked up by equality when the button is tapped, because a
                // refresh may have moved or dropped it in the meantime. A result of -1 means it is
                // already gone, so nothing is removed or sent.
                val position = sessions.indexOf(session)
                if (position != -1) {
                    sessions.removeAt(position)
                    authorizationListAdapter.removeAt(position)
                    // lifecycleScope belongs to the fragment, not its view, so this call is
                    // cancelled only when the fragment itself is destroyed.
                    lifecycleScope.launch { proton.removeESRSession(session) }
                    updatePlaceholder()
                }
            }
            neutralButton(text = "Remove All") {
                sessions.clear()
                authorizationListAdapter.removeAll()
                lifecycleScope.launch { proton.removeAllESRSessions() }
                updatePlaceholder()
            }
            negativeButton(R.string.btnNo)
        }
    }

    private fun updatePlaceholder() {
        // Called from dialog buttons as well as the observer, so it reads the nullable _binding
        // and skips the update when there is no view.
        _binding?.let {
            it.placeholderContainer.visibility = if (sessions.isEmpty()) View.VISIBLE else View.GONE
            it.authorizationsList.visibility = if (sessions.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
