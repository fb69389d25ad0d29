/*
 * Binds the create-chain-account layout to a single object with final fields. The fields cover the
 * app bar, toolbar, create and link buttons, the username field with its layout and title, and
 * three requirement text views. inflate loads the layout and passes its root to bind. bind looks
 * up each view by id in a fixed order and throws a NullPointerException naming the first one it
 * can't find. An instance therefore exists only when every field is non-null, and its coordinator
 * field is the root itself.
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
 * Holds strong references to the bound views for as long as the instance is reachable.
 */
public final class FragmentCreateChainAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final AppCompatButton btnLink;

  /**
   * The same instance as the private rootView that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputLayout inputLayoutUsername;

  @NonNull
  public final TextInputEditText inputUsername;

  @NonNull
  public final MaterialTextView inputUsernameTitle;

  @NonNull
  public final MaterialTextView requirementAllowedCharacters;

  @NonNull
  public final MaterialTextView requirementMaxLength;

  @NonNull
  public final MaterialTextView requirementMinLength;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCreateChainAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnCreate,
      @NonNull AppCompatButton btnLink, @NonNull CoordinatorLayout coordinator,
      @NonNull TextInputLayout inputLayoutUsername, @NonNull TextInputEditText inputUsername,
      @NonNull MaterialTextView inputUsernameTitle,
      @NonNull MaterialTextView requirementAllowedCharacters,
      @NonNull MaterialTextView requirementMaxLength,
      @NonNull MaterialTextView requirementMinLength, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCreate = btnCreate;
    this.btnLink = btnLink;
    this.coordinator = coordinator;
    this.inputLayoutUsername = inputLayoutUsername;
    this.inputUsername = inputUsername;
    this.inputUsernameTitle = inputUsernameTitle;
    this.requirementAllowedCharacters = requirementAllowedCharacters;
    this.requirementMaxLength = requirementMaxLength;
    this.requirementMinLength = requirementMinLength;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChainAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so no container supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChainAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root for bind, not the parent.
    View root = inflater.inflate(R.layout.fragment_create_chain_account, parent, false);
    // Attaching is done by hand only when asked, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChainAccountBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the error message.
    int id;
    // Ten lookups run in order, and the first null stops the rest. For example, if btn_link and
    // toolbar are both absent, the break comes at btn_link, so the message names btn_link.
    missingId: {
      id = R.id.appbar;
      // findViewById checks the root and its descendants and returns the first match. Its result
      // is cast at assignment, so a match of another class throws ClassCastException rather than
      // breaking.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_create;
      AppCompatButton btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_link;
      AppCompatButton btnLink = rootView.findViewById(id);
      if (btnLink == null) {
        break missingId;
      }

      // The coordinator is the root cast directly, with no lookup; a root of another type throws
      // ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.input_layout_username;
      TextInputLayout inputLayoutUsername = rootView.findViewById(id);
      if (inputLayoutUsername == null) {
        break missingId;
      }

      id = R.id.input_username;
      TextInputEditText inputUsername = rootView.findViewById(id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.input_username_title;
      MaterialTextView inputUsernameTitle = rootView.findViewById(id);
      if (inputUsernameTitle == null) {
        break missingId;
      }

      // The requirement views are checked allowed characters, then max length, then min length,
      // and each must be present.
      id = R.id.requirement_allowed_characters;
      MaterialTextView requirementAllowedCharacters = rootView.findViewById(id);
      if (requirementAllowedCharacters == null) {
        break missingId;
      }

      id = R.id.requirement_max_length;
      MaterialTextView requirementMaxLength = rootView.findViewById(id);
      if (requirementMaxLength == null) {
        break missingId;
      }

      id = R.id.requirement_min_length;
      MaterialTextView requirementMinLength = rootView.findViewById(id);
      if (requirementMinLength == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the root is cast again for the rootView
      // parameter.
      return new FragmentCreateChainAccountBinding((CoordinatorLayout) rootView, appbar, btnCreate,
          btnLink, coordinator, inputLayoutUsername, inputUsername, inputUsernameTitle,
          requirementAllowedCharacters, requirementMaxLength, requirementMinLength, toolbar);
    }
    // Runs only through a break, with id left on the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
