/*
 * Backs an autocomplete view with place predictions supplied through setPredictions. getCount and
 * getItem read the adapter's own predictions list, not ArrayAdapter's storage, which the
 * constructor leaves empty. getView shows each prediction's primary and secondary text. The filter
 * returns the current list without narrowing it.
 */
package com.gardaren.protonwallet.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.gardaren.protonwallet.R

class SearchPlacesAdapter(context: Context, private val layoutResource: Int)
    : ArrayAdapter<AutocompletePrediction>(context, layoutResource), Filterable {
    private val predictions = mutableListOf<AutocompletePrediction>()

    /**
     * Replaces the whole list, so passing an empty list clears every row.
     */
    fun setPredictions(predictions: List<AutocompletePrediction>) {
        this.predictions.clear()
        this.predictions.addAll(predictions)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return predictions.size
    }

    override fun getItem(position: Int): AutocompletePrediction? {
        return predictions[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var rowView: ViewGroup? = convertView as ViewGroup?

        if (rowView == null) {
           // Inflates a new row only when no recycled view is given. The layout's root must be a
           // ViewGroup or the cast throws.
           rowView = LayoutInflater.from(context).inflate(layoutResource, parent, false) as ViewGroup
        }

        val item: AutocompletePrediction? = getItem(position)
        val addressPrimary = rowView!!.findViewById<AppCompatTextView>(R.id.address_primary)
        val addressSecondary = rowView.findViewById<AppCompatTextView>(R.id.address_secondary)
        // Passing null as the style returns the text with no highlight on the matched part.
        addressPrimary.text = item?.getPrimaryText(null).toString()
        addressSecondary.text = item?.getSecondaryText(null).toString()

        return rowView
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Any non-null constraint returns the full current list unchanged. A null constraint
             * leaves the count at 0.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val result = FilterResults()

                if (constraint != null) {
                    result.values = predictions
                    result.count = predictions.size
                }

                return result
            }

            /**
             * A count above 0 refreshes the shown rows. A count of zero, from a null constraint or
             * an empty list, invalidates the data set instead.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }
}
