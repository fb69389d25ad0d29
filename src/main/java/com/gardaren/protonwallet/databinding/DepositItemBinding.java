/*
 * View binding for the deposit list row: an icon, a name text, an open image and a symbol text
 * inside a ConstraintLayout root. inflate creates the row from R.layout.deposit_item and passes it
 * to bind, which finds the four views by id in a fixed order. The first missing view stops binding
 * with a NullPointerException naming its id, so callers get either a full binding or none.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardaren.protonwallet.R;

public final class DepositItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView name;

    /**
     * An image view rather than text; bind looks it up as AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView open;

    @NonNull
    public final AppCompatTextView symbol;

    /**
     * Receives only views that bind has already checked for null.
     */
    private DepositItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name, @NonNull AppCompatImageView open, @NonNull AppCompatTextView symbol) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
        this.open = open;
        this.symbol = symbol;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DepositItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the row root, not the parent, reaches bind; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.deposit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DepositItemBinding bind(@NonNull View rootView) {
        int id;
        // Checked in the order icon, name, open, symbol; only the first failure is reported.
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.open;
            AppCompatImageView open = rootView.findViewById(id);
            if (open == null) {
                break missingId;
            }

            id = R.id.symbol;
            AppCompatTextView symbol = rootView.findViewById(id);
            if (symbol == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed.
            return new DepositItemBinding((ConstraintLayout) rootView, icon, name, open, symbol);
        }
        // The exception names the id that failed, because id is set just before each lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
