/*
 * Data binding adapters for any layout. One switches a view between visible and gone. The other
 * parses a UTC timestamp string, shows it as month/day/year time in the device's zone, and hides
 * the view when there is no text.
 */
package com.gardaren.protonwallet.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object BindingAdapters {
    @JvmStatic
    @BindingAdapter("visibleGone")
    fun showHide(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter(value = ["formatDate"], requireAll = true)
    fun formatDate(textView: TextView, dateStr: String?) {
        // Null and empty strings both hide the view. Any other string shows it, formatted when it
        // parses and unchanged when parsing fails or yields null.
        if (dateStr?.isNotEmpty() == true) {
            val inputFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSS", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
            val outputFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault())
            val date = try {
                inputFormat.parse(dateStr)?.let {
                    outputFormat.format(it)
                } ?: dateStr
            } catch (e: ParseException) {
                dateStr
            }
            textView.text = date
            textView.visibility = View.VISIBLE
        } else textView.visibility = View.GONE
    }
}
