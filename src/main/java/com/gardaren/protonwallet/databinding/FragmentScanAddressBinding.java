/*
 * Declares typed view fields for the address scanning layout, which holds a camera PreviewView and
 * a GraphicOverlay inside a container, plus the toolbar and app bar. The class is abstract and
 * builds no views itself. The static factories go through ViewDataBinding, keyed by
 * R.layout.fragment_scan_address, which returns the concrete binding. Each overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload
 * that takes one explicitly.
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

public abstract class FragmentScanAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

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
   * Hands the component, root and local field count to ViewDataBinding. The view fields are
   * assigned once here and are final.
   */
  protected FragmentScanAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout cameraContainer, CoordinatorLayout coordinator,
      GraphicOverlay graphicOverlay, PreviewView previewView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cameraContainer = cameraContainer;
    this.coordinator = coordinator;
    this.graphicOverlay = graphicOverlay;
    this.previewView = previewView;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component. Attachment to root follows attachToRoot and is handled by
   * inflateInternal.
   */
  @NonNull
  public static FragmentScanAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path for the three-argument inflate. The component is whatever the caller passes,
   * including null.
   */
  @NonNull
  @Deprecated
  public static FragmentScanAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanAddressBinding>inflateInternal(inflater, R.layout.fragment_scan_address, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, through the component-taking overload.
   */
  @NonNull
  public static FragmentScanAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the result is never attached to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentScanAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanAddressBinding>inflateInternal(inflater, R.layout.fragment_scan_address, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentScanAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast relies on R.layout.fragment_scan_address
    // mapping to a subclass of this type.
    return (FragmentScanAddressBinding)bind(component, view, R.layout.fragment_scan_address);
  }
}
