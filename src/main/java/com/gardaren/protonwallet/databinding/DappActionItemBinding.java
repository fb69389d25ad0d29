/*
 * View binding for the dapp action row, which has a ConstraintLayout root and a single text view
 * with the id data. inflate builds the row from R.layout.dapp_action_item and calls bind, which
 * returns the binding or throws NullPointerException naming the id when the text view is absent.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardaren.protonwallet.R;

public final class DappActionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView data;

    private DappActionItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView data) {
        this.rootView = rootView;
        this.data = data;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DappActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DappActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the row root; when attachToParent is true,
        // parent must be non-null because the row is added to it by hand.
        View root = inflater.inflate(R.layout.dapp_action_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DappActionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required view; if it is absent the break skips the return and the id's name
            // goes into the exception.
            id = R.id.data;
            AppCompatTextView data = rootView.findViewById(id);
            if (data == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new DappActionItemBinding((ConstraintLayout) rootView, data);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
