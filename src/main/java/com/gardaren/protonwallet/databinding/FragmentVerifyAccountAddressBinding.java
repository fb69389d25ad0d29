/*
 * Collects typed references to the views of the account address verification layout: a toolbar and
 * app bar, paired TextInputLayout and TextInputEditText fields for two address lines, city, state
 * and zip, a FragmentContainerView, title texts and a next button. Callers either inflate
 * R.layout.fragment_verify_account_address through inflate, which then binds the new root, or bind
 * a root they already have. bind checks every required child in a fixed order and builds the
 * object only when none is missing. Otherwise it throws a NullPointerException with the resource
 * name of the first absent view.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

/**
 * Inputs are exposed as separate TextInputLayout and TextInputEditText fields, for example
 * inputLayoutZip and inputZip; bind looks each up by its own ID, so both IDs must exist in the
 * layout.
 */
public final class FragmentVerifyAccountAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * This refers to the same CoordinatorLayout as rootView, since bind casts the root instead of
   * looking it up.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputEditText inputAddress1;

  @NonNull
  public final TextInputEditText inputAddress2;

  @NonNull
  public final TextInputEditText inputCity;

  @NonNull
  public final TextInputLayout inputLayoutAddress1;

  @NonNull
  public final TextInputLayout inputLayoutAddress2;

  @NonNull
  public final TextInputLayout inputLayoutCity;

  @NonNull
  public final TextInputLayout inputLayoutState;

  @NonNull
  public final TextInputLayout inputLayoutZip;

  @NonNull
  public final TextInputEditText inputState;

  @NonNull
  public final TextInputEditText inputZip;

  /**
   * bind checks only that this container view exists, not that any fragment is attached to it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The private constructor stores the already validated views; adding a view means updating the
   * fields, this parameter list and the call in bind together.
   */
  private FragmentVerifyAccountAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnNext,
      @NonNull CoordinatorLayout coordinator, @NonNull TextInputEditText inputAddress1,
      @NonNull TextInputEditText inputAddress2, @NonNull TextInputEditText inputCity,
      @NonNull TextInputLayout inputLayoutAddress1, @NonNull TextInputLayout inputLayoutAddress2,
      @NonNull TextInputLayout inputLayoutCity, @NonNull TextInputLayout inputLayoutState,
      @NonNull TextInputLayout inputLayoutZip, @NonNull TextInputEditText inputState,
      @NonNull TextInputEditText inputZip, @NonNull FragmentContainerView map,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.coordinator = coordinator;
    this.inputAddress1 = inputAddress1;
    this.inputAddress2 = inputAddress2;
    this.inputCity = inputCity;
    this.inputLayoutAddress1 = inputLayoutAddress1;
    this.inputLayoutAddress2 = inputLayoutAddress2;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutState = inputLayoutState;
    this.inputLayoutZip = inputLayoutZip;
    this.inputState = inputState;
    this.inputZip = inputZip;
    this.map = map;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyAccountAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyAccountAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; attaching is done separately so
    // the value returned by the inflater is always the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_verify_account_address, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a view is missing the exception is thrown after
      // the root is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyAccountAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is overwritten before every lookup; after a break it holds the ID that failed, which
      // the code after the block relies on.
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

      // No null check is needed for the root itself; a root that is not a CoordinatorLayout fails
      // with ClassCastException instead of the missing-view error.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // The lookups follow alphabetical ID order, so input_address1 is checked before
      // input_layout_address1 and, if both are missing, input_address1 is the one reported.
      id = R.id.input_address1;
      TextInputEditText inputAddress1 = rootView.findViewById(id);
      if (inputAddress1 == null) {
        break missingId;
      }

      id = R.id.input_address2;
      TextInputEditText inputAddress2 = rootView.findViewById(id);
      if (inputAddress2 == null) {
        break missingId;
      }

      id = R.id.input_city;
      TextInputEditText inputCity = rootView.findViewById(id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.input_layout_address1;
      TextInputLayout inputLayoutAddress1 = rootView.findViewById(id);
      if (inputLayoutAddress1 == null) {
        break missingId;
      }

      id = R.id.input_layout_address2;
      TextInputLayout inputLayoutAddress2 = rootView.findViewById(id);
      if (inputLayoutAddress2 == null) {
        break missingId;
      }

      id = R.id.input_layout_city;
      TextInputLayout inputLayoutCity = rootView.findViewById(id);
      if (inputLayoutCity == null) {
        break missingId;
      }

      id = R.id.input_layout_state;
      TextInputLayout inputLayoutState = rootView.findViewById(id);
      if (inputLayoutState == null) {
        break missingId;
      }

      id = R.id.input_layout_zip;
      TextInputLayout inputLayoutZip = rootView.findViewById(id);
      if (inputLayoutZip == null) {
        break missingId;
      }

      id = R.id.input_state;
      TextInputEditText inputState = rootView.findViewById(id);
      if (inputState == null) {
        break missingId;
      }

      id = R.id.input_zip;
      TextInputEditText inputZip = rootView.findViewById(id);
      if (inputZip == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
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

      // This line is reached only when every lookup succeeded, so the constructor receives no null
      // view.
      return new FragmentVerifyAccountAddressBinding((CoordinatorLayout) rootView, appbar, btnNext,
          coordinator, inputAddress1, inputAddress2, inputCity, inputLayoutAddress1,
          inputLayoutAddress2, inputLayoutCity, inputLayoutState, inputLayoutZip, inputState,
          inputZip, map, subtitle, title, toolbar);
    }
    // For a missing map container, for instance, the message would end with a resource name of the
    // form package:id/map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
