/*
 * Collects a postal address for account verification, optionally prefilled from a place lookup.
 * When the navigation arguments carry a non-empty place id, the map is shown, the place's address
 * components and coordinates are fetched, the inputs are filled, and then the inputs are enabled.
 * Otherwise the map is hidden and the inputs are enabled at once. Each input's text watcher copies
 * its text into a matching field and recomputes whether Next is enabled. Next hands the country
 * code and those five fields to the personal-info destination.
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
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.databinding.FragmentVerifyAccountAddressBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import javax.inject.Inject
import timber.log.Timber

class VerifyAccountAddressFragment : Fragment(), Injectable, OnMapReadyCallback {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * because of the non-null assertion.
     */
    private var _binding: FragmentVerifyAccountAddressBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var accountViewModel: AccountViewModel
    @Inject lateinit var placesClient : PlacesClient

    /**
     * Coordinates of the fetched place, read by onMapReady; null when no place was fetched or the
     * place had no location.
     */
    private var latLng : LatLng? = null

    /**
     * Latest text of each input, written only by the text watchers and read by updateBtnState and
     * the Next click.
     */
    private var address1 = ""
    private var address2 = ""
    private var city = ""
    private var state = ""
    private var zip = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerifyAccountAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment's own viewModelStore, so the instance lives as long as the
        // fragment.
        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AccountViewModel::class.java)

        val navController = findNavController()

        binding.toolbar.setupWithNavController(navController)

        // Parsed from the fragment arguments through fromBundle; an empty placeId means the
        // address is typed by hand with no prefill.
        val args: VerifyAccountAddressFragmentArgs by navArgs()
        val countryCode = args.countryCode
        val placeId = args.placeId
        if (placeId.isNotEmpty()) {
            binding.map.visibility = View.VISIBLE

            // The safe cast leaves mapFragment null if no map fragment is found, and the later
            // getMapAsync call is then skipped.
            val mapFragment =
                childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment

            // Specify fields.
            val placeFields = listOf(Place.Field.ID,
                                     Place.Field.ADDRESS,
                                     Place.Field.ADDRESS_COMPONENTS,
                                     Place.Field.LAT_LNG)

            // Fetch the place details to prefill the address fields
            val request = FetchPlaceRequest.newInstance(placeId, placeFields)

            // Asynchronous, and both the success and failure paths end in enableInputs. The
            // success path first returns early if the view was destroyed before the response
            // arrived, so binding is never touched after onDestroyView.
            placesClient.fetchPlace(request)
                .addOnSuccessListener { response ->
                if (_binding == null) return@addOnSuccessListener
                val place = response.place

                // Stored before getMapAsync so that onMapReady can read it.
                latLng = place.latLng

                mapFragment?.getMapAsync(this)

                val components = place.addressComponents?.asList()

                // Each value comes from the first component whose types include the tag, or "" if
                // none matches. For example, "12" plus "Main St" gives "12 Main St", while a
                // missing street number gives " Main St" with a leading space.
                val streetNumber = components?.firstOrNull { it.types.contains("street_number") }?.name ?: ""
                val route = components?.firstOrNull { it.types.contains("route") }?.name ?: ""
                // setText fires the input's text watcher, so the address1 field and the Next
                // button state are updated through it.
                binding.inputAddress1.setText("$streetNumber $route")

                // This local city shadows the field; the field is set by the watcher that setText
                // triggers.
                val city = components?.firstOrNull { it.types.contains("locality") }?.name ?: ""
                binding.inputCity.setText(city)

                // State and zip use the component's short form, while street and city use the full
                // name.
                val state = components?.firstOrNull { it.types.contains("administrative_area_level_1") }?.shortName ?: ""
                binding.inputState.setText(state)

                val zip = components?.firstOrNull { it.types.contains("postal_code") }?.shortName ?: ""
                binding.inputZip.setText(zip)

                enableInputs()
            }
            .addOnFailureListener { exception ->
                Timber.e(exception)

                // On failure the error is only logged and the user fills the inputs manually.
                enableInputs()
            }
        } else {
            // With no place id there is nothing to show or prefill, so the map is hidden and the
            // inputs are enabled immediately.
            binding.map.visibility = View.GONE

            enableInputs()
        }

        // The same pattern repeats for each input: store the text, clear that layout's error, then
        // recompute the Next button.
        binding.inputAddress1.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                address1 = s.toString()
                binding.inputLayoutAddress1.error = null
                updateBtnState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

        })

        // address2 is stored but is not checked by updateBtnState, so it may stay empty.
        binding.inputAddress2.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                address2 = s.toString()
                binding.inputLayoutAddress2.error = null
                updateBtnState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

        })

        binding.inputCity.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                city = s.toString()
                binding.inputLayoutCity.error = null
                updateBtnState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

        })

        binding.inputState.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                state = s.toString()
                binding.inputLayoutState.error = null
                updateBtnState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

        })

        binding.inputZip.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                zip = s.toString()
                binding.inputLayoutZip.error = null
                updateBtnState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

        })

        // Navigates with the stored fields rather than rereading the views.
        binding.btnNext.setOnClickListener {
            val action = VerifyAccountAddressFragmentDirections.verifyAccountPersonalInfoAction(countryCode, address1, address2, city, state, zip)
            navController.navigate(action)
        }
    }

    /**
     * Next is enabled only when address1, city, state and zip are all non-empty. Whitespace counts
     * as content, so " Main St" passes.
     */
    private fun updateBtnState() {
        binding.btnNext.isEnabled =
            address1.isNotEmpty() &&
                    city.isNotEmpty() &&
                    state.isNotEmpty() &&
                    zip.isNotEmpty()
    }

    /**
     * Enables the input layouts; every branch of the place lookup reaches this.
     */
    private fun enableInputs() {
        binding.inputLayoutAddress1.isEnabled = true
        binding.inputLayoutAddress2.isEnabled = true
        binding.inputLayoutCity.isEnabled = true
        binding.inputLayoutState.isEnabled = true
        binding.inputLayoutZip.isEnabled = true
    }

    /**
     * Called back after getMapAsync. If latLng is null nothing is drawn; otherwise a marker is
     * placed and the camera moves there at zoom 16.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        latLng?.let { location ->
            googleMap.addMarker(MarkerOptions().position(location))
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16f))
        }
    }
}
