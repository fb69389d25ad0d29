/*
 * Declares the typed fields of the swap screen layout and the static entry points that create or
 * attach its binding, while a concrete subclass fills the fields from the view tree. The overloads
 * without a component argument pass the default component from DataBindingUtil, and all of them
 * end in the base class's inflateInternal or bind with the fragment_swap layout id. The fields
 * cover two pool panels, each with amount, title, balance, token icon and symbol, plus the switch
 * button between them, rate and price impact labels, a progress bar, the continue button and an
 * included keypad binding.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class FragmentSwapBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  /**
   * The included keypad layout is exposed as its own binding, not as a view, so its views and
   * bound values are reached through it.
   */
  @NonNull
  public final LayoutKeypadBinding keypad;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView swapPool1Amount;

  @NonNull
  public final MaterialTextView swapPool1AmountTitle;

  @NonNull
  public final MaterialTextView swapPool1Balance;

  @NonNull
  public final ConstraintLayout swapPool1Container;

  @NonNull
  public final AppCompatImageView swapPool1Icon;

  @NonNull
  public final MaterialTextView swapPool1Symbol;

  @NonNull
  public final LinearLayout swapPool1Token;

  @NonNull
  public final MaterialTextView swapPool2Amount;

  @NonNull
  public final MaterialTextView swapPool2AmountTitle;

  @NonNull
  public final MaterialTextView swapPool2Balance;

  @NonNull
  public final ConstraintLayout swapPool2Container;

  @NonNull
  public final AppCompatImageView swapPool2Icon;

  @NonNull
  public final MaterialTextView swapPool2Symbol;

  @NonNull
  public final LinearLayout swapPool2Token;

  @NonNull
  public final View swapPoolDivider;

  @NonNull
  public final MaterialTextView swapPoolPriceImpact;

  @NonNull
  public final MaterialTextView swapPoolRate;

  @NonNull
  public final AppCompatImageButton swapPoolSwitcher;

  @NonNull
  public final ConstraintLayout swapPoolsContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Protected, so only a subclass calls it, passing each view already cast to its field's type.
   */
  protected FragmentSwapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatButton btnContinue, CoordinatorLayout coordinator,
      Guideline guideline, Guideline guideline2, LayoutKeypadBinding keypad, ProgressBar progress,
      MaterialTextView swapPool1Amount, MaterialTextView swapPool1AmountTitle,
      MaterialTextView swapPool1Balance, ConstraintLayout swapPool1Container,
      AppCompatImageView swapPool1Icon, MaterialTextView swapPool1Symbol,
      LinearLayout swapPool1Token, MaterialTextView swapPool2Amount,
      MaterialTextView swapPool2AmountTitle, MaterialTextView swapPool2Balance,
      ConstraintLayout swapPool2Container, AppCompatImageView swapPool2Icon,
      MaterialTextView swapPool2Symbol, LinearLayout swapPool2Token, View swapPoolDivider,
      MaterialTextView swapPoolPriceImpact, MaterialTextView swapPoolRate,
      AppCompatImageButton swapPoolSwitcher, ConstraintLayout swapPoolsContainer,
      MaterialToolbar toolbar) {
    // _localFieldCount tells the base class how many child bindings or observables this binding
    // watches; the subclass passes 1, for the keypad.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnContinue = btnContinue;
    this.coordinator = coordinator;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.keypad = keypad;
    this.progress = progress;
    this.swapPool1Amount = swapPool1Amount;
    this.swapPool1AmountTitle = swapPool1AmountTitle;
    this.swapPool1Balance = swapPool1Balance;
    this.swapPool1Container = swapPool1Container;
    this.swapPool1Icon = swapPool1Icon;
    this.swapPool1Symbol = swapPool1Symbol;
    this.swapPool1Token = swapPool1Token;
    this.swapPool2Amount = swapPool2Amount;
    this.swapPool2AmountTitle = swapPool2AmountTitle;
    this.swapPool2Balance = swapPool2Balance;
    this.swapPool2Container = swapPool2Container;
    this.swapPool2Icon = swapPool2Icon;
    this.swapPool2Symbol = swapPool2Symbol;
    this.swapPool2Token = swapPool2Token;
    this.swapPoolDivider = swapPoolDivider;
    this.swapPoolPriceImpact = swapPoolPriceImpact;
    this.swapPoolRate = swapPoolRate;
    this.swapPoolSwitcher = swapPoolSwitcher;
    this.swapPoolsContainer = swapPoolsContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil holds, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_swap into root, attaching only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<FragmentSwapBinding>inflateInternal(inflater, R.layout.fragment_swap, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with a null root and no attaching.
    return ViewDataBinding.<FragmentSwapBinding>inflateInternal(inflater, R.layout.fragment_swap, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_swap elsewhere, using the default component.
   */
  public static FragmentSwapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwapBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding for the given layout id; the cast holds only when the view
    // was inflated from fragment_swap.
    return (FragmentSwapBinding)bind(component, view, R.layout.fragment_swap);
  }
}
