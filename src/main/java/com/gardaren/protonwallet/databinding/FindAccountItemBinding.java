/*
 * Holds the views of one account row under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind looks each view up by id in a fixed order and either returns a binding holding all of
 * them or throws NullPointerException naming the first id it could not find.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

public final class FindAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatRadioButton btnAccountSelected;

  @NonNull
  public final MaterialTextView displayName;

  @NonNull
  public final MaterialTextView username;

  private FindAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatRadioButton btnAccountSelected,
      @NonNull MaterialTextView displayName, @NonNull MaterialTextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnAccountSelected = btnAccountSelected;
    this.displayName = displayName;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.find_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindAccountItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id whose lookup
      // returned null. Lookups run in this order, so when several views are absent only the first
      // is reported.
      id = R.id.avatar;
      AppCompatImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_account_selected;
      AppCompatRadioButton btnAccountSelected = rootView.findViewById(id);
      if (btnAccountSelected == null) {
        break missingId;
      }

      id = R.id.display_name;
      MaterialTextView displayName = rootView.findViewById(id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.username;
      MaterialTextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new FindAccountItemBinding((ConstraintLayout) rootView, avatar, btnAccountSelected,
          displayName, username);
    }
    // Turns the numeric id into its full resource name for the message, so a layout without the
    // username view yields a message that ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
