/*
 * Holds typed references to the wallet screen's views, with static factories that inflate or bind
 * the fragment_wallet layout through the data binding library. Every factory ends in
 * ViewDataBinding, which builds the concrete subclass, maps the view tree and passes the views to
 * the protected constructor, so each field is final and set once. The overloads without a
 * component argument fill in DataBindingUtil's default component before delegating, so callers
 * normally use the short forms.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

import pl.tajchert.waitingdots.DotsTextView;

/**
 * Abstract because a concrete subclass supplies the rebinding behaviour; this type only fixes the
 * set of fields and how they are handed over at construction.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView accountBalance;

  @NonNull
  public final FrameLayout accountBalanceContainer;

  @NonNull
  public final DotsTextView accountBalanceLoading;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A nested binding for an included layout rather than a View, so the bottom bar's own views and
   * setters are reached through this object.
   */
  @NonNull
  public final LayoutBottomBarBinding bottomNav;

  @NonNull
  public final AppCompatImageView btnHideVerifyAccount;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView tokensList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  @NonNull
  public final ConstraintLayout verifyAccountContainer;

  @NonNull
  public final AppCompatImageView verifyAccountImage;

  @NonNull
  public final MaterialTextView verifyAccountSubtitle;

  @NonNull
  public final MaterialTextView verifyAccountTitle;

  /**
   * The views arrive already cast, in the order a subclass reads them from its mapped slot array;
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView accountBalance, FrameLayout accountBalanceContainer,
      DotsTextView accountBalanceLoading, AppBarLayout appbar, LayoutBottomBarBinding bottomNav,
      AppCompatImageView btnHideVerifyAccount, CoordinatorLayout coordinator,
      SwipeRefreshLayout refresh, RecyclerView tokensList, MaterialToolbar toolbar,
      MaterialTextView toolbarTitle, ConstraintLayout verifyAccountContainer,
      AppCompatImageView verifyAccountImage, MaterialTextView verifyAccountSubtitle,
      MaterialTextView verifyAccountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBalance = accountBalance;
    this.accountBalanceContainer = accountBalanceContainer;
    this.accountBalanceLoading = accountBalanceLoading;
    this.appbar = appbar;
    this.bottomNav = bottomNav;
    this.btnHideVerifyAccount = btnHideVerifyAccount;
    this.coordinator = coordinator;
    this.refresh = refresh;
    this.tokensList = tokensList;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.verifyAccountContainer = verifyAccountContainer;
    this.verifyAccountImage = verifyAccountImage;
    this.verifyAccountSubtitle = verifyAccountSubtitle;
    this.verifyAccountTitle = verifyAccountTitle;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, so root still decides attachment
    // and layout params exactly as in that overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root carries no layout params from a container
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_wallet layout, because the base
   * bind is asked for that layout id and its result is cast to this type.
   */
  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to the wallet type
    // for the caller.
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
