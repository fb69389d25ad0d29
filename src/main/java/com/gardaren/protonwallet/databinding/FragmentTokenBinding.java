/*
 * Gives the token screen typed access to its views, among them a DotsTextView and a RecyclerView.
 * inflate builds R.layout.fragment_token, optionally adds it to a parent, and hands the root to
 * bind; bind can also be called on a tree inflated elsewhere. bind resolves each required child by
 * ID and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

import pl.tajchert.waitingdots.DotsTextView;

/**
 * Instances are immutable holders: the fields are final and set once by the private constructor
 * from views that bind has already checked.
 */
public final class FragmentTokenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout balanceContainer;

  @NonNull
  public final DotsTextView balanceLoading;

  @NonNull
  public final AppCompatButton btnReceive;

  @NonNull
  public final AppCompatButton btnSend;

  /**
   * This is the same object as the private root; bind obtains it by casting the root rather than
   * by an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialTextView currencyBalance;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final MaterialTextView tokenBalance;

  @NonNull
  public final AppCompatImageView tokenIcon;

  @NonNull
  public final MaterialTextView tokenName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView transactionsList;

  /**
   * Only bind calls this constructor, after all lookups succeed, so no argument reaches it null.
   */
  private FragmentTokenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout balanceContainer, @NonNull DotsTextView balanceLoading,
      @NonNull AppCompatButton btnReceive, @NonNull AppCompatButton btnSend,
      @NonNull CoordinatorLayout coordinator, @NonNull MaterialTextView currencyBalance,
      @NonNull SwipeRefreshLayout refresh, @NonNull MaterialTextView tokenBalance,
      @NonNull AppCompatImageView tokenIcon, @NonNull MaterialTextView tokenName,
      @NonNull MaterialToolbar toolbar, @NonNull RecyclerView transactionsList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.balanceContainer = balanceContainer;
    this.balanceLoading = balanceLoading;
    this.btnReceive = btnReceive;
    this.btnSend = btnSend;
    this.coordinator = coordinator;
    this.currencyBalance = currencyBalance;
    this.refresh = refresh;
    this.tokenBalance = tokenBalance;
    this.tokenIcon = tokenIcon;
    this.tokenName = tokenName;
    this.toolbar = toolbar;
    this.transactionsList = transactionsList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root's layout_ attributes then
    // have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with true the inflater would
    // return the parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Each lookup first records its ID, so the failure path can report exactly the lookup that
      // found nothing.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.balance_container;
      LinearLayout balanceContainer = rootView.findViewById(id);
      if (balanceContainer == null) {
        break missingId;
      }

      id = R.id.balance_loading;
      // DotsTextView comes from a third-party library; findViewById casts to it, so a different
      // view type under balance_loading fails with ClassCastException.
      DotsTextView balanceLoading = rootView.findViewById(id);
      if (balanceLoading == null) {
        break missingId;
      }

      id = R.id.btn_receive;
      AppCompatButton btnReceive = rootView.findViewById(id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, before the
      // remaining IDs are checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.currency_balance;
      MaterialTextView currencyBalance = rootView.findViewById(id);
      if (currencyBalance == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.token_balance;
      MaterialTextView tokenBalance = rootView.findViewById(id);
      if (tokenBalance == null) {
        break missingId;
      }

      id = R.id.token_icon;
      AppCompatImageView tokenIcon = rootView.findViewById(id);
      if (tokenIcon == null) {
        break missingId;
      }

      id = R.id.token_name;
      MaterialTextView tokenName = rootView.findViewById(id);
      if (tokenName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last check; because the order is fixed, a layout missing both token_name and
      // transactions_list reports token_name.
      id = R.id.transactions_list;
      RecyclerView transactionsList = rootView.findViewById(id);
      if (transactionsList == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root appears twice, as rootView
      // and as coordinator.
      return new FragmentTokenBinding((CoordinatorLayout) rootView, appbar, balanceContainer,
          balanceLoading, btnReceive, btnSend, coordinator, currencyBalance, refresh, tokenBalance,
          tokenIcon, tokenName, toolbar, transactionsList);
    }
    // This line is reached only by a break, so id names the lookup that returned null, and
    // getResourceName resolves it to text like package:id/token_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
