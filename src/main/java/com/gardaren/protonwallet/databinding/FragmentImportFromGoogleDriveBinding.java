/*
 * Turns the R.layout.fragment_import_from_google_drive layout into typed view references. inflate
 * builds the view tree and hands the root to bind. bind resolves each child by id and uses the
 * root itself for the coordinator field. It constructs the binding only when every lookup
 * succeeds, so all public fields are non-null. Otherwise it throws a NullPointerException naming
 * the first view it could not find.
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
import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

public final class FragmentImportFromGoogleDriveBinding implements ViewBinding {
  /**
   * The root passed to bind. getRoot returns it, and coordinator is the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnImport;

  /**
   * Cast from the root rather than looked up, so this always equals getRoot.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final MaterialTextView inputPasswordTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentImportFromGoogleDriveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnImport,
      @NonNull CoordinatorLayout coordinator, @NonNull TextInputLayout inputLayoutPassword,
      @NonNull TextInputEditText inputPassword, @NonNull MaterialTextView inputPasswordTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnImport = btnImport;
    this.coordinator = coordinator;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputPassword = inputPassword;
    this.inputPasswordTitle = inputPasswordTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportFromGoogleDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportFromGoogleDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. Any parent only supplies layout params, and the addView
    // below attaches the view, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_import_from_google_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportFromGoogleDriveBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its resource name.
    int id;
    // Checks run appbar, btn_import, input_layout_password, input_password, input_password_title,
    // toolbar. With input_password and toolbar both absent, input_password is the one reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_import;
      AppCompatButton btnImport = (AppCompatButton) rootView.findViewById(id);
      if (btnImport == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, but only after
      // appbar and btn_import are found, so those are reported first if missing.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = (TextInputLayout) rootView.findViewById(id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputEditText inputPassword = (TextInputEditText) rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_password_title;
      MaterialTextView inputPasswordTitle = (MaterialTextView) rootView.findViewById(id);
      if (inputPasswordTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The views found by id must also match the cast types above, or bind fails with
      // ClassCastException instead of the missing-view exception.
      return new FragmentImportFromGoogleDriveBinding((CoordinatorLayout) rootView, appbar,
          btnImport, coordinator, inputLayoutPassword, inputPassword, inputPasswordTitle, toolbar);
    }
    // id still holds the failed lookup, giving e.g. "Missing required view with ID:
    // com.gardaren.protonwallet:id/input_password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
