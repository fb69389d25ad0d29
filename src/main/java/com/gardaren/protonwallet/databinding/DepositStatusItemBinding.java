/*
 * View binding for the deposit status row, which shows an icon, a name, amount and amount-currency
 * texts, and a status text with its own status icon inside a ConstraintLayout root. inflate
 * creates the row from R.layout.deposit_status_item and passes it to bind, which resolves six
 * views by id in a fixed order. A missing view stops binding with a NullPointerException naming
 * its id, so a partly filled binding is never built. The amount views are MaterialTextView while
 * the name and status are AppCompatTextView, and the layout must declare them with types that
 * match.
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

import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

public final class DepositStatusItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView amount;

    @NonNull
    public final MaterialTextView amountCurrency;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView name;

    /**
     * Status text; paired with statusIcon below.
     */
    @NonNull
    public final AppCompatTextView status;

    @NonNull
    public final AppCompatImageView statusIcon;

    /**
     * Every argument comes from a lookup in bind that already passed its null check.
     */
    private DepositStatusItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView amount, @NonNull MaterialTextView amountCurrency, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name, @NonNull AppCompatTextView status, @NonNull AppCompatImageView statusIcon) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountCurrency = amountCurrency;
        this.icon = icon;
        this.name = name;
        this.status = status;
        this.statusIcon = statusIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DepositStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a row that is not attached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate hands back the row itself; attaching happens afterward,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.deposit_status_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DepositStatusItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is amount, amount_currency, icon, name, status, status_icon; the first
        // missing one breaks out with its id kept in id.
        missingId: {
            id = R.id.amount;
            // A view with this id that is not a MaterialTextView would throw ClassCastException
            // here instead of being reported as missing.
            MaterialTextView amount = rootView.findViewById(id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.amount_currency;
            MaterialTextView amountCurrency = rootView.findViewById(id);
            if (amountCurrency == null) {
                break missingId;
            }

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

            id = R.id.status;
            AppCompatTextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = R.id.status_icon;
            AppCompatImageView statusIcon = rootView.findViewById(id);
            if (statusIcon == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout root is a
            // ConstraintLayout.
            return new DepositStatusItemBinding((ConstraintLayout) rootView, amount, amountCurrency, icon, name, status, statusIcon);
        }
        // The resource name of the failing id is put into the message, e.g. the status id's name
        // if only the status view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
