/*
 * Turns the R.layout.fragment_deposit_username layout into typed view references. The inflate
 * overloads build the view tree and pass its root to bind. bind resolves six children by id in a
 * fixed order and creates the binding only when all six are present, so the public fields are
 * never null. A missing child ends bind with a NullPointerException that names it.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

public final class FragmentDepositUsernameBinding implements ViewBinding {
  /**
   * The LinearLayout root given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageButton btnCopy;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final MaterialTextView infoToast;

  @NonNull
  public final MaterialTextView username;

  /**
   * Found through findViewById like the other children, unlike the root, which is only cast.
   */
  @NonNull
  public final LinearLayout usernameContainer;

  private FragmentDepositUsernameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageButton btnCopy,
      @NonNull AppCompatButton btnShare, @NonNull MaterialTextView infoToast,
      @NonNull MaterialTextView username, @NonNull LinearLayout usernameContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.infoToast = infoToast;
    this.username = username;
    this.usernameContainer = usernameContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added by hand below, so a true
    // flag needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_deposit_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositUsernameBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Checks run avatar, btn_copy, btn_share, info_toast, username, username_container. With
      // btn_share and username both missing, only btn_share is named.
      id = R.id.avatar;
      AppCompatImageView avatar = (AppCompatImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      AppCompatImageButton btnCopy = (AppCompatImageButton) rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatButton btnShare = (AppCompatButton) rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.info_toast;
      MaterialTextView infoToast = (MaterialTextView) rootView.findViewById(id);
      if (infoToast == null) {
        break missingId;
      }

      id = R.id.username;
      MaterialTextView username = (MaterialTextView) rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_container;
      LinearLayout usernameContainer = (LinearLayout) rootView.findViewById(id);
      if (usernameContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups have passed. A root of another type
      // throws ClassCastException instead of the missing-view exception.
      return new FragmentDepositUsernameBinding((LinearLayout) rootView, avatar, btnCopy, btnShare,
          infoToast, username, usernameContainer);
    }
    // id still holds the lookup that came back null, and getResourceName gives its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
