/*
 * Wraps the country spinner item layout, whose root is itself the one checked text view, so
 * rootView and text hold the same object. inflate never lets the inflater attach the view; it adds
 * the view to the parent itself only when asked, then calls bind, which casts the root.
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

public final class LayoutCountrySpinnerItemBinding implements ViewBinding {
    @NonNull
    private final AppCompatCheckedTextView rootView;

    @NonNull
    public final AppCompatCheckedTextView text;

    private LayoutCountrySpinnerItemBinding(@NonNull AppCompatCheckedTextView rootView,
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
    public static LayoutCountrySpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCountrySpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false still lets the parent supply layout params. The explicit addView
        // then attaches only when attachToParent is true, and a null parent with true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_country_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCountrySpinnerItemBinding bind(@NonNull View rootView) {
        // A null view fails here with the message "rootView". A view of any other class fails at
        // the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        // No child lookup is needed, because the text view is the root.
        AppCompatCheckedTextView text = (AppCompatCheckedTextView) rootView;

        return new LayoutCountrySpinnerItemBinding((AppCompatCheckedTextView) rootView, text);
    }
}
