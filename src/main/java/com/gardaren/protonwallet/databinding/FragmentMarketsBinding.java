/*
 * Declares the data-binding class for the fragment_markets layout. Its fields are an app bar, a
 * toolbar, a swipe-to-refresh container, a RecyclerView for the markets list, the
 * CoordinatorLayout root, and an included bottom bar exposed as its own LayoutBottomBarBinding.
 * The class is abstract, and its subclass FragmentMarketsBindingImpl fills in the fields. The
 * static inflate and bind methods hand the layout id to ViewDataBinding, and the overloads without
 * a component use DataBindingUtil's default component.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.gardaren.protonwallet.R;

public abstract class FragmentMarketsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LayoutBottomBarBinding bottomNav;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView marketsList;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final MaterialToolbar toolbar;

  protected FragmentMarketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LayoutBottomBarBinding bottomNav, CoordinatorLayout coordinator,
      RecyclerView marketsList, SwipeRefreshLayout refresh, MaterialToolbar toolbar) {
    // _localFieldCount is how many observed fields the subclass tracks; FragmentMarketsBindingImpl
    // passes 1, for bottomNav.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomNav = bottomNav;
    this.coordinator = coordinator;
    this.marketsList = marketsList;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded to inflateInternal rather than handled by this class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketsBinding>inflateInternal(inflater, R.layout.fragment_markets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the Object-component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params.
    return ViewDataBinding.<FragmentMarketsBinding>inflateInternal(inflater, R.layout.fragment_markets, null, false, component);
  }

  public static FragmentMarketsBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_markets; it resolves through ViewDataBinding.bind
    // with that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMarketsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns this layout's binding for the given view.
    return (FragmentMarketsBinding)bind(component, view, R.layout.fragment_markets);
  }
}
