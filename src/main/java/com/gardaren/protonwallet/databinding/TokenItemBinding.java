/*
 * Declares the token-row data binding: five view fields, three bindable variables held in
 * protected fields, and static factories that inflate or bind R.layout.token_item. A concrete
 * subclass implements the abstract setters and the binding pass. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonsdk.model.TokenCurrencyBalance;
import com.gardaren.protonwallet.R;

public abstract class TokenItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView balance;

  @NonNull
  public final AppCompatTextView currencyBalance;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView symbol;

  /**
   * The setters write these fields and the getters return them. The two string holders are
   * ObservableFields, so a subclass can register them and rebind when their contents change.
   */
  @Bindable
  protected ObservableField<String> mBalanceStr;

  @Bindable
  protected ObservableField<String> mCurrencyBalanceStr;

  @Bindable
  protected TokenCurrencyBalance mTokenCurrencyBalance;

  /**
   * _localFieldCount is how many observables the subclass will register for change callbacks.
   */
  protected TokenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView balance, AppCompatTextView currencyBalance, AppCompatImageView icon,
      MaterialTextView name, MaterialTextView symbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.currencyBalance = currencyBalance;
    this.icon = icon;
    this.name = name;
    this.symbol = symbol;
  }

  public abstract void setBalanceStr(@Nullable ObservableField<String> BalanceStr);

  @Nullable
  public ObservableField<String> getBalanceStr() {
    return mBalanceStr;
  }

  public abstract void setCurrencyBalanceStr(@Nullable ObservableField<String> CurrencyBalanceStr);

  @Nullable
  public ObservableField<String> getCurrencyBalanceStr() {
    return mCurrencyBalanceStr;
  }

  public abstract void setTokenCurrencyBalance(
      @Nullable TokenCurrencyBalance TokenCurrencyBalance);

  @Nullable
  public TokenCurrencyBalance getTokenCurrencyBalance() {
    return mTokenCurrencyBalance;
  }

  @NonNull
  public static TokenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the usual LayoutInflater meaning: when true, the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TokenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.token_item and returns the binding created for it, typed
    // as TokenItemBinding.
    return ViewDataBinding.<TokenItemBinding>inflateInternal(inflater, R.layout.token_item, root, attachToRoot, component);
  }

  @NonNull
  public static TokenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TokenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TokenItemBinding>inflateInternal(inflater, R.layout.token_item, null, false, component);
  }

  @NonNull
  public static TokenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TokenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another type.
    return (TokenItemBinding)bind(component, view, R.layout.token_item);
  }
}
