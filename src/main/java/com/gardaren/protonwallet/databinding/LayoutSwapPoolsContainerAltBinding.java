/*
 * Binds a layout with a ConstraintLayout root holding two text views, swap_pool1_container and
 * swap_pool2_container. bind finds them by id in that order and throws a NullPointerException
 * naming the first id that is absent. Both inflate overloads inflate detached, optionally add the
 * view to the parent, and finish through bind.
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

public final class LayoutSwapPoolsContainerAltBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView swapPool1Container;

    @NonNull
    public final AppCompatTextView swapPool2Container;

    private LayoutSwapPoolsContainerAltBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView swapPool1Container,
            @NonNull AppCompatTextView swapPool2Container) {
        this.rootView = rootView;
        this.swapPool1Container = swapPool1Container;
        this.swapPool2Container = swapPool2Container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSwapPoolsContainerAltBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSwapPoolsContainerAltBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached by the inflater, so addView runs only when attachToParent is
        // true. A null parent in that case throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_swap_pools_container_alt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSwapPoolsContainerAltBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it holds the id of the view that was
        // not found.
        int id;
        // A lookup that returns null leaves this labeled block. A match of the wrong class instead
        // fails with ClassCastException on assignment.
        missingId: {
            id = R.id.swap_pool1_container;
            AppCompatTextView swapPool1Container = rootView.findViewById(id);
            if (swapPool1Container == null) {
                break missingId;
            }

            id = R.id.swap_pool2_container;
            AppCompatTextView swapPool2Container = rootView.findViewById(id);
            if (swapPool2Container == null) {
                break missingId;
            }

            // Reaching here means both views were found. The root is cast to ConstraintLayout and
            // throws ClassCastException for any other class.
            return new LayoutSwapPoolsContainerAltBinding((ConstraintLayout) rootView,
                    swapPool1Container, swapPool2Container);
        }
        // The numeric id is converted to its resource name, so the error names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
