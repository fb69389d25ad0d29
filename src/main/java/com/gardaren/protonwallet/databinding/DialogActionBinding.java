/*
 * Declares the data-binding contract for the dialog_action layout. It holds one final field per
 * view that has an ID and two bindable variables, a TokenCurrencyBalance and an Action, whose
 * setters a subclass implements to refresh the views. The static inflate and bind methods hand the
 * layout ID to ViewDataBinding, which creates the concrete binding for that layout. The overloads
 * without a component pass DataBindingUtil's default component. The subclass in
 * DialogActionBindingImpl requires that component to supply FragmentBindingAdapters.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonsdk.model.Action;
import com.gardaren.protonsdk.model.TokenCurrencyBalance;
import com.gardaren.protonwallet.R;

public abstract class DialogActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final MaterialTextView amountCurrency;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final View dateDivider;

  @NonNull
  public final MaterialTextView dateTitle;

  @NonNull
  public final ConstraintLayout details;

  @NonNull
  public final MaterialTextView from;

  @NonNull
  public final View fromDivider;

  @NonNull
  public final MaterialTextView fromTitle;

  @NonNull
  public final MaterialTextView memo;

  @NonNull
  public final View memoDivider;

  @NonNull
  public final MaterialTextView memoTitle;

  @NonNull
  public final MaterialTextView to;

  @NonNull
  public final View toDivider;

  @NonNull
  public final MaterialTextView toTitle;

  @NonNull
  public final MaterialTextView txHash;

  @NonNull
  public final MaterialTextView txHashTitle;

  /**
   * Its token contract supplies the precision, symbol and USD rate that the subclass uses to
   * format the amount. When it is null, the amount is formatted with precision 0 and rate 0.0.
   */
  @Bindable
  protected TokenCurrencyBalance mTokenCurrencyBalance;

  /**
   * The transaction being shown. The subclass reads its block time, action trace and account
   * contact for the date, parties, memo, hash and avatar.
   */
  @Bindable
  protected Action mAction;

  /**
   * The subclass passes each view already cast from its mapped bindings array, in exactly this
   * parameter order. _localFieldCount is the number of observable fields the binding tracks.
   */
  protected DialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionIcon, MaterialTextView amount, MaterialTextView amountCurrency,
      MaterialTextView date, View dateDivider, MaterialTextView dateTitle,
      ConstraintLayout details, MaterialTextView from, View fromDivider, MaterialTextView fromTitle,
      MaterialTextView memo, View memoDivider, MaterialTextView memoTitle, MaterialTextView to,
      View toDivider, MaterialTextView toTitle, MaterialTextView txHash,
      MaterialTextView txHashTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.amount = amount;
    this.amountCurrency = amountCurrency;
    this.date = date;
    this.dateDivider = dateDivider;
    this.dateTitle = dateTitle;
    this.details = details;
    this.from = from;
    this.fromDivider = fromDivider;
    this.fromTitle = fromTitle;
    this.memo = memo;
    this.memoDivider = memoDivider;
    this.memoTitle = memoTitle;
    this.to = to;
    this.toDivider = toDivider;
    this.toTitle = toTitle;
    this.txHash = txHash;
    this.txHashTitle = txHashTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so views change on the
   * next executeBindings pass, not during this call.
   */
  public abstract void setTokenCurrencyBalance(@Nullable TokenCurrencyBalance tokenCurrencyBalance);

  @Nullable
  public TokenCurrencyBalance getTokenCurrencyBalance() {
    return mTokenCurrencyBalance;
  }

  public abstract void setAction(@Nullable Action action);

  @Nullable
  public Action getAction() {
    return mAction;
  }

  @NonNull
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which must provide FragmentBindingAdapters, or the
    // subclass constructor fails when it checks for them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_action and creates the binding registered for that
    // layout. The binding is created even when attachToRoot is false.
    return ViewDataBinding.<DialogActionBinding>inflateInternal(inflater, R.layout.dialog_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActionBinding>inflateInternal(inflater, R.layout.dialog_action, null, false, component);
  }

  @NonNull
  public static DialogActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from the layout ID, and the result is cast to this
    // type.
    return (DialogActionBinding)bind(component, view, R.layout.dialog_action);
  }
}
