/*
 * View binding for the authorization list row: a ConstraintLayout root with an account text, an
 * icon and a name text. inflate creates the row from R.layout.authorization_item and passes it to
 * bind, which looks up the three views in a fixed order and throws NullPointerException naming the
 * first one not found. When attaching is requested, the row is added to the parent after
 * inflation, so the binding always wraps the row itself.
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

public final class AuthorizationItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView account;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView name;

    private AuthorizationItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView account, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name) {
        this.rootView = rootView;
        this.account = account;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthorizationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a row that is not attached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthorizationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the row root; parent is only used to
        // build layout params and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.authorization_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthorizationItemBinding bind(@NonNull View rootView) {
        int id;
        // Views are checked in the order account, icon, name; only the first missing one is
        // reported because the break leaves the block at once.
        missingId: {
            id = R.id.account;
            AppCompatTextView account = rootView.findViewById(id);
            if (account == null) {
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

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new AuthorizationItemBinding((ConstraintLayout) rootView, account, icon, name);
        }
        // The message includes the resource name of the failing id, taken from the last value
        // assigned before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
