/*
 * Lets the user search for an address within one country and then move on to the next verification
 * step. The country code arrives as a navigation argument. Each text change in the address field
 * sends a Places autocomplete request limited to that country and to addresses, and the results go
 * to the dropdown adapter. Picking a prediction fills the field and navigates onward with the
 * country code and the prediction's place id. The manual button navigates with the same country
 * code but no chosen place. The view binding exists from onCreateView to onDestroyView, and
 * onViewCreated wires every listener against it.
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
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.databinding.FragmentVerifyAccountSearchAddressBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.adapters.SearchPlacesAdapter
import javax.inject.Inject
import timber.log.Timber

class VerifyAccountSearchAddressFragment : Fragment(), Injectable {

    /**
     * Holds the binding while the view exists; it is null before onCreateView and after
     * onDestroyView.
     */
    private var _binding: FragmentVerifyAccountSearchAddressBinding? = null
    /**
     * Non-null accessor that throws while _binding is null, so it must only be used during the
     * view's lifetime.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var placesClient: PlacesClient

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerifyAccountSearchAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the fragment, which can outlive its view, keeps no reference
        // to destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        // Reads the arguments bundle lazily; fromBundle throws IllegalArgumentException if
        // countryCode is absent or null.
        val args: VerifyAccountSearchAddressFragmentArgs by navArgs()
        val countryCode = args.countryCode
        // One session token is created per view and shared by every prediction request below, so
        // all keystrokes of this search belong to one session.
        val token = AutocompleteSessionToken.newInstance()

        val adapter = SearchPlacesAdapter(requireContext(), R.layout.search_place_item)
        // AutoCompleteTextView treats a threshold of 0 as 1, so suggestions can appear from the
        // first typed character.
        binding.inputAddress.threshold = 0
        binding.inputAddress.setAdapter(adapter)

        binding.inputAddress.setOnItemClickListener { _, _, position, _ ->
            adapter.getItem(position)?.let { place ->
                val selected = place.getFullText(null).toString()

                // setText also fires the text watcher below, so choosing an item sends one more
                // prediction request for the full selected text.
                binding.inputAddress.setText(selected)
                // Moves the cursor to the end of the filled-in text.
                binding.inputAddress.setSelection(selected.length)

                val placeId = place.placeId
                navController.navigate(VerifyAccountSearchAddressFragmentDirections.verifyAccountAddressAction(countryCode, placeId))
            }
        }

        binding.inputAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clears any error shown on the layout as soon as the user edits the field.
                binding.inputLayoutAddress.error = null

                val query = s.toString()
                val request = FindAutocompletePredictionsRequest.builder()
                    .setCountries(countryCode)
                    .setTypeFilter(TypeFilter.ADDRESS)
                    .setSessionToken(token)
                    .setQuery(query)
                    .build()

                // The request runs asynchronously. On success the response's predictions are
                // handed to the adapter. Failures that are ApiException are logged, and any other
                // failure is dropped without a log.
                placesClient.findAutocompletePredictions(request)
                    .addOnSuccessListener { response ->
                        adapter.setPredictions(response.autocompletePredictions)
                    }
                    .addOnFailureListener { exception ->
                        if (exception is ApiException) {
                            Timber.e(exception)
                        }
                    }
            }
        })

        // Manual entry: continue without a selected place
        binding.btnManual.setOnClickListener {
            navController.navigate(VerifyAccountSearchAddressFragmentDirections.verifyAccountAddressAction(countryCode, ""))
        }
    }
}
