/*
 * Supplies KYCCountry names to a spinner, with one layout for the item shown in the closed spinner
 * and another for the rows of the open drop-down. Both methods reuse convertView when it is given,
 * inflate only when it is null, and then write the country's name into the R.id.text view.
 */
package com.gardaren.protonwallet.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.model.KYCCountry

class KYCCountryAdapter(
    context: Context,
    resource: Int,
    private val data: List<KYCCountry>
) : ArrayAdapter<KYCCountry>(context, resource, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.layout_country_spinner_selected_item, parent, false)
        }

        // Reads from the constructor's list by position. If the layout has no TextView with id
        // text, the safe calls skip setting the name.
        val country = data[position]
        view?.findViewById<TextView>(R.id.text)?.text = country.name

        return view!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.layout_country_spinner_item, parent, false)
        }

        val country = data[position]
        view?.findViewById<TextView>(R.id.text)?.text = country.name

        return view!!
    }
}
