/*
 * Shows a spinner of countries loaded through the view model and lets the user go on to the
 * address search step with the chosen country's id. The observed country data controls the
 * spinner's visibility and disables Next while loading. Spinner selections set selectedCountry and
 * enable Next, and a click on Next navigates with whatever selectedCountry holds. The binding
 * exists only between onCreateView and onDestroyView, so every binding access must fall in that
 * window.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Status
import com.gardaren.protonwallet.databinding.FragmentVerifyAccountCountryBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.model.KYCCountry
import com.gardaren.protonwallet.ui.adapters.KYCCountryAdapter
import com.gardaren.protonwallet.viewmodel.KYCViewModel
import javax.inject.Inject

class VerifyAccountCountryFragment : Fragment(), AdapterView.OnItemSelectedListener, Injectable {

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  private lateinit var kycViewModel: KYCViewModel

  private var _binding: FragmentVerifyAccountCountryBinding? = null

  public var selectedCountry = ""
  /**
   * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _binding = FragmentVerifyAccountCountryBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Scoped to this fragment's own ViewModelStore, so the instance is not shared with other
    // fragments.
    kycViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(KYCViewModel::class.java)

    val ctx = requireContext()

    val navController = findNavController()

    binding.toolbar.setupWithNavController(navController)

    // Tied to viewLifecycleOwner so callbacks stop once the view is destroyed and the binding is
    // cleared.
    kycViewModel.getKYCCountries().observe(viewLifecycleOwner) { response ->
      when (response?.status) {
        Status.SUCCESS -> {
          // If a success carries null data, the spinner is still shown but keeps its previous
          // adapter.
          response?.data?.let { countries ->
            val adapter = KYCCountryAdapter(ctx, R.layout.layout_country_spinner_item, countries)
            binding.countrySpinner.adapter = adapter
          }
          binding.countrySpinner.visibility = View.VISIBLE
        }
        Status.LOADING -> {
          binding.btnNext.isEnabled = false
          binding.countrySpinner.visibility = View.GONE
        }
        else -> {}
      }
    }

    binding.countrySpinner.onItemSelectedListener = this

    // selectedCountry starts as an empty string; only a spinner selection sets it and re-enables
    // this button.
    binding.btnNext.setOnClickListener {
      navController.navigate(
          VerifyAccountCountryFragmentDirections.verifyAccountSearchAddressAction(selectedCountry)
      )
    }
  }

  override fun onItemSelected(
    parent: AdapterView<*>?,
    view: View?,
    position: Int,
    id: Long,
  ) {
    // Keeps the KYCCountry id, which the next step receives as countryCode.
    selectedCountry = (parent?.getItemAtPosition(position) as KYCCountry).id
    binding.btnNext.isEnabled = true
  }

  override fun onNothingSelected(parent: AdapterView<*>?) {
    binding.btnNext.isEnabled = false
  }
}
