/*
 * Wraps the dialog_payment_sent layout, whose root is a LinearLayout with no child views exposed.
 * inflate builds the view tree and bind only checks and casts its root. There is no id lookup
 * because no view is referenced.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardaren.protonwallet.R;

public final class DialogPaymentSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogPaymentSentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only on request, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_payment_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentSentBinding bind(@NonNull View rootView) {
    // The null check is the only validation, since no child views are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the view is not a LinearLayout.
    return new DialogPaymentSentBinding((LinearLayout) rootView);
  }
}
