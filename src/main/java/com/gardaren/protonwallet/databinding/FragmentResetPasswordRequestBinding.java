/*
 * Binds the password recovery request layout to typed fields: an email edit text with its input
 * layout, a title text view, a recover button, the toolbar and the app bar. Both inflate overloads
 * end in bind. bind looks each view up by id and constructs the object only when all of them are
 * present. Otherwise it throws with the name of the first missing id. The root has to be a
 * CoordinatorLayout and is shared by rootView and coordinator.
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

public final class FragmentResetPasswordRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same instance is stored in coordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnRecover;

  /**
   * Set from the root cast, not from findViewById.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final MaterialTextView inputForgotPasswordTitle;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentResetPasswordRequestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnRecover,
      @NonNull CoordinatorLayout coordinator, @NonNull TextInputEditText inputEmail,
      @NonNull MaterialTextView inputForgotPasswordTitle, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnRecover = btnRecover;
    this.coordinator = coordinator;
    this.inputEmail = inputEmail;
    this.inputForgotPasswordTitle = inputForgotPasswordTitle;
    this.inputLayoutEmail = inputLayoutEmail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no parent for layout params.
   */
  @NonNull
  public static FragmentResetPasswordRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent by hand after inflation, so bind always sees the layout root. A
   * null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static FragmentResetPasswordRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_password_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id set to the first view that was
    // not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_recover;
      AppCompatButton btnRecover = rootView.findViewById(id);
      if (btnRecover == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, once appbar and
      // btn_recover have been found.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.input_email;
      TextInputEditText inputEmail = rootView.findViewById(id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_forgot_password_title;
      MaterialTextView inputForgotPasswordTitle = rootView.findViewById(id);
      if (inputForgotPasswordTitle == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = rootView.findViewById(id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the rootView field.
      return new FragmentResetPasswordRequestBinding((CoordinatorLayout) rootView, appbar,
          btnRecover, coordinator, inputEmail, inputForgotPasswordTitle, inputLayoutEmail, toolbar);
    }
    // Resolves the id to a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
