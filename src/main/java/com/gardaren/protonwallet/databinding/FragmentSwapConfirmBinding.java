/*
 * Holds typed references to the views of the swap confirmation layout, so a fragment can reach
 * them without repeated lookups. A caller gets an instance in one of two ways: through inflate,
 * which builds R.layout.fragment_swap_confirm and hands the new root to bind, or by calling bind
 * directly on a tree it already inflated. bind looks up each required child by ID in a fixed order
 * and calls the private constructor only once every lookup has succeeded. The first missing view
 * ends the lookup with a NullPointerException that names that view's resource.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

/**
 * Each public field is final and annotated non-null, which bind guarantees by refusing to
 * construct the object until every lookup has succeeded, so callers can use the fields without
 * null checks.
 */
public final class FragmentSwapConfirmBinding implements ViewBinding {
  /**
   * The layout's top-level view is kept private and exposed only through getRoot, so the
   * ViewBinding contract has one way to reach the tree.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnSwap;

  /**
   * This field is not looked up by ID: bind casts the root itself, so this field and rootView
   * refer to the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView errorToast;

  @NonNull
  public final AppCompatTextView exchangeRateTitle;

  @NonNull
  public final AppCompatTextView exchangeRateValue;

  @NonNull
  public final AppCompatTextView fromTokenAmount;

  @NonNull
  public final AppCompatImageView fromTokenIcon;

  @NonNull
  public final AppCompatTextView fromTokenTitle;

  @NonNull
  public final AppCompatImageButton minimumReceivedInfo;

  @NonNull
  public final AppCompatTextView minimumReceivedTitle;

  @NonNull
  public final AppCompatTextView minimumReceivedValue;

  @NonNull
  public final AppCompatImageButton priceImpactReceivedInfo;

  @NonNull
  public final AppCompatTextView priceImpactTitle;

  @NonNull
  public final AppCompatTextView priceImpactValue;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView toAmount;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView topAmountCurrencyText;

  /**
   * The constructor is private so that bind is the only way to build an instance; it only stores
   * references and does no lookups or checks of its own.
   */
  private FragmentSwapConfirmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnSwap,
      @NonNull CoordinatorLayout coordinator, @NonNull View divider,
      @NonNull MaterialTextView errorToast, @NonNull AppCompatTextView exchangeRateTitle,
      @NonNull AppCompatTextView exchangeRateValue, @NonNull AppCompatTextView fromTokenAmount,
      @NonNull AppCompatImageView fromTokenIcon, @NonNull AppCompatTextView fromTokenTitle,
      @NonNull AppCompatImageButton minimumReceivedInfo,
      @NonNull AppCompatTextView minimumReceivedTitle,
      @NonNull AppCompatTextView minimumReceivedValue,
      @NonNull AppCompatImageButton priceImpactReceivedInfo,
      @NonNull AppCompatTextView priceImpactTitle, @NonNull AppCompatTextView priceImpactValue,
      @NonNull SwipeRefreshLayout refresh, @NonNull AppCompatTextView toAmount,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView topAmountCurrencyText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSwap = btnSwap;
    this.coordinator = coordinator;
    this.divider = divider;
    this.errorToast = errorToast;
    this.exchangeRateTitle = exchangeRateTitle;
    this.exchangeRateValue = exchangeRateValue;
    this.fromTokenAmount = fromTokenAmount;
    this.fromTokenIcon = fromTokenIcon;
    this.fromTokenTitle = fromTokenTitle;
    this.minimumReceivedInfo = minimumReceivedInfo;
    this.minimumReceivedTitle = minimumReceivedTitle;
    this.minimumReceivedValue = minimumReceivedValue;
    this.priceImpactReceivedInfo = priceImpactReceivedInfo;
    this.priceImpactTitle = priceImpactTitle;
    this.priceImpactValue = priceImpactValue;
    this.refresh = refresh;
    this.toAmount = toAmount;
    this.toolbar = toolbar;
    this.topAmountCurrencyText = topAmountCurrencyText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwapConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is built without parent-derived layout
    // params and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwapConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params for the root.
    // Attaching happens separately below so that bind always receives the inflated root, not the
    // parent that the inflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_swap_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwapConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, which lets the code after the block know which
      // lookup failed: after a break, id still holds the last ID tried.
      id = R.id.appbar;
      // findViewById searches the root and all its descendants and casts to the declared type, so
      // a view of a different class under this ID would fail with ClassCastException rather than
      // reach the null check.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_swap;
      AppCompatButton btnSwap = rootView.findViewById(id);
      if (btnSwap == null) {
        break missingId;
      }

