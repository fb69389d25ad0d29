/*
 * Gives typed access to the deposit-address layout, rooted in a LinearLayout. It holds the address
 * text and its container, copy and share buttons, an info toast text, a placeholder group with
 * title and subtitle, and a QR code image inside a card. inflate always creates the tree detached,
 * optionally adds it to the parent, and then calls bind. bind resolves all ten views by id in a
 * fixed order and throws NullPointerException naming the first missing one, so a returned binding
 * has every field set.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

public final class FragmentDepositAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final LinearLayout addressContainer;

  /**
   * The copy control is an image button, while share is a text button.
   */
  @NonNull
  public final AppCompatImageButton btnCopy;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final MaterialTextView infoToast;

  /**
   * The placeholder group is a separate LinearLayout from addressContainer, so the two can be
   * shown or hidden independently.
   */
  @NonNull
  public final LinearLayout placeholderContainer;

  @NonNull
  public final MaterialTextView placeholderSubtitle;

  @NonNull
  public final MaterialTextView placeholderTitle;

  @NonNull
  public final AppCompatImageView qrCode;

  /**
   * The card that wraps qrCode; both are bound separately.
   */
  @NonNull
  public final MaterialCardView qrCodeContainer;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked for null.
   */
  private FragmentDepositAddressBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView address, @NonNull LinearLayout addressContainer,
      @NonNull AppCompatImageButton btnCopy, @NonNull AppCompatButton btnShare,
      @NonNull MaterialTextView infoToast, @NonNull LinearLayout placeholderContainer,
      @NonNull MaterialTextView placeholderSubtitle, @NonNull MaterialTextView placeholderTitle,
      @NonNull AppCompatImageView qrCode, @NonNull MaterialCardView qrCodeContainer) {
    this.rootView = rootView;
    this.address = address;
    this.addressContainer = addressContainer;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.infoToast = infoToast;
    this.placeholderContainer = placeholderContainer;
    this.placeholderSubtitle = placeholderSubtitle;
    this.placeholderTitle = placeholderTitle;
    this.qrCode = qrCode;
    this.qrCodeContainer = qrCodeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view by hand below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_deposit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that could not be found.
    int id;
    // Ten lookups run in this order; if btn_share and qr_code are both missing, only btn_share is
    // reported.
    missingId: {
      // id is set before each lookup, so the break below reports the id that failed.
      id = R.id.address;
      MaterialTextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_container;
      LinearLayout addressContainer = rootView.findViewById(R.id.address_container);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      AppCompatImageButton btnCopy = rootView.findViewById(R.id.btn_copy);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatButton btnShare = rootView.findViewById(R.id.btn_share);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.info_toast;
      MaterialTextView infoToast = rootView.findViewById(R.id.info_toast);
      if (infoToast == null) {
        break missingId;
      }

      id = R.id.placeholder_container;
      LinearLayout placeholderContainer = rootView.findViewById(R.id.placeholder_container);
      if (placeholderContainer == null) {
        break missingId;
      }

      id = R.id.placeholder_subtitle;
      MaterialTextView placeholderSubtitle = rootView.findViewById(R.id.placeholder_subtitle);
      if (placeholderSubtitle == null) {
        break missingId;
      }

      id = R.id.placeholder_title;
      MaterialTextView placeholderTitle = rootView.findViewById(R.id.placeholder_title);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.qr_code;
      AppCompatImageView qrCode = rootView.findViewById(R.id.qr_code);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qr_code_container;
      MaterialCardView qrCodeContainer = rootView.findViewById(R.id.qr_code_container);
      if (qrCodeContainer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here,
      // after all lookups succeed.
      return new FragmentDepositAddressBinding((LinearLayout) rootView, address, addressContainer,
          btnCopy, btnShare, infoToast, placeholderContainer, placeholderSubtitle,
          placeholderTitle, qrCode, qrCodeContainer);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
