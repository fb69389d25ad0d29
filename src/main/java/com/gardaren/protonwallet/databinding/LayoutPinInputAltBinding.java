/*
 * Binds a layout whose ConstraintLayout root contains two ConstraintLayout groups found by the ids
 * create_pin_inputs and confirm_pin_inputs. bind looks them up in turn and stops at the first one
 * missing, throwing a NullPointerException that names that id. inflate inflates without attaching,
 * adds the view to the parent only if asked, and then delegates to bind.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardaren.protonwallet.R;

public final class LayoutPinInputAltBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout confirmPinInputs;

    @NonNull
    public final ConstraintLayout createPinInputs;

    private LayoutPinInputAltBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout confirmPinInputs, @NonNull ConstraintLayout createPinInputs) {
        this.rootView = rootView;
        this.confirmPinInputs = confirmPinInputs;
        this.createPinInputs = createPinInputs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPinInputAltBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPinInputAltBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView attaches only when requested. A null parent
        // with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_pin_input_alt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPinInputAltBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so the error message after the block names the view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the shared error path. When both
        // lookups succeed, the method returns from inside the block and never reaches the throw.
        missingId: {
            id = R.id.confirm_pin_inputs;
            ConstraintLayout confirmPinInputs = rootView.findViewById(id);
            if (confirmPinInputs == null) {
                break missingId;
            }

            id = R.id.create_pin_inputs;
            ConstraintLayout createPinInputs = rootView.findViewById(id);
            if (createPinInputs == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new LayoutPinInputAltBinding((ConstraintLayout) rootView, confirmPinInputs,
                    createPinInputs);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
