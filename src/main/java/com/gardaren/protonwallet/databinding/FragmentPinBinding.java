/*
 * Declares the data-binding class for the fragment_pin layout. Its fields are a title, a biometric
 * error text, six pin input views, a pinInputs ConstraintLayout, a guideline, the root
 * ConstraintLayout, and an included keypad exposed as a LayoutKeypadBinding. The class is abstract
 * and a subclass fills the fields. The static methods pass R.layout.fragment_pin to
 * ViewDataBinding for inflating or binding, using DataBindingUtil's default component when none is
 * given.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

public abstract class FragmentPinBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView biometricError;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LayoutKeypadBinding keypad;

  @NonNull
  public final View pinInput1;

  @NonNull
  public final View pinInput2;

  @NonNull
  public final View pinInput3;

  @NonNull
  public final View pinInput4;

  @NonNull
  public final View pinInput5;

  @NonNull
  public final View pinInput6;

  @NonNull
  public final ConstraintLayout pinInputs;

  @NonNull
  public final MaterialTextView pinTitle;

  protected FragmentPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView biometricError, ConstraintLayout constraintRoot, Guideline guideline,
      LayoutKeypadBinding keypad, View pinInput1, View pinInput2, View pinInput3, View pinInput4,
      View pinInput5, View pinInput6, ConstraintLayout pinInputs, MaterialTextView pinTitle) {
    // _localFieldCount is passed on to ViewDataBinding, which tracks that many observed fields for
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricError = biometricError;
    this.constraintRoot = constraintRoot;
    this.guideline = guideline;
    // keypad is the included layout's own binding, not a View, so its views are reached through
    // it.
    this.keypad = keypad;
    this.pinInput1 = pinInput1;
    this.pinInput2 = pinInput2;
    this.pinInput3 = pinInput3;
    this.pinInput4 = pinInput4;
    this.pinInput5 = pinInput5;
    this.pinInput6 = pinInput6;
    this.pinInputs = pinInputs;
    this.pinTitle = pinTitle;
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or at the null-parent version below, with the layout id fixed.
    return ViewDataBinding.<FragmentPinBinding>inflateInternal(inflater, R.layout.fragment_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params and stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPinBinding>inflateInternal(inflater, R.layout.fragment_pin, null, false, component);
  }

  public static FragmentPinBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_pin; the result is cast from ViewDataBinding.bind
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to fragment_pin.
    return (FragmentPinBinding)bind(component, view, R.layout.fragment_pin);
  }
}
