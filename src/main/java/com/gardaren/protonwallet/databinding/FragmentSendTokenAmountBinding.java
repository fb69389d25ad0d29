/*
 * Holds typed references to every view of the send-token amount layout, plus the binding of its
 * included keypad layout, and offers the static entry points that create them. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.fragment_send_token_amount,
 * and bind attaches to an already inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor is reachable only from a subclass, which
 * supplies the views it found, and each final field is set once there.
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
 * Abstract, so a concrete subclass supplies executeBindings and the work of finding the views.
 */
public abstract class FragmentSendTokenAmountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final ConstraintLayout amountContainer;

  @NonNull
  public final MaterialTextView amountCurrency;

  @NonNull
  public final Guideline amountGuideline1;

  @NonNull
  public final Guideline amountGuideline2;

  @NonNull
  public final AppCompatImageButton amountSwitcher;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Guideline guideline;

  /**
   * This is the binding object of the included keypad layout rather than a View; the keypad's own
   * views are reached through it.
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

  protected FragmentSendTokenAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView amount, ConstraintLayout amountContainer,
      MaterialTextView amountCurrency, Guideline amountGuideline1, Guideline amountGuideline2,
      AppCompatImageButton amountSwitcher, AppBarLayout appbar, AppCompatButton btnNext,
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
    this.btnNext = btnNext;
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
  public static FragmentSendTokenAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * addapting purposes with include tag.
   */
  @Deprecated
  @NonNull
  public static FragmentSendTokenAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding for that layout. The type argument assumes the layout maps to this
    // class.
    return ViewDataBinding.<FragmentSendTokenAmountBinding>inflateInternal(inflater, R.layout.fragment_send_token_amount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendTokenAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied and the caller must attach the
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * addapting purposes with include tag.
   */
  @Deprecated
  @NonNull
  public static FragmentSendTokenAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view is not attached anywhere.
    return ViewDataBinding.<FragmentSendTokenAmountBinding>inflateInternal(inflater, R.layout.fragment_send_token_amount, null, false, component);
  }

  @NonNull
  public static FragmentSendTokenAmountBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_send_token_amount; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * addapting purposes with include tag.
   */
  @Deprecated
  @NonNull
  public static FragmentSendTokenAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the data binding lookup for this layout id. The cast assumes the view was
    // inflated from this layout.
    return (FragmentSendTokenAmountBinding)bind(component, view, R.layout.fragment_send_token_amount);
  }
}
