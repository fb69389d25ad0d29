/*
 * Declares the typed views and the @Bindable action of a data-bound row that shows one ESRAction,
 * and leaves storing the action and rebinding to a subclass. The inflate and bind overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() to the deprecated Object-typed
 * overloads. Those build the binding through ViewDataBinding for R.layout.esr_action_item. Callers
 * then call setAction to give the row its data.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonsdk.model.ESRAction;
import com.gardaren.protonwallet.R;

public abstract class EsrActionItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView contract;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView quantityAmount;

  @NonNull
  public final MaterialTextView quantitySymbol;

  /**
   * Holds the action last passed to setAction, which getAction returns; it stays null until an
   * action is set.
   */
  @Bindable
  protected ESRAction mAction;

  protected EsrActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView contract, AppCompatImageView icon, MaterialTextView name,
      MaterialTextView quantityAmount, MaterialTextView quantitySymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contract = contract;
    this.icon = icon;
    this.name = name;
    this.quantityAmount = quantityAmount;
    this.quantitySymbol = quantitySymbol;
  }

  /**
   * Implementations store the action and schedule a rebind so the views pick up its values; null
   * is accepted and clears the row.
   */
  public abstract void setAction(@Nullable ESRAction action);

  @Nullable
  public ESRAction getAction() {
    return mAction;
  }

  @NonNull
  public static EsrActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EsrActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-only bindings, this overload lets ViewDataBinding handle attachToRoot and
    // create the binding for this layout id.
    return ViewDataBinding.<EsrActionItemBinding>inflateInternal(inflater, R.layout.esr_action_item, root, attachToRoot, component);
  }

  @NonNull
  public static EsrActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EsrActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<EsrActionItemBinding>inflateInternal(inflater, R.layout.esr_action_item, null, false, component);
  }

  @NonNull
  public static EsrActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EsrActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the binding returned for
    // that layout id is this type.
    return (EsrActionItemBinding)bind(component, view, R.layout.esr_action_item);
  }
}
