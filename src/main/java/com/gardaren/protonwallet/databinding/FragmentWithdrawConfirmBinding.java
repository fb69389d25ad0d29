/*
 * Looks up each widget of the withdraw-confirm layout by resource ID once and keeps it in a public
 * final field, so calling code can reach the views without repeated findViewById calls. Either
 * inflate overload builds the layout's view tree and hands its root to bind. bind resolves every
 * required ID in a fixed order and fails fast, naming the first ID it cannot find. The root is
 * cast to CoordinatorLayout and stored twice, as rootView and as coordinator. No field changes
 * after construction.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

public final class FragmentWithdrawConfirmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView addressTitle;

  @NonNull
  public final AppCompatTextView addressValue;

  @NonNull
  public final AppCompatTextView amountTitle;

  @NonNull
  public final AppCompatTextView amountValue;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnWithdraw;

  /**
   * Not looked up by ID: bind passes the layout root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView errorToast;

  @NonNull
  public final AppCompatTextView feeTitle;

  @NonNull
  public final AppCompatTextView feeValue;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView infoToast;

  @NonNull
  public final AppCompatImageView tokenIcon;

  @NonNull
  public final AppCompatTextView tokenTitle;

  @NonNull
  public final AppCompatTextView tokenValue;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView topAmountCurrencyText;

  @NonNull
  public final AppCompatTextView topAmountText;

  @NonNull
  public final AppCompatTextView totalTitle;

  @NonNull
  public final AppCompatTextView totalValue;

  @NonNull
  public final AppCompatImageView viewFullAddressBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentWithdrawConfirmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView addressTitle, @NonNull AppCompatTextView addressValue,
      @NonNull AppCompatTextView amountTitle, @NonNull AppCompatTextView amountValue,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnWithdraw,
      @NonNull CoordinatorLayout coordinator, @NonNull View divider,
      @NonNull MaterialTextView errorToast, @NonNull AppCompatTextView feeTitle,
      @NonNull AppCompatTextView feeValue, @NonNull Guideline guideline,
      @NonNull MaterialTextView infoToast, @NonNull AppCompatImageView tokenIcon,
      @NonNull AppCompatTextView tokenTitle, @NonNull AppCompatTextView tokenValue,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView topAmountCurrencyText,
      @NonNull AppCompatTextView topAmountText, @NonNull AppCompatTextView totalTitle,
      @NonNull AppCompatTextView totalValue, @NonNull AppCompatImageView viewFullAddressBtn) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
    this.addressValue = addressValue;
    this.amountTitle = amountTitle;
    this.amountValue = amountValue;
    this.appbar = appbar;
    this.btnWithdraw = btnWithdraw;
    this.coordinator = coordinator;
    this.divider = divider;
    this.errorToast = errorToast;
    this.feeTitle = feeTitle;
    this.feeValue = feeValue;
    this.guideline = guideline;
    this.infoToast = infoToast;
    this.tokenIcon = tokenIcon;
    this.tokenTitle = tokenTitle;
    this.tokenValue = tokenValue;
    this.toolbar = toolbar;
    this.topAmountCurrencyText = topAmountCurrencyText;
    this.topAmountText = topAmountText;
    this.totalTitle = totalTitle;
    this.totalValue = totalValue;
    this.viewFullAddressBtn = viewFullAddressBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without a parent's layout params and
    // left detached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout root rather than the parent. Attaching is then done by
    // hand, so bind always receives the layout root. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_withdraw_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawConfirmBinding bind(@NonNull View rootView) {
    // Always holds the last ID tried, so after a break the error message names exactly the view
    // that was missing.
    int id;
    // The labelled block gives failure a single exit. Any failed lookup breaks out to the throw
    // below, while success returns from inside, so the code after the block runs only when a view
    // is missing.
    missingId: {
      id = R.id.address_title;
      // findViewById searches the root and its descendants and returns null when no view has this
      // ID. A view with the right ID but another type fails with ClassCastException on assignment,
      // not through the missing-ID path.
      AppCompatTextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.address_value;
      AppCompatTextView addressValue = rootView.findViewById(id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.amount_title;
      AppCompatTextView amountTitle = rootView.findViewById(id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.amount_value;
      AppCompatTextView amountValue = rootView.findViewById(id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      AppCompatButton btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout; that
      // case is not reported as a missing ID.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_toast;
      MaterialTextView errorToast = rootView.findViewById(id);
      if (errorToast == null) {
        break missingId;
      }

      id = R.id.fee_title;
      AppCompatTextView feeTitle = rootView.findViewById(id);
      if (feeTitle == null) {
        break missingId;
      }

      id = R.id.fee_value;
      AppCompatTextView feeValue = rootView.findViewById(id);
      if (feeValue == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.info_toast;
      MaterialTextView infoToast = rootView.findViewById(id);
      if (infoToast == null) {
        break missingId;
      }

      id = R.id.token_icon;
      AppCompatImageView tokenIcon = rootView.findViewById(id);
      if (tokenIcon == null) {
        break missingId;
      }

      id = R.id.token_title;
      AppCompatTextView tokenTitle = rootView.findViewById(id);
      if (tokenTitle == null) {
        break missingId;
      }

      id = R.id.token_value;
      AppCompatTextView tokenValue = rootView.findViewById(id);
      if (tokenValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_amount_currency_text;
      AppCompatTextView topAmountCurrencyText = rootView.findViewById(id);
      if (topAmountCurrencyText == null) {
        break missingId;
      }

      id = R.id.top_amount_text;
      AppCompatTextView topAmountText = rootView.findViewById(id);
      if (topAmountText == null) {
        break missingId;
      }

      id = R.id.total_title;
      AppCompatTextView totalTitle = rootView.findViewById(id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.total_value;
      AppCompatTextView totalValue = rootView.findViewById(id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.view_full_address_btn;
      AppCompatImageView viewFullAddressBtn = rootView.findViewById(id);
      if (viewFullAddressBtn == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two views of the same
      // type, such as two AppCompatTextView, would still compile but bind the wrong widgets.
      return new FragmentWithdrawConfirmBinding((CoordinatorLayout) rootView, addressTitle,
          addressValue, amountTitle, amountValue, appbar, btnWithdraw, coordinator, divider,
          errorToast, feeTitle, feeValue, guideline, infoToast, tokenIcon, tokenTitle, tokenValue,
          toolbar, topAmountCurrencyText, topAmountText, totalTitle, totalValue, viewFullAddressBtn
          );
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For a missing
    // fee_value the message therefore ends in id/fee_value, which a raw integer would not show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
