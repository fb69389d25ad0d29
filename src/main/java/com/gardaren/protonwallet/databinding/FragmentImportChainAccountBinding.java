/*
 * Turns the R.layout.fragment_import_chain_account layout into typed view references. The inflate
 * overloads build the view tree, and bind resolves each required child by id in a fixed order. The
 * root itself serves as the coordinator. The private constructor runs only after every lookup is
 * non-null, so the public fields always hold views. A missing view makes bind throw a
 * NullPointerException that names it by resource.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

public final class FragmentImportChainAccountBinding implements ViewBinding {
  /**
   * The root handed to bind; getRoot returns it, and coordinator holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnImportGoogleDrive;

  @NonNull
  public final AppCompatButton btnImportPrivateKey;

  /**
   * Cast from the root in bind, not found by id, so no missing-view check covers it.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialTextView missingKeyBlurb;

  @NonNull
  public final AppCompatImageView missingKeyImage;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentImportChainAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnImportGoogleDrive,
      @NonNull AppCompatButton btnImportPrivateKey, @NonNull CoordinatorLayout coordinator,
      @NonNull MaterialTextView missingKeyBlurb, @NonNull AppCompatImageView missingKeyImage,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnImportGoogleDrive = btnImportGoogleDrive;
    this.btnImportPrivateKey = btnImportPrivateKey;
    this.coordinator = coordinator;
    this.missingKeyBlurb = missingKeyBlurb;
    this.missingKeyImage = missingKeyImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportChainAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching: the root is returned detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportChainAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater, so the parent only affects layout params.
    // The addView below attaches the view, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_import_chain_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportChainAccountBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its resource name.
    int id;
    // Lookup order decides which view is reported. For example, with btn_import_private_key and
    // toolbar both missing, only btn_import_private_key appears in the message.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_import_google_drive;
      AppCompatButton btnImportGoogleDrive = (AppCompatButton) rootView.findViewById(id);
      if (btnImportGoogleDrive == null) {
        break missingId;
      }

      id = R.id.btn_import_private_key;
      AppCompatButton btnImportPrivateKey = (AppCompatButton) rootView.findViewById(id);
      if (btnImportPrivateKey == null) {
        break missingId;
      }

      // The root is cast here, after both button lookups. A non-CoordinatorLayout root therefore
      // throws ClassCastException only once appbar and both buttons are found.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.missing_key_blurb;
      MaterialTextView missingKeyBlurb = (MaterialTextView) rootView.findViewById(id);
      if (missingKeyBlurb == null) {
        break missingId;
      }

      id = R.id.missing_key_image;
      AppCompatImageView missingKeyImage = (AppCompatImageView) rootView.findViewById(id);
      if (missingKeyImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Any cast in bind also throws ClassCastException if the view found under an id is not of
      // the declared type.
      return new FragmentImportChainAccountBinding((CoordinatorLayout) rootView, appbar,
          btnImportGoogleDrive, btnImportPrivateKey, coordinator, missingKeyBlurb, missingKeyImage,
          toolbar);
    }
    // Names the view that was missing, e.g. "com.gardaren.protonwallet:id/missing_key_image", in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
