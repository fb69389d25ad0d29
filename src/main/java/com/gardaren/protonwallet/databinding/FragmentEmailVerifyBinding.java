/*
 * Turns the R.layout.fragment_email_verify layout into typed view references. The inflate
 * overloads build the view tree and hand the root to bind. bind finds each required child by id
 * and takes the root itself as the coordinator. It builds the binding only after every lookup is
 * non-null, so callers can use the public fields without null checks. The first failed lookup ends
 * bind with a NullPointerException naming that view.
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

public final class FragmentEmailVerifyBinding implements ViewBinding {
  /**
   * The root passed to bind. getRoot returns it, and it is also stored in coordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * Not found by id but cast from the root, so it is the same view as getRoot.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputEditText inputCode;

  @NonNull
  public final MaterialTextView inputCodeTitle;

  @NonNull
  public final TextInputLayout inputLayoutCode;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentEmailVerifyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnContinue,
      @NonNull CoordinatorLayout coordinator, @NonNull TextInputEditText inputCode,
      @NonNull MaterialTextView inputCodeTitle, @NonNull TextInputLayout inputLayoutCode,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnContinue = btnContinue;
    this.coordinator = coordinator;
    this.inputCode = inputCode;
    this.inputCodeTitle = inputCodeTitle;
    this.inputLayoutCode = inputLayoutCode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. The parent only shapes layout params, and the
    // addView below does any attaching. A true flag with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_email_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailVerifyBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its resource name.
    int id;
    // Lookups run in declaration order, so the first missing view is the one reported. For
    // example, with input_code_title and toolbar both missing, the message names input_code_title.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = (AppCompatButton) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a CoordinatorLayout. It runs only
      // after appbar and btn_continue are found, so a missing one of those is reported first.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.input_code;
      TextInputEditText inputCode = (TextInputEditText) rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.input_code_title;
      MaterialTextView inputCodeTitle = (MaterialTextView) rootView.findViewById(id);
      if (inputCodeTitle == null) {
        break missingId;
      }

      id = R.id.input_layout_code;
      TextInputLayout inputLayoutCode = (TextInputLayout) rootView.findViewById(id);
      if (inputLayoutCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Each cast in bind also requires the view found under an id to have the declared type, or
      // it throws ClassCastException.
      return new FragmentEmailVerifyBinding((CoordinatorLayout) rootView, appbar, btnContinue,
          coordinator, inputCode, inputCodeTitle, inputLayoutCode, toolbar);
    }
    // Reports the missing view by full name, e.g. "com.gardaren.protonwallet:id/input_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
