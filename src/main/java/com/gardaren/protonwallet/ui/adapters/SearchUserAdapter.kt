/*
 * Backs an autocomplete view with SearchUser suggestions supplied through setSuggestions. Each row
 * shows an avatar, the display name with an optional verified badge, and the acc value. getCount
 * and getItem read the adapter's own contacts list, not ArrayAdapter's storage, which the
 * constructor leaves empty. The filter returns the current suggestions as they are.
 */
package com.gardaren.protonwallet.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.model.SearchUser
import com.gardaren.protonwallet.ui.common.dpToPx

class SearchUserAdapter(
    context: Context,
    private val layoutResource: Int
) : ArrayAdapter<SearchUser>(context, layoutResource), Filterable {
    private val contacts = mutableListOf<SearchUser>()

    /**
     * Replaces the whole list, so passing an empty list clears every suggestion.
     */
    fun setSuggestions(suggestions: List<SearchUser>) {
        this.contacts.clear()
        this.contacts.addAll(suggestions)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return contacts.size
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside contacts.
     */
    override fun getItem(position: Int): SearchUser {
        return contacts[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var rowView: ViewGroup? = convertView as ViewGroup?

        if (rowView == null) {
           // Inflates only when no recycled row is given. The layout root must be a ViewGroup or
           // the cast throws.
           rowView = LayoutInflater.from(context).inflate(layoutResource, parent, false) as ViewGroup
        }

        val item: SearchUser = getItem(position)
        val avatar = rowView!!.findViewById<AppCompatImageView>(R.id.avatar)
        val displayName = rowView.findViewById<AppCompatTextView>(R.id.display_name)
        val username = rowView.findViewById<AppCompatTextView>(R.id.username)

        // An empty byte array shows the default avatar. Any other bytes are loaded by Glide as a
        // circle-cropped image with a cross-fade.
        item.avatarByteArray.also {
            when (it.size) {
                0 -> avatar.setImageResource(R.drawable.default_avatar)
                else -> Glide.with(context).load(it)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(avatar)
            }
        }
        displayName.text = item.displayName
        // Both branches set the compound drawables because a recycled row may still carry the
        // badge from a verified user shown earlier.
        if (item.verified) {
            displayName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.verified_badge, 0)
            displayName.compoundDrawablePadding = dpToPx(8)
        } else {
            displayName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        username.text = item.acc

        return rowView
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * A non-null constraint returns all current suggestions. A null constraint leaves the
             * count at 0.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val result = FilterResults()

                if (constraint != null) {
                    result.values = contacts
                    result.count = contacts.size
                }

                return result
            }

            /**
             * More than zero results refreshes the rows. Zero results invalidates the data set.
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
