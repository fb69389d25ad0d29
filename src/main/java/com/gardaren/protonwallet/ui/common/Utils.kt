/*
 * Small helpers that fragments call for toasts, progress dialogs, vibration, dp conversion, HTML
 * text and the visible window size. The helpers that use requireContext or requireActivity throw
 * if the fragment is not attached. showToast and vibrate do nothing when there is no context.
 */
package com.gardaren.protonwallet.ui.common

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spanned
import android.util.Size
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.gardaren.protonwallet.databinding.DialogProgressBinding

fun showToast(context: Context?, message: String) {
    context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
}

/**
 * A dialog the user cannot dismiss, showing a spinner with the message under the title. It is
 * only built here: callers show and dismiss it.
 */
fun buildProgressDialog(fragment: Fragment, title: String, message: String): MaterialDialog {
    val binding = DialogProgressBinding.inflate(fragment.layoutInflater)
    // The message goes into the view named progressTitle, and the dialog's own title line carries
    // title.
    binding.progressTitle.text = message
    return MaterialDialog(fragment.requireContext())
        .title(text = title)
        .customView(view = binding.root)
        .cancelable(false)
        .cancelOnTouchOutside(false)
}

fun vibrate(fragment: Fragment, milliseconds: Long) {
    val vibrator = fragment.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
    // VibrationEffect exists from API 26, so older devices use the duration-only call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(milliseconds)
    }
}

/**
 * Uses the system display density, not a particular context's, and truncates the result: 3 dp at
 * density 2.625 gives 7.875, which becomes 7 px.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * The part of the window not covered by system bars or the keyboard.
 */
fun getVisibleWindowSize(fragment: Fragment): Size {
    val rect = Rect()
    fragment.requireActivity().window.decorView.getWindowVisibleDisplayFrame(rect)
    return Size(rect.width(), rect.height())
}
