/*
 * Binds the change-password layout to one object with final fields. The fields cover the app bar,
 * toolbar, continue button, the current and new password fields with their layouts, and five
 * requirement text views. inflate loads the layout and passes its root to bind. bind looks up each
 * view by id in a fixed order and throws, naming the id, at the first one it can't find; otherwise
 * it builds the object. Because construction follows only after every lookup succeeds, no field is
 * ever null, and the coordinator field is the same object that getRoot returns.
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

/**
 * Holds strong references to every bound view for as long as the instance itself stays reachable.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * The same instance as rootView, exposed as a public field while rootView is reached through
   * getRoot.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputEditText inputCurrentPassword;

  @NonNull
  public final TextInputLayout inputLayoutCurrentPassword;

  @NonNull
  public final TextInputLayout inputLayoutNewPassword;

  @NonNull
  public final TextInputEditText inputNewPassword;

  /**
   * Each of the five requirement views is looked up and checked on its own, so a layout that lacks
   * any one of them makes bind throw.
   */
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

  private FragmentChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnContinue,
      @NonNull CoordinatorLayout coordinator,
      @NonNull TextInputEditText inputCurrentPassword,
      @NonNull TextInputLayout inputLayoutCurrentPassword,
      @NonNull TextInputLayout inputLayoutNewPassword,
      @NonNull TextInputEditText inputNewPassword,
      @NonNull MaterialTextView requirementConsecutive,
      @NonNull MaterialTextView requirementLength,
      @NonNull MaterialTextView requirementLowercase,
      @NonNull MaterialTextView requirementNumber,
      @NonNull MaterialTextView requirementUppercase,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnContinue = btnContinue;
    this.coordinator = coordinator;
    this.inputCurrentPassword = inputCurrentPassword;
    this.inputLayoutCurrentPassword = inputLayoutCurrentPassword;
    this.inputLayoutNewPassword = inputLayoutNewPassword;
    this.inputNewPassword = inputNewPassword;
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
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a call with no parent and no attaching; no container supplies layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; when a parent is
    // given, it only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // Attaching happens here, by hand, only when asked; a true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the error message.
    int id;
    // The order of the lookups below decides which id is reported. For example, if the layout
    // lacks both requirement_length and toolbar, the requirement_length check breaks first, so the
    // message names requirement_length and never reaches toolbar.
    missingId: {
      id = R.id.appbar;
      // findViewById checks the root and then its descendants and returns the first match. Its
      // generic result is cast at assignment, so a view with this id but another class throws
      // ClassCastException rather than breaking.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      // No lookup is made for the coordinator: the root is cast directly, and a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.input_current_password;
      TextInputEditText inputCurrentPassword = rootView.findViewById(id);
      if (inputCurrentPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_current_password;
      TextInputLayout inputLayoutCurrentPassword = rootView.findViewById(id);
      if (inputLayoutCurrentPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_new_password;
      TextInputLayout inputLayoutNewPassword = rootView.findViewById(id);
      if (inputLayoutNewPassword == null) {
        break missingId;
      }

      id = R.id.input_new_password;
      TextInputEditText inputNewPassword = rootView.findViewById(id);
      if (inputNewPassword == null) {
        break missingId;
      }

      // The requirement views are checked consecutive, length, lowercase, number, then uppercase,
      // matching the constructor's parameter order.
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

      // Reached only after all twelve lookups returned views. The root is cast a second time for
      // the private rootView parameter.
      return new FragmentChangePasswordBinding((CoordinatorLayout) rootView, appbar, btnContinue,
          coordinator, inputCurrentPassword, inputLayoutCurrentPassword, inputLayoutNewPassword,
          inputNewPassword, requirementConsecutive, requirementLength, requirementLowercase,
          requirementNumber, requirementUppercase, toolbar);
    }
    // Runs only through a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
