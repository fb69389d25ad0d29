/*
 * Collects the views of the private-key backup screen, with a CoordinatorLayout root. The screen
 * holds an app bar and toolbar, a text view for the key, a disclaimer text and two buttons. Both
 * inflate overloads end in bind. bind checks every child by id in a fixed order and either builds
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
import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

public final class FragmentBackupPrivateKeyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialTextView backupKeyDisclaimer;

  @NonNull
  public final AppCompatButton btnBackup;

  @NonNull
  public final AppCompatButton btnManual;

  /**
   * Always the root view itself; bind assigns it without a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialTextView privateKey;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentBackupPrivateKeyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialTextView backupKeyDisclaimer,
      @NonNull AppCompatButton btnBackup, @NonNull AppCompatButton btnManual,
      @NonNull CoordinatorLayout coordinator, @NonNull MaterialTextView privateKey,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backupKeyDisclaimer = backupKeyDisclaimer;
    this.btnBackup = btnBackup;
    this.btnManual = btnManual;
    this.coordinator = coordinator;
    this.privateKey = privateKey;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackupPrivateKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackupPrivateKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_backup_private_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackupPrivateKeyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // id is updated before every lookup, so the first lookup to return null leaves its id here
      // for the message after the block.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backup_key_disclaimer;
      MaterialTextView backupKeyDisclaimer = rootView.findViewById(id);
      if (backupKeyDisclaimer == null) {
        break missingId;
      }

      id = R.id.btn_backup;
      AppCompatButton btnBackup = rootView.findViewById(id);
      if (btnBackup == null) {
        break missingId;
      }

      id = R.id.btn_manual;
      AppCompatButton btnManual = rootView.findViewById(id);
      if (btnManual == null) {
        break missingId;
      }

      // Cast from the root, not found by id, so it needs no null check. A root of another type
      // throws ClassCastException here, after the four lookups above have already run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.private_key;
      MaterialTextView privateKey = rootView.findViewById(id);
      if (privateKey == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new FragmentBackupPrivateKeyBinding((CoordinatorLayout) rootView, appbar,
          backupKeyDisclaimer, btnBackup, btnManual, coordinator, privateKey, toolbar);
    }
    // The resource name, not the raw integer, goes into the message, so the failure points at the
    // absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
