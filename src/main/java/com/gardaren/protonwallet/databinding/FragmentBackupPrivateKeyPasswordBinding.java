/*
 * Collects the views of the password screen for a private-key backup, with a CoordinatorLayout
 * root. The screen has two password inputs, each held both as its TextInputEditText and as its
 * TextInputLayout wrapper, plus four requirement texts, a title, a toolbar and a backup button.
 * Both inflate overloads end in bind. bind checks twelve ids in a fixed order and either builds
 * the binding or throws NullPointerException naming the first id it could not find. The root is
 * also stored as the coordinator field.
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

public final class FragmentBackupPrivateKeyPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnBackup;

  /**
   * Always the same object as rootView; bind takes it from the root without a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * The edit text and its TextInputLayout wrapper come from separate ids and are held as separate
   * fields. The text is read from the edit text, while hint and error display belong to the
   * wrapper.
   */
  @NonNull
  public final TextInputEditText inputConfirmPassword;

  @NonNull
  public final TextInputLayout inputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final MaterialTextView requirementLength;

  @NonNull
  public final MaterialTextView requirementLowercase;

  @NonNull
  public final MaterialTextView requirementNumber;

  @NonNull
  public final MaterialTextView requirementUppercase;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentBackupPrivateKeyPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnBackup,
      @NonNull CoordinatorLayout coordinator, @NonNull TextInputEditText inputConfirmPassword,
      @NonNull TextInputLayout inputLayoutConfirmPassword,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull TextInputEditText inputPassword,
      @NonNull MaterialTextView requirementLength,
      @NonNull MaterialTextView requirementLowercase, @NonNull MaterialTextView requirementNumber,
      @NonNull MaterialTextView requirementUppercase, @NonNull MaterialTextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBackup = btnBackup;
    this.coordinator = coordinator;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputLayoutConfirmPassword = inputLayoutConfirmPassword;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputPassword = inputPassword;
    this.requirementLength = requirementLength;
    this.requirementLowercase = requirementLowercase;
    this.requirementNumber = requirementNumber;
    this.requirementUppercase = requirementUppercase;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackupPrivateKeyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackupPrivateKeyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below when asked. A true flag with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_backup_private_key_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackupPrivateKeyPasswordBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order written, and id is reassigned before each one. With several views
      // absent, the error names only the first.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_backup;
      AppCompatButton btnBackup = rootView.findViewById(id);
      if (btnBackup == null) {
        break missingId;
      }

      // Cast from the root without an id, so it needs no null check. A root that is not a
      // CoordinatorLayout throws ClassCastException here, after only appbar and btnBackup have
      // been checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // Each edit text is checked before its wrapper layout. If a layout is missing only its
      // wrapper, the error names the wrapper id.
      id = R.id.input_confirm_password;
      TextInputEditText inputConfirmPassword = rootView.findViewById(id);
      if (inputConfirmPassword == null) {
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

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The constructor takes fourteen views because
      // the root is passed twice, as rootView and as coordinator.
      return new FragmentBackupPrivateKeyPasswordBinding((CoordinatorLayout) rootView, appbar,
          btnBackup, coordinator, inputConfirmPassword, inputLayoutConfirmPassword,
          inputLayoutPassword, inputPassword, requirementLength, requirementLowercase,
          requirementNumber, requirementUppercase, title, toolbar);
    }
    // Maps the failing integer id to its resource name, so the message identifies which of the
    // twelve views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
