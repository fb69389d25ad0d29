/*
 * Gives data binding one FragmentBindingAdapters built for the given fragment, so its image and
 * badge adapters can run.
 */
package com.gardaren.protonwallet.binding

import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment

class FragmentDataBindingComponent(fragment: Fragment) : DataBindingComponent {
    private val adapter = FragmentBindingAdapters(fragment)
    override fun getFragmentBindingAdapters(): FragmentBindingAdapters {
        return adapter
    }
}
