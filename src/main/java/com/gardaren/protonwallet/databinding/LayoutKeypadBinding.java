/*
 * Declares the typed view fields and factory methods for a keypad layout with ten digit buttons, a
 * decimal button and a back button, plus one nullable Boolean input. Each overload without a
 * component passes DataBindingUtil's default component to the matching overload that takes one.
 * Those go to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the keypad layout id.
 * LayoutKeypadBindingImpl supplies the views through the protected constructor and implements
 * setKeysEnabled.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gardaren.protonwallet.R;

public abstract class LayoutKeypadBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btn0;

  @NonNull
  public final MaterialButton btn1;

  @NonNull
  public final MaterialButton btn2;

  @NonNull
  public final MaterialButton btn3;

  @NonNull
  public final MaterialButton btn4;

  @NonNull
  public final MaterialButton btn5;

  @NonNull
  public final MaterialButton btn6;

  @NonNull
  public final MaterialButton btn7;

  @NonNull
  public final MaterialButton btn8;

  @NonNull
  public final MaterialButton btn9;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final MaterialButton btnDecimal;

  /**
   * setKeysEnabled in the subclass writes this field, and getKeysEnabled returns it unchanged. A
   * null therefore stays null here, even though the binding pass treats null as false.
   */
  @Bindable
  protected Boolean mKeysEnabled;

  protected LayoutKeypadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btn0, MaterialButton btn1, MaterialButton btn2, MaterialButton btn3,
      MaterialButton btn4, MaterialButton btn5, MaterialButton btn6, MaterialButton btn7,
      MaterialButton btn8, MaterialButton btn9, AppCompatImageButton btnBack,
      MaterialButton btnDecimal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnBack = btnBack;
    this.btnDecimal = btnDecimal;
  }

  /**
   * In LayoutKeypadBindingImpl this stores the value, marks it dirty and schedules a rebind. The
   * buttons change on the next binding pass, not during this call.
   */
  public abstract void setKeysEnabled(@Nullable Boolean keysEnabled);

  @Nullable
  public Boolean getKeysEnabled() {
    return mKeysEnabled;
  }

  @NonNull
  public static LayoutKeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is used here. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id given here selects which binding class inflateInternal builds. The result is
    // cast to this type.
    return ViewDataBinding.<LayoutKeypadBinding>inflateInternal(inflater, R.layout.layout_keypad, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This form has no parent and does not attach, so the caller must place getRoot() into a
    // hierarchy.
    return ViewDataBinding.<LayoutKeypadBinding>inflateInternal(inflater, R.layout.layout_keypad, null, false, component);
  }

  public static LayoutKeypadBinding bind(@NonNull View view) {
    // The view must come from the keypad layout, or the cast in the two-argument bind fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKeypadBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKeypadBinding)bind(component, view, R.layout.layout_keypad);
  }
}
