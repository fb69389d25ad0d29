/*
 * Wraps the backup private key warning layout in one object whose final fields point at its app
 * bar, toolbar, phrase input and its layout, continue button and root coordinator, so callers need
 * no repeated lookups. Callers either use inflate, which loads the layout and hands its root to
 * bind, or call bind on a view tree they have already inflated. bind resolves every required view
 * before it builds the object, so a binding that exists never holds a null field. The first
 * required view that can't be found ends in a NullPointerException naming its resource id.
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

public final class FragmentBackupPrivateKeyWarningBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputLayout inputLayoutPhrase;

  @NonNull
  public final TextInputEditText inputPhrase;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private FragmentBackupPrivateKeyWarningBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnContinue,
      @NonNull CoordinatorLayout coordinator, @NonNull TextInputLayout inputLayoutPhrase,
      @NonNull TextInputEditText inputPhrase, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnContinue = btnContinue;
    this.coordinator = coordinator;
    this.inputLayoutPhrase = inputLayoutPhrase;
    this.inputPhrase = inputPhrase;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackupPrivateKeyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackupPrivateKeyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than the parent; the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_backup_private_key_warning, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackupPrivateKeyWarningBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the error message.
    int id;
    // Each found view falls through to the next lookup, and the first null breaks out with id
    // still set to that view. The return sits inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      // The coordinator is the root itself, cast without a lookup; a root of any other type throws
      // ClassCastException instead of the missing-view message.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.input_layout_phrase;
      TextInputLayout inputLayoutPhrase = rootView.findViewById(id);
      if (inputLayoutPhrase == null) {
        break missingId;
      }

      id = R.id.input_phrase;
      TextInputEditText inputPhrase = rootView.findViewById(id);
      if (inputPhrase == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBackupPrivateKeyWarningBinding((CoordinatorLayout) rootView, appbar,
          btnContinue, coordinator, inputLayoutPhrase, inputPhrase, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so when only the
    // toolbar is absent the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
