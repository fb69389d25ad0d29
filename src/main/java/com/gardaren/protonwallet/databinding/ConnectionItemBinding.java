/*
 * View binding for the connection list row, which holds a URL text, a preferred-choice radio
 * button and three pairs of title and value texts for blocks behind, response and sync. inflate
 * creates the row from R.layout.connection_item and hands it to bind, which resolves all eight
 * views by id in a fixed order. If any is missing, binding fails with a NullPointerException
 * naming that id, so a half-filled binding is never returned. The root is kept only for getRoot.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardaren.protonwallet.R;

public final class ConnectionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView blocksBehind;

    @NonNull
    public final AppCompatTextView blocksBehindTitle;

    /**
     * The only non-text view in the row; the layout must declare preferred_btn as a RadioButton
     * for the lookup in bind to succeed.
     */
    @NonNull
    public final RadioButton preferredBtn;

    @NonNull
    public final AppCompatTextView response;

    @NonNull
    public final AppCompatTextView responseTitle;

    @NonNull
    public final AppCompatTextView sync;

    @NonNull
    public final AppCompatTextView syncTitle;

    @NonNull
    public final AppCompatTextView url;

    /**
     * All arguments come from bind after the null checks, so every field is non-null once
     * constructed.
     */
    private ConnectionItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView blocksBehind, @NonNull AppCompatTextView blocksBehindTitle, @NonNull RadioButton preferredBtn, @NonNull AppCompatTextView response, @NonNull AppCompatTextView responseTitle, @NonNull AppCompatTextView sync, @NonNull AppCompatTextView syncTitle, @NonNull AppCompatTextView url) {
        this.rootView = rootView;
        this.blocksBehind = blocksBehind;
        this.blocksBehindTitle = blocksBehindTitle;
        this.preferredBtn = preferredBtn;
        this.response = response;
        this.responseTitle = responseTitle;
        this.sync = sync;
        this.syncTitle = syncTitle;
        this.url = url;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConnectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, returning a detached row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConnectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the row itself, which bind then wraps; when
        // attaching, the row is added to parent afterward and parent must not be null.
        View root = inflater.inflate(R.layout.connection_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConnectionItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in this order: blocks_behind, blocks_behind_title, preferred_btn,
        // response, response_title, sync, sync_title, url; the first null one ends the block.
        missingId: {
            id = R.id.blocks_behind;
            AppCompatTextView blocksBehind = rootView.findViewById(id);
            if (blocksBehind == null) {
                break missingId;
            }

            id = R.id.blocks_behind_title;
            AppCompatTextView blocksBehindTitle = rootView.findViewById(id);
            if (blocksBehindTitle == null) {
                break missingId;
            }

            id = R.id.preferred_btn;
            // findViewById returns the declared type by cast, so a view with this id of another
            // type would throw ClassCastException here rather than be reported as missing.
            RadioButton preferredBtn = rootView.findViewById(id);
            if (preferredBtn == null) {
                break missingId;
            }

            id = R.id.response;
            AppCompatTextView response = rootView.findViewById(id);
            if (response == null) {
                break missingId;
            }

            id = R.id.response_title;
            AppCompatTextView responseTitle = rootView.findViewById(id);
            if (responseTitle == null) {
                break missingId;
            }

            id = R.id.sync;
            AppCompatTextView sync = rootView.findViewById(id);
            if (sync == null) {
                break missingId;
            }

            id = R.id.sync_title;
            AppCompatTextView syncTitle = rootView.findViewById(id);
            if (syncTitle == null) {
                break missingId;
            }

            id = R.id.url;
            AppCompatTextView url = rootView.findViewById(id);
            if (url == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view.
            return new ConnectionItemBinding((ConstraintLayout) rootView, blocksBehind, blocksBehindTitle,
                    preferredBtn, response, responseTitle, sync, syncTitle, url);
        }
        // id still holds the last id tried, which is the one that was not found, e.g. sync_title
        // if the first six succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
