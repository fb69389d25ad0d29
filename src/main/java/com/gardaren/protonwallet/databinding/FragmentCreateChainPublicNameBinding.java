/*
 * Binds the create-chain-public-name layout to one object with final fields. The fields cover the
 * app bar, toolbar, next button, the public name field with its layout, and its title and subtitle
 * text views. inflate loads the layout and hands its root to bind. bind looks up seven views by id
 * in a fixed order and builds the object only when all are found; the first absent one ends in a
 * NullPointerException naming its id. The coordinator field is always the root itself.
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

public final class FragmentCreateChainPublicNameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Holds the same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputLayout inputLayoutPublicName;

  @NonNull
  public final TextInputEditText inputPublicName;

  @NonNull
  public final MaterialTextView inputPublicNameSubtitle;

  @NonNull
  public final MaterialTextView inputPublicNameTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCreateChainPublicNameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnNext,
      @NonNull CoordinatorLayout coordinator, @NonNull TextInputLayout inputLayoutPublicName,
      @NonNull TextInputEditText inputPublicName,
      @NonNull MaterialTextView inputPublicNameSubtitle,
      @NonNull MaterialTextView inputPublicNameTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.coordinator = coordinator;
    this.inputLayoutPublicName = inputLayoutPublicName;
    this.inputPublicName = inputPublicName;
    this.inputPublicNameSubtitle = inputPublicNameSubtitle;
    this.inputPublicNameTitle = inputPublicNameTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChainPublicNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container provides layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChainPublicNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; a given parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_create_chain_public_name, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChainPublicNameBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the error message.
    int id;
    // The check order sets which id is reported. If the subtitle and title are both absent, the
    // subtitle is checked first, so the message names input_public_name_subtitle.
    missingId: {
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

      // The root is cast without a lookup; a root that is not a CoordinatorLayout throws
      // ClassCastException instead of the missing-view message.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.input_layout_public_name;
      TextInputLayout inputLayoutPublicName = rootView.findViewById(id);
      if (inputLayoutPublicName == null) {
        break missingId;
      }

      id = R.id.input_public_name;
      TextInputEditText inputPublicName = rootView.findViewById(id);
      if (inputPublicName == null) {
        break missingId;
      }

      id = R.id.input_public_name_subtitle;
      MaterialTextView inputPublicNameSubtitle = rootView.findViewById(id);
      if (inputPublicNameSubtitle == null) {
        break missingId;
      }

      id = R.id.input_public_name_title;
      MaterialTextView inputPublicNameTitle = rootView.findViewById(id);
      if (inputPublicNameTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new FragmentCreateChainPublicNameBinding((CoordinatorLayout) rootView, appbar, btnNext,
          coordinator, inputLayoutPublicName, inputPublicName, inputPublicNameSubtitle,
          inputPublicNameTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; getResourceName turns id into its package:type/entry name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
