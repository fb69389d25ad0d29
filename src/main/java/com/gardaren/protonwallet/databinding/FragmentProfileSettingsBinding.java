/*
 * Holds direct references to the views of the profile settings layout, so callers reach them
 * without repeated lookups. A caller either lets inflate build R.layout.fragment_profile_settings
 * or passes an existing root to bind. Both paths end in bind, which finds each required view by id
 * and passes the results to the private constructor. The root must be a CoordinatorLayout, and
 * that one object is exposed both through getRoot and through the coordinator field. If any listed
 * view is absent, bind throws instead of returning a partly filled object.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

public final class FragmentProfileSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same instance in coordinator as well, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final FloatingActionButton btnEditAvatar;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is identical to
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutUsername;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final MaterialTextView inputPublicNameSubtitle;

  @NonNull
  public final TextInputEditText inputUsername;

  @NonNull
  public final ConstraintLayout publicNameContainer;

  @NonNull
  public final SwitchMaterial publicNameSwitch;

  @NonNull
  public final MaterialTextView publicNameTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already rejected a null result for every
   * lookup before calling this.
   */
  private FragmentProfileSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView avatar,
      @NonNull FloatingActionButton btnEditAvatar, @NonNull AppCompatButton btnSave,
      @NonNull CoordinatorLayout coordinator, @NonNull TextInputLayout inputLayoutName,
      @NonNull TextInputLayout inputLayoutUsername, @NonNull TextInputEditText inputName,
      @NonNull MaterialTextView inputPublicNameSubtitle, @NonNull TextInputEditText inputUsername,
      @NonNull ConstraintLayout publicNameContainer, @NonNull SwitchMaterial publicNameSwitch,
      @NonNull MaterialTextView publicNameTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avatar = avatar;
    this.btnEditAvatar = btnEditAvatar;
    this.btnSave = btnSave;
    this.coordinator = coordinator;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutUsername = inputLayoutUsername;
    this.inputName = inputName;
    this.inputPublicNameSubtitle = inputPublicNameSubtitle;
    this.inputUsername = inputUsername;
    this.publicNameContainer = publicNameContainer;
    this.publicNameSwitch = publicNameSwitch;
    this.publicNameTitle = publicNameTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root layout params are not resolved
   * against any container and the view starts detached.
   */
  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attach and then adds the root by hand, so bind receives the
   * layout's own root rather than the parent. With attachToParent true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater use it to build layout params for
    // the root.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before calling findViewById, so after a break id holds the one that
    // failed. Lookups run in a fixed order, so when several views are missing only the first in
    // this order is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.avatar;
      AppCompatImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_edit_avatar;
      FloatingActionButton btnEditAvatar = rootView.findViewById(id);
      if (btnEditAvatar == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // The root is cast here, after the first four lookups, so a layout whose root is not a
      // CoordinatorLayout fails with ClassCastException at this point.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.input_layout_name;
      TextInputLayout inputLayoutName = rootView.findViewById(id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.input_layout_username;
      TextInputLayout inputLayoutUsername = rootView.findViewById(id);
      if (inputLayoutUsername == null) {
        break missingId;
      }

      id = R.id.input_name;
      TextInputEditText inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_public_name_subtitle;
      MaterialTextView inputPublicNameSubtitle = rootView.findViewById(id);
      if (inputPublicNameSubtitle == null) {
        break missingId;
      }

      id = R.id.input_username;
      TextInputEditText inputUsername = rootView.findViewById(id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.public_name_container;
      ConstraintLayout publicNameContainer = rootView.findViewById(id);
      if (publicNameContainer == null) {
        break missingId;
      }

      id = R.id.public_name_switch;
      SwitchMaterial publicNameSwitch = rootView.findViewById(id);
      if (publicNameSwitch == null) {
        break missingId;
      }

      id = R.id.public_name_title;
      MaterialTextView publicNameTitle = rootView.findViewById(id);
      if (publicNameTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast again for the private
      // rootView field.
      return new FragmentProfileSettingsBinding((CoordinatorLayout) rootView, appbar, avatar,
          btnEditAvatar, btnSave, coordinator, inputLayoutName, inputLayoutUsername, inputName,
          inputPublicNameSubtitle, inputUsername, publicNameContainer, publicNameSwitch,
          publicNameTitle, toolbar);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, for example
    // com.gardaren.protonwallet:id/toolbar, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code catching that type also catches a
    // mismatch between this class and the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
