/*
 * Holds typed references to the views of the create-PIN layout: two rows of six input views
 * (create and confirm), each row in its own ConstraintLayout container, plus a title, divider,
 * guideline and an included keypad binding. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_create_pin. The bind overloads attach to
 * a view that already exists. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() and defers to the overload that takes one, so both paths
 * end in the same library call. Subclasses fill every field once, through the protected
 * constructor.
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

public abstract class FragmentCreatePinBinding extends ViewDataBinding {

  /**
   * First of the six confirm-row slots; slots 1 to 6 run in order, mirroring createPinInput1 to
   * createPinInput6.
   */
  @NonNull
  public final View confirmPinInput1;

  @NonNull
  public final View confirmPinInput2;

  @NonNull
  public final View confirmPinInput3;

  @NonNull
  public final View confirmPinInput4;

  @NonNull
  public final View confirmPinInput5;

  @NonNull
  public final View confirmPinInput6;

  /**
   * Container for the six confirm slots, separate from createPinInputs so each row can be handled
   * as a unit.
   */
  @NonNull
  public final ConstraintLayout confirmPinInputs;

  /**
   * Root of the layout; the Impl subclass fills it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final View createPinInput1;

  @NonNull
  public final View createPinInput2;

  @NonNull
  public final View createPinInput3;

  @NonNull
  public final View createPinInput4;

  @NonNull
  public final View createPinInput5;

  @NonNull
  public final View createPinInput6;

  @NonNull
  public final ConstraintLayout createPinInputs;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  /**
   * Binding object of the included keypad layout, not a View, so its own views and bindings are
   * reached through it.
   */
  @NonNull
  public final LayoutKeypadBinding keypad;

  @NonNull
  public final ConstraintLayout pinInput;

  @NonNull
  public final MaterialTextView pinTitle;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the Impl passes 1, reserving one
   * observed field for the keypad.
   */
  protected FragmentCreatePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View confirmPinInput1, View confirmPinInput2, View confirmPinInput3, View confirmPinInput4,
      View confirmPinInput5, View confirmPinInput6, ConstraintLayout confirmPinInputs,
      ConstraintLayout constraintRoot, View createPinInput1, View createPinInput2,
      View createPinInput3, View createPinInput4, View createPinInput5, View createPinInput6,
      ConstraintLayout createPinInputs, View divider, Guideline guideline,
      LayoutKeypadBinding keypad, ConstraintLayout pinInput, MaterialTextView pinTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPinInput1 = confirmPinInput1;
    this.confirmPinInput2 = confirmPinInput2;
    this.confirmPinInput3 = confirmPinInput3;
    this.confirmPinInput4 = confirmPinInput4;
    this.confirmPinInput5 = confirmPinInput5;
    this.confirmPinInput6 = confirmPinInput6;
    this.confirmPinInputs = confirmPinInputs;
    this.constraintRoot = constraintRoot;
    this.createPinInput1 = createPinInput1;
    this.createPinInput2 = createPinInput2;
    this.createPinInput3 = createPinInput3;
    this.createPinInput4 = createPinInput4;
    this.createPinInput5 = createPinInput5;
    this.createPinInput6 = createPinInput6;
    this.createPinInputs = createPinInputs;
    this.divider = divider;
    this.guideline = guideline;
    this.keypad = keypad;
    this.pinInput = pinInput;
    this.pinTitle = pinTitle;
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using the app-wide default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attachToParent values are passed straight to the library, which handles
    // attaching.
    return ViewDataBinding.<FragmentCreatePinBinding>inflateInternal(inflater, R.layout.fragment_create_pin, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the overload taking a component, using the default one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false here mean the inflated root is detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentCreatePinBinding>inflateInternal(inflater, R.layout.fragment_create_pin, null, false, component);
  }

  public static FragmentCreatePinBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_create_pin; a binding for another
    // layout would fail here.
    return (FragmentCreatePinBinding)bind(component, view, R.layout.fragment_create_pin);
  }
}