      // The coordinator is the root itself, so no lookup or null check is needed; a root that is
      // not a CoordinatorLayout fails here with ClassCastException.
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

      id = R.id.exchange_rate_title;
      AppCompatTextView exchangeRateTitle = rootView.findViewById(id);
      if (exchangeRateTitle == null) {
        break missingId;
      }

      id = R.id.exchange_rate_value;
      AppCompatTextView exchangeRateValue = rootView.findViewById(id);
      if (exchangeRateValue == null) {
        break missingId;
      }

      id = R.id.from_token_amount;
      AppCompatTextView fromTokenAmount = rootView.findViewById(id);
      if (fromTokenAmount == null) {
        break missingId;
      }

      id = R.id.from_token_icon;
      AppCompatImageView fromTokenIcon = rootView.findViewById(id);
      if (fromTokenIcon == null) {
        break missingId;
      }

      id = R.id.from_token_title;
      AppCompatTextView fromTokenTitle = rootView.findViewById(id);
      if (fromTokenTitle == null) {
        break missingId;
      }

      id = R.id.minimum_received_info;
      AppCompatImageButton minimumReceivedInfo = rootView.findViewById(id);
      if (minimumReceivedInfo == null) {
        break missingId;
      }

      id = R.id.minimum_received_title;
      AppCompatTextView minimumReceivedTitle = rootView.findViewById(id);
      if (minimumReceivedTitle == null) {
        break missingId;
      }

      id = R.id.minimum_received_value;
      AppCompatTextView minimumReceivedValue = rootView.findViewById(id);
      if (minimumReceivedValue == null) {
        break missingId;
      }

      id = R.id.price_impact_received_info;
      AppCompatImageButton priceImpactReceivedInfo = rootView.findViewById(id);
      if (priceImpactReceivedInfo == null) {
        break missingId;
      }

      id = R.id.price_impact_title;
      AppCompatTextView priceImpactTitle = rootView.findViewById(id);
      if (priceImpactTitle == null) {
        break missingId;
      }

      id = R.id.price_impact_value;
      AppCompatTextView priceImpactValue = rootView.findViewById(id);
      if (priceImpactValue == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first in that
      // order is reported; for example, if both refresh and toolbar are absent, the message names
      // refresh.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.to_amount;
      AppCompatTextView toAmount = rootView.findViewById(id);
      if (toAmount == null) {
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

      // This line is reached only when every lookup above returned non-null; the root is passed
      // twice, once as rootView and once as coordinator.
      return new FragmentSwapConfirmBinding((CoordinatorLayout) rootView, appbar, btnSwap,
          coordinator, divider, errorToast, exchangeRateTitle, exchangeRateValue, fromTokenAmount,
          fromTokenIcon, fromTokenTitle, minimumReceivedInfo, minimumReceivedTitle,
          minimumReceivedValue, priceImpactReceivedInfo, priceImpactTitle, priceImpactValue,
          refresh, toAmount, toolbar, topAmountCurrencyText);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, so a
    // missing btn_swap yields a name ending in id/btn_swap; an ID the resources do not know would
    // raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a required view that is absent, so the layout and this
    // lookup list must stay in step: a view bound here but absent from the layout makes every bind
    // call fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
