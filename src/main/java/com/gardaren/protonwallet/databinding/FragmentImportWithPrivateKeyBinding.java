/*
 * Holds typed references to the views of the fragment_import_with_private_key layout, whose root
 * is a CoordinatorLayout. The inflate methods build the view tree and pass it to bind. bind looks
 * up each required child by id and either returns a binding with every field set or throws naming
 * the first id it could not find. The root is also stored as the coordinator field, so getRoot()
 * and coordinator are the same view.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gardaren.protonwallet.R;

public final class FragmentImportWithPrivateKeyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnImport;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputLayout inputLayoutPrivateKey;

  @NonNull
  public final TextInputEditText inputPrivateKey;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentImportWithPrivateKeyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnImport,
      @NonNull CoordinatorLayout coordinator, @NonNull TextInputLayout inputLayoutPrivateKey,
      @NonNull TextInputEditText inputPrivateKey, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnImport = btnImport;
    this.coordinator = coordinator;
    this.inputLayoutPrivateKey = inputLayoutPrivateKey;
    this.inputPrivateKey = inputPrivateKey;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportWithPrivateKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportWithPrivateKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees this layout's root; parent still supplies layout
    // params, and the root is added by hand only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_import_with_private_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportWithPrivateKeyBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so breaking out of the labelled block leaves the missing
    // view's id for the message after it.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_import;
      AppCompatButton btnImport = rootView.findViewById(id);
      if (btnImport == null) {
        break missingId;
      }

      // The root is the coordinator, so there is no lookup; a root that is not a CoordinatorLayout
      // fails with ClassCastException rather than the missing-id error.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.input_layout_private_key;
      TextInputLayout inputLayoutPrivateKey = rootView.findViewById(id);
      if (inputLayoutPrivateKey == null) {
        break missingId;
      }

      id = R.id.input_private_key;
      TextInputEditText inputPrivateKey = rootView.findViewById(id);
      if (inputPrivateKey == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentImportWithPrivateKeyBinding((CoordinatorLayout) rootView, appbar,
          btnImport, coordinator, inputLayoutPrivateKey, inputPrivateKey, toolbar);
    }
    // getResourceName gives the id's full package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
