/*
 * Screen where the user types or scans the withdrawal address before confirming a withdrawal. It
 * reads five navigation arguments, watches the address field to toggle the info toast and the
 * preview button, and on preview forwards those arguments plus the address to the confirm step. A
 * scanned address comes back through the saved state of this screen's own back stack entry. It is
 * written into the text field, so typed and scanned addresses take the same TextWatcher path.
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
import com.gardaren.protonwallet.databinding.FragmentWithdrawAddressBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import javax.inject.Inject

class WithdrawAddressFragment : Fragment(), Injectable {
    /**
     * This property is only valid between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Nullable so the view binding can be dropped in onDestroyView; the binding getter above
     * throws if it is read while this is null.
     */
    private var _binding: FragmentWithdrawAddressBinding? = null
    private lateinit var accountViewModel: AccountViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWithdrawAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using this fragment's own viewModelStore scopes the view model to this fragment rather
        // than the activity.
        accountViewModel =
            ViewModelProvider(viewModelStore, viewModelFactory)[AccountViewModel::class.java]
        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        // The navArgs delegate parses the fragment arguments lazily through
        // WithdrawAddressFragmentArgs.fromBundle on first access, so a missing argument throws at
        // the next line.
        val args: WithdrawAddressFragmentArgs by navArgs()
        val tokenContractId = args.tokenContractId
        val tokenName = args.tokenName
        val coin = args.coin
        val network = args.network
        val quantity = args.quantity

        // Holds the latest field text for the preview click handler; it is updated only from
        // onTextChanged.
        var address = ""

        // Taken in onViewCreated, this is the entry of this fragment, so results stored on it stay
        // with this screen.
        val navBackStackEntry = navController.currentBackStackEntry

        // Address handed back by the scan screen
        val savedStateHandle = navBackStackEntry?.savedStateHandle
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed;
        // LiveData redelivers its last value to the new view, so a scanned address reappears when
        // returning here. setText then fires onTextChanged below.
        savedStateHandle?.getLiveData<String>("SCAN_ADDRESS")?.observe(
            viewLifecycleOwner
        ) { scannedAddress ->
            binding.inputAddress.setText(scannedAddress)
        }

        // For example, a tokenName of "XPR" gives the hint "XPR address".
        binding.inputLayoutAddress.hint = "$tokenName address"
        binding.inputAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing
            }

            // Any change clears a previous error; an empty field hides the toast and disables
            // preview, and a single character shows and enables both.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reset layout.
                binding.inputLayoutAddress.error = null

                // Read address
                address = s.toString()

                binding.infoToast.visibility = if (address.isNotEmpty()) View.VISIBLE else View.GONE
                binding.btnPreview.isEnabled = address.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
                // nothing
            }
        })

        // The address is passed as typed, with no trimming or format check here; quantity is
        // forwarded as the same string it arrived as.
        binding.btnPreview.setOnClickListener {
            navController.navigate(
                WithdrawAddressFragmentDirections.withdrawConfirmAction(
                    tokenContractId,
                    tokenName,
                    coin,
                    network,
                    quantity,
                    address
                )
            )
        }

        // Any value stored under "SCAN_ADDRESS" in this entry's saved state reaches the observer
        // above.
        binding.btnScanAddress.setOnClickListener {
            navController.navigate(
                WithdrawAddressFragmentDirections.scanAddressAction()
            )
        }
    }
}
