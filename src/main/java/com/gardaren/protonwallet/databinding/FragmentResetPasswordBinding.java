/*
 * Binds the reset password layout to typed references: a code field, a password field and a
 * confirmation field, each with its surrounding input layout, five requirement text views, a reset
 * button and the app bar. inflate always ends in bind. bind looks up every view by id in a fixed
 * order and builds the object only if all of them are found. Otherwise it throws, naming the first
 * missing id. The root view must be a CoordinatorLayout and serves as both getRoot and the
 * coordinator field.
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

public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * Same object as coordinator. Both are filled from the root passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnReset;

  /**
   * Filled by casting the root, not by an id lookup, so it cannot be missing the way the other
   * views can.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputEditText inputCode;

  @NonNull
  public final MaterialTextView inputCodeTitle;

  @NonNull
  public final TextInputEditText inputConfirmPassword;

  /**
   * Wraps inputCode. The edit text and its layout are separate fields, so hints or errors go on
   * this one and the text on the other.
   */
  @NonNull
  public final TextInputLayout inputLayoutCode;

  @NonNull
  public final TextInputLayout inputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputEditText inputPassword;

  /**
   * First of five requirement labels. bind looks them up in alphabetical order: consecutive,
   * length, lowercase, number, uppercase.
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

  /**
   * Private: the only caller is bind, after every lookup has returned a non-null view.
   */
  private FragmentResetPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnReset,
      @NonNull CoordinatorLayout coordinator, @NonNull TextInputEditText inputCode,
      @NonNull MaterialTextView inputCodeTitle, @NonNull TextInputEditText inputConfirmPassword,
      @NonNull TextInputLayout inputLayoutCode, @NonNull TextInputLayout inputLayoutConfirmPassword,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull TextInputEditText inputPassword,
      @NonNull MaterialTextView requirementConsecutive,
      @NonNull MaterialTextView requirementLength, @NonNull MaterialTextView requirementLowercase,
      @NonNull MaterialTextView requirementNumber, @NonNull MaterialTextView requirementUppercase,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnReset = btnReset;
    this.coordinator = coordinator;
    this.inputCode = inputCode;
    this.inputCodeTitle = inputCodeTitle;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputLayoutCode = inputLayoutCode;
    this.inputLayoutConfirmPassword = inputLayoutConfirmPassword;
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

  /**
   * Builds the layout detached, with no parent to derive layout params from.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only afterwards, so bind gets the
   * layout root itself. attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create layout params for the root even though
    // it does not attach it.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // After a break, id holds the last id assigned, which is the one whose lookup returned null.
    // For example, if input_code is missing, the loop stops there and later views such as the
    // password fields are never searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatButton btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      // Casting the root can throw ClassCastException here, after appbar and btn_reset have
      // already been found.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.input_code;
      TextInputEditText inputCode = rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.input_code_title;
      MaterialTextView inputCodeTitle = rootView.findViewById(id);
      if (inputCodeTitle == null) {
        break missingId;
      }

      id = R.id.input_confirm_password;
      TextInputEditText inputConfirmPassword = rootView.findViewById(id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_code;
      TextInputLayout inputLayoutCode = rootView.findViewById(id);
      if (inputLayoutCode == null) {
        break missingId;
      }

      id = R.id.input_layout_confirm_password;
      TextInputLayout inputLayoutConfirmPassword = rootView.findViewById(id);
      if (inputLayoutConfirmPassword == null) {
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

      // Only reached when all lookups succeeded. The root is cast a second time for rootView.
      return new FragmentResetPasswordBinding((CoordinatorLayout) rootView, appbar, btnReset,
          coordinator, inputCode, inputCodeTitle, inputConfirmPassword, inputLayoutCode,
          inputLayoutConfirmPassword, inputLayoutPassword, inputPassword, requirementConsecutive,
          requirementLength, requirementLowercase, requirementNumber, requirementUppercase, toolbar);
    }
    // getResourceName gives a package:id/entry string, used to name the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException rather than a layout-specific type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
