/*
 * Declares typed handles for the withdraw-amount screen, covering the amount display and currency,
 * a token picker, three layout guidelines, a progress bar, a continue button and an included
 * keypad binding, plus static factories that inflate or bind the fragment_withdraw_amount layout
 * through the data binding library. Every factory ends in ViewDataBinding, which builds the
 * concrete subclass, maps the views and passes them to the protected constructor, so each field is
 * final and set once. Overloads without a component argument supply DataBindingUtil's default
 * component first.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

/**
 * Abstract because a concrete subclass supplies the rebinding behaviour; this type only fixes the
 * fields and how they are handed over.
 */
public abstract class FragmentWithdrawAmountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final ConstraintLayout amountContainer;

  @NonNull
  public final MaterialTextView amountCurrency;

  /**
   * Guidelines are ConstraintLayout anchors that draw nothing; exposing them lets code read or
   * move their positions, not show content.
   */
  @NonNull
  public final Guideline amountGuideline1;

  @NonNull
  public final Guideline amountGuideline2;

  @NonNull
  public final AppCompatImageButton amountSwitcher;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Guideline guideline;

  /**
   * A nested binding for the included keypad layout, not a View, so the keypad's own views and
   * setters are reached through it.
   */
  @NonNull
  public final LayoutKeypadBinding keypad;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatImageView tokenArrow;

  @NonNull
  public final MaterialTextView tokenBalance;

  @NonNull
  public final AppCompatImageView tokenIcon;

  @NonNull
  public final ConstraintLayout tokenSwitch;

  @NonNull
  public final MaterialTextView tokenSymbol;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The views arrive already cast, in the order a subclass reads them from its mapped slot array;
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected FragmentWithdrawAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView amount, ConstraintLayout amountContainer,
      MaterialTextView amountCurrency, Guideline amountGuideline1, Guideline amountGuideline2,
      AppCompatImageButton amountSwitcher, AppBarLayout appbar, AppCompatButton btnContinue,
      CoordinatorLayout coordinator, Guideline guideline, LayoutKeypadBinding keypad,
      ProgressBar progress, AppCompatImageView tokenArrow, MaterialTextView tokenBalance,
      AppCompatImageView tokenIcon, ConstraintLayout tokenSwitch, MaterialTextView tokenSymbol,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountContainer = amountContainer;
    this.amountCurrency = amountCurrency;
    this.amountGuideline1 = amountGuideline1;
    this.amountGuideline2 = amountGuideline2;
    this.amountSwitcher = amountSwitcher;
    this.appbar = appbar;
    this.btnContinue = btnContinue;
    this.coordinator = coordinator;
    this.guideline = guideline;
    this.keypad = keypad;
    this.progress = progress;
    this.tokenArrow = tokenArrow;
    this.tokenBalance = tokenBalance;
    this.tokenIcon = tokenIcon;
    this.tokenSwitch = tokenSwitch;
    this.tokenSymbol = tokenSymbol;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, so root still decides attachment
    // and layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fragment_withdraw_amount layout id, so all overloads
    // produce the same kind of instance.
    return ViewDataBinding.<FragmentWithdrawAmountBinding>inflateInternal(inflater, R.layout.fragment_withdraw_amount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root carries no layout params from a container until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentWithdrawAmountBinding>inflateInternal(inflater, R.layout.fragment_withdraw_amount, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_withdraw_amount layout, since the
   * base bind is asked for that layout id and its result is cast to this type.
   */
  public static FragmentWithdrawAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWithdrawAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it for the caller.
    return (FragmentWithdrawAmountBinding)bind(component, view, R.layout.fragment_withdraw_amount);
  }
}
