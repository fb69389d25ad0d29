/*
 * Wraps the layout used for the spinner's selected country, where a single checked text view is
 * the root. The text field and getRoot therefore return the same view. The inflate overloads
 * inflate without attaching, add the view to the parent only on request, and end in bind.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.gardaren.protonwallet.R;

import java.util.Objects;

public final class LayoutCountrySpinnerSelectedItemBinding implements ViewBinding {
    @NonNull
    private final AppCompatCheckedTextView rootView;

    @NonNull
    public final AppCompatCheckedTextView text;

    private LayoutCountrySpinnerSelectedItemBinding(@NonNull AppCompatCheckedTextView rootView,
            @NonNull AppCompatCheckedTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public AppCompatCheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCountrySpinnerSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCountrySpinnerSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand afterwards. With attachToParent true and
        // a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_country_spinner_selected_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCountrySpinnerSelectedItemBinding bind(@NonNull View rootView) {
        // bind rejects null with NullPointerException, and the cast below throws
        // ClassCastException unless the view is an AppCompatCheckedTextView.
        Objects.requireNonNull(rootView, "rootView");

        AppCompatCheckedTextView text = (AppCompatCheckedTextView) rootView;

        return new LayoutCountrySpinnerSelectedItemBinding((AppCompatCheckedTextView) rootView, text);
    }
}
