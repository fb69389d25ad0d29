/*
 * Gives typed access to the views of the sign-up layout: inflate builds the view tree, and bind
 * looks up each required view by id in a fixed order before calling the private constructor. The
 * lookup stops at the first absent id and raises a NullPointerException naming it, so a binding
 * object exists only when all of its views were found. The email and password fields, their
 * wrapping layouts, the five requirement labels, the next button, the app bar and the toolbar are
 * exposed as public final fields for the fragment's code.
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

public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final MaterialTextView requirementConsecutive;

  @NonNull
  public final MaterialTextView requirementLength;

  @NonNull
  public final MaterialTextView requirementLowercase;

  @NonNull
  public final MaterialTextView requirementNumber;

  @NonNull
  public final MaterialTextView requirementUppercase;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so every instance comes from bind, which has already checked that no view is null.
   */
  private FragmentSignupBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatButton btnNext, @NonNull CoordinatorLayout coordinator,
      @NonNull TextInputEditText inputEmail, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull TextInputEditText inputPassword,
      @NonNull MaterialTextView requirementConsecutive, @NonNull MaterialTextView requirementLength,
      @NonNull MaterialTextView requirementLowercase, @NonNull MaterialTextView requirementNumber,
      @NonNull MaterialTextView requirementUppercase, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.coordinator = coordinator;
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputPassword = inputPassword;
    this.requirementConsecutive = requirementConsecutive;
    this.requirementLength = requirementLength;
    this.requirementLowercase = requirementLowercase;
    this.requirementNumber = requirementNumber;
    this.requirementUppercase = requirementUppercase;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root itself when asked; a null parent with
    // attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the id checks on the fresh tree, so a layout that lacks one of the views fails
    // here rather than later in the fragment.
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so that on a miss the message below names the
      // view that was looked for.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // The root itself serves as the coordinator and is not looked up; a root of another type
      // fails this cast with a ClassCastException instead of the missing-view error.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.input_email;
      TextInputEditText inputEmail = rootView.findViewById(id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = rootView.findViewById(id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = rootView.findViewById(id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputEditText inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.requirement_consecutive;
      MaterialTextView requirementConsecutive = rootView.findViewById(id);
      if (requirementConsecutive == null) {
        break missingId;
      }

      id = R.id.requirement_length;
      MaterialTextView requirementLength = rootView.findViewById(id);
      if (requirementLength == null) {
        break missingId;
      }

      id = R.id.requirement_lowercase;
      MaterialTextView requirementLowercase = rootView.findViewById(id);
      if (requirementLowercase == null) {
        break missingId;
      }

      id = R.id.requirement_number;
      MaterialTextView requirementNumber = rootView.findViewById(id);
      if (requirementNumber == null) {
        break missingId;
      }

      id = R.id.requirement_uppercase;
      MaterialTextView requirementUppercase = rootView.findViewById(id);
      if (requirementUppercase == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their views.
      return new FragmentSignupBinding((CoordinatorLayout) rootView, appbar, btnNext, coordinator,
          inputEmail, inputLayoutEmail, inputLayoutPassword, inputPassword,
          requirementConsecutive, requirementLength, requirementLowercase, requirementNumber,
          requirementUppercase, toolbar);
    }
    // id still holds the id that failed. Its full resource name goes into the message, for example
    // "com.gardaren.protonwallet:id/btn_next".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; the ids after it are never checked, so adding one
    // view back may reveal the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
