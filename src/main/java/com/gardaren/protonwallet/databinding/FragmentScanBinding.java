/*
 * Declares typed view fields for the scan layout: a camera PreviewView and a GraphicOverlay in a
 * container, the toolbar, the app bar, and a nested binding for a bottom bar. The class is
 * abstract. Its static factories obtain the concrete instance from ViewDataBinding using
 * R.layout.fragment_scan. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take the component
 * explicitly.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.gardaren.protonwallet.R;
import com.gardaren.protonwallet.barcode.GraphicOverlay;

public abstract class FragmentScanBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Held as a binding object, not a view, so the bottom bar's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutBottomBarBinding bottomNav;

  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The component, root and local field count go to ViewDataBinding. Every view field, including
   * the nested bottomNav binding, is set once here.
   */
  protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LayoutBottomBarBinding bottomNav, ConstraintLayout cameraContainer,
      CoordinatorLayout coordinator, GraphicOverlay graphicOverlay, PreviewView previewView,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomNav = bottomNav;
    this.cameraContainer = cameraContainer;
    this.coordinator = coordinator;
    this.graphicOverlay = graphicOverlay;
    this.previewView = previewView;
    this.toolbar = toolbar;
  }

  /**
   * Supplies the default component. Attachment to root follows attachToRoot inside
   * inflateInternal.
   */
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path for the three-argument inflate, with the caller's component passed through
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  /**
   * Creates a detached layout by way of the component overload.
   */
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with a null root and no attachment.
   */
  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static FragmentScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.fragment_scan mapping to a subclass of this type in the base
    // class's lookup.
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}
