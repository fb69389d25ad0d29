/*
 * Extends the data-binding base ViewDataBinding rather than implementing plain ViewBinding. The
 * class is abstract: a concrete subclass must implement setSelectedTab, while this class holds the
 * bottom bar, its navigation buttons and the bindable selected-tab value. Every inflate and bind
 * overload delegates to ViewDataBinding helpers with R.layout.layout_bottom_bar. The overloads
 * without a component argument pass DataBindingUtil's default component. The overloads that take
 * an explicit component are marked deprecated.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.gardaren.protonwallet.R;

public abstract class LayoutBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final AppCompatImageButton btnActions;

  @NonNull
  public final FrameLayout navActions;

  @NonNull
  public final AppCompatImageButton navHome;

  @NonNull
  public final AppCompatImageButton navMarkets;

  @NonNull
  public final AppCompatImageButton navScan;

  @NonNull
  public final AppCompatImageButton navSettings;

  @Bindable
  protected Integer mSelectedTab;

  /**
   * The binding component, root view and local field count are passed straight to ViewDataBinding;
   * this constructor only stores the view references.
   */
  protected LayoutBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAppBar bottomBar, AppCompatImageButton btnActions, FrameLayout navActions,
      AppCompatImageButton navHome, AppCompatImageButton navMarkets, AppCompatImageButton navScan,
      AppCompatImageButton navSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnActions = btnActions;
    this.navActions = navActions;
    this.navHome = navHome;
    this.navMarkets = navMarkets;
    this.navScan = navScan;
    this.navSettings = navSettings;
  }

  /**
   * Abstract, so the concrete binding decides how a new tab value is stored and reflected in the
   * views. null is accepted, as the annotation shows.
   */
  public abstract void setSelectedTab(@Nullable Integer selectedTab);

  @Nullable
  public Integer getSelectedTab() {
    return mSelectedTab;
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the app-wide default component, which is null
    // if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_bottom_bar with the given root and attach flag and returns
    // the binding created for that layout.
    return ViewDataBinding.<LayoutBottomBarBinding>inflateInternal(inflater, R.layout.layout_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the three-argument form, this passes no parent, so the resulting view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomBarBinding>inflateInternal(inflater, R.layout.layout_bottom_bar, null, false, component);
  }

  public static LayoutBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind for this layout ID; the cast assumes the view was
    // inflated from layout_bottom_bar.
    return (LayoutBottomBarBinding)bind(component, view, R.layout.layout_bottom_bar);
  }
}
