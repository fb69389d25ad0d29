/*
 * Wraps the withdraw-address layout in a view-binding object whose final fields point at its app
 * bar, toolbar, address input, scan and preview buttons and info text. inflate creates the view
 * tree, optionally adds it to a parent, then passes the root to bind. bind looks up each required
 * view by id and builds the instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the missing resource, so a returned binding never has a null field.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

public final class FragmentWithdrawAddressBinding implements ViewBinding {
  /**
   * Same object as coordinator, kept separately so getRoot can return it typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnPreview;

  @NonNull
  public final AppCompatImageButton btnScanAddress;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialTextView infoToast;

  @NonNull
  public final TextInputEditText inputAddress;

  @NonNull
  public final TextInputLayout inputLayoutAddress;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentWithdrawAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnPreview,
      @NonNull AppCompatImageButton btnScanAddress, @NonNull CoordinatorLayout coordinator,
      @NonNull MaterialTextView infoToast, @NonNull TextInputEditText inputAddress,
      @NonNull TextInputLayout inputLayoutAddress, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnPreview = btnPreview;
    this.btnScanAddress = btnScanAddress;
    this.coordinator = coordinator;
    this.infoToast = infoToast;
    this.inputAddress = inputAddress;
    this.inputLayoutAddress = inputLayoutAddress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the inflater can still take layout params from parent, with
    // attachment done by hand below; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_withdraw_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same checked lookup path serves both inflate and external callers.
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawAddressBinding bind(@NonNull View rootView) {
    // id holds the view ID that was being looked up when a required view turns out missing
    int id;
    // A labelled block: any failed lookup breaks out with id still naming the view being sought,
    // and only a pass where every view is found reaches the return inside.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      AppCompatButton btnPreview = rootView.findViewById(R.id.btn_preview);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_scan_address;
      AppCompatImageButton btnScanAddress = rootView.findViewById(R.id.btn_scan_address);
      if (btnScanAddress == null) {
        break missingId;
      }

      // The root itself serves as coordinator, so no lookup is done; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.info_toast;
      MaterialTextView infoToast = rootView.findViewById(R.id.info_toast);
      if (infoToast == null) {
        break missingId;
      }

      id = R.id.input_address;
      TextInputEditText inputAddress = rootView.findViewById(R.id.input_address);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_layout_address;
      TextInputLayout inputLayoutAddress = rootView.findViewById(R.id.input_layout_address);
      if (inputLayoutAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentWithdrawAddressBinding((CoordinatorLayout) rootView, appbar, btnPreview,
          btnScanAddress, coordinator, infoToast, inputAddress, inputLayoutAddress, toolbar);
    }
    // Turns the integer id into its resource name for the message; e.g. if only the toolbar is
    // absent, id was last set to R.id.toolbar and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
