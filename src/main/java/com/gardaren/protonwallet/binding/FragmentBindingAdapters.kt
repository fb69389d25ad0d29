/*
 * Data binding adapters tied to one fragment. They load images through Glide bound to that
 * fragment, so loads follow its lifecycle, and they mark text views with a verified badge. The
 * methods are instance members, so layouts reach them through FragmentDataBindingComponent.
 */
package com.gardaren.protonwallet.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.ui.common.dpToPx
import javax.inject.Inject

class FragmentBindingAdapters @Inject constructor(val fragment: Fragment) {

    /**
     * With requireAll = false either attribute may be set alone, and an unset placeholder arrives
     * as 0. A null or empty URL shows the placeholder instead of starting a load.
     */
    @BindingAdapter(value = ["imageUrl", "imagePlaceholder"], requireAll = false)
    fun bindImage(imageView: ImageView, url: String?, imagePlaceholder: Int) {
        if (url == null) {
            imageView.setImageResource(imagePlaceholder)
        } else if (url.isEmpty()) {
            imageView.setImageResource(imagePlaceholder)
        } else {
            Glide.with(fragment)
                .load(url)
                .transition(withCrossFade())
                .into(imageView)
        }
    }

    @BindingAdapter(value = ["imageByteArray", "imageByteArrayPlaceholder"], requireAll = false)
    fun bindImageByteArray(imageView: ImageView, imageByteArray: ByteArray?, imagePlaceholder: Int) {
        if (imageByteArray == null) {
            imageView.setImageResource(imagePlaceholder)
        } else if (imageByteArray.isEmpty()) {
            imageView.setImageResource(imagePlaceholder)
        } else {
            // Glide decodes the raw bytes and crops them to a circle, while the URL path shows its
            // image uncropped.
            Glide.with(fragment)
                .load(imageByteArray)
                .apply(bitmapTransform(CircleCrop()))
                .transition(withCrossFade())
                .into(imageView)
        }
    }

    @BindingAdapter(value = ["verified"], requireAll = true)
    fun bindTextViewVerified(textView: TextView, verified: Boolean) {
        if (verified) {
            // The badge goes in the end (right) slot, with 8 dp of padding converted to pixels.
            // The else branch clears all four drawables, so a view that showed the badge loses it.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.verified_badge, 0)
            textView.compoundDrawablePadding = dpToPx(8)
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}
