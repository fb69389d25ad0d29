/*
 * Binds a small amount block, a ConstraintLayout holding two text views: the amount and its
 * currency. inflate creates the view tree and bind looks up both IDs, throwing with the name of
 * the first one missing. The object is immutable and only exposes the two views and the root.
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

public final class LayoutAmountContainerAltBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView amountCurrency;

  private LayoutAmountContainerAltBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView amountCurrency) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountCurrency = amountCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmountContainerAltBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no parent-derived layout
    // params until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmountContainerAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_amount_container_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmountContainerAltBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      // findViewById returns null when the ID is absent, which breaks out to the throw. A view of
      // another class under this ID fails with ClassCastException instead.
      AppCompatTextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_currency;
      AppCompatTextView amountCurrency = rootView.findViewById(id);
      if (amountCurrency == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new LayoutAmountContainerAltBinding((ConstraintLayout) rootView, amount,
          amountCurrency);
    }
    // Only reached through a break, so id is the ID that was not found; getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
