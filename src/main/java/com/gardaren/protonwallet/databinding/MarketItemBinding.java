/*
 * Declares the views and bindable inputs for one market row: an icon, a name, a symbol, a price
 * and a price-change percentage. The row is fed by a TokenContract and a nullable Integer color.
 * Both setters are abstract and left to a concrete subclass, and the getters return the stored
 * fields as they are. The inflate and bind overloads go to inflateInternal or ViewDataBinding.bind
 * with the market_item layout, using DataBindingUtil's default component when none is given.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonsdk.model.TokenContract;
import com.gardaren.protonwallet.R;

public abstract class MarketItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView priceChangePercent;

  @NonNull
  public final MaterialTextView symbol;

  /**
   * The subclass setter stores this value. Here it is only exposed, unchanged, through
   * getMarketTokenPrice.
   */
  @Bindable
  protected TokenContract mMarketTokenPrice;

  /**
   * This is a boxed Integer, so it can be left unset. getPriceChangeColor returns null in that
   * case.
   */
  @Bindable
  protected Integer mPriceChangeColor;

  protected MarketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, MaterialTextView name, AppCompatTextView price,
      AppCompatTextView priceChangePercent, MaterialTextView symbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.price = price;
    this.priceChangePercent = priceChangePercent;
    this.symbol = symbol;
  }

  /**
   * Implementations take a nullable TokenContract. This class declares no rule for how a null is
   * shown.
   */
  public abstract void setMarketTokenPrice(@Nullable TokenContract marketTokenPrice);

  @Nullable
  public TokenContract getMarketTokenPrice() {
    return mMarketTokenPrice;
  }

  /**
   * Implementations receive the color as a nullable Integer and store it in mPriceChangeColor.
   */
  public abstract void setPriceChangeColor(@Nullable Integer priceChangeColor);

  @Nullable
  public Integer getPriceChangeColor() {
    return mPriceChangeColor;
  }

  @NonNull
  public static MarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here. With attachToRoot true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The market_item layout id here decides which binding inflateInternal builds. The result is
    // cast to this type.
    return ViewDataBinding.<MarketItemBinding>inflateInternal(inflater, R.layout.market_item, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form has no parent and does not attach, so the caller must attach getRoot() itself, for
    // example as a list row.
    return ViewDataBinding.<MarketItemBinding>inflateInternal(inflater, R.layout.market_item, null, false, component);
  }

  public static MarketItemBinding bind(@NonNull View view) {
    // The view has to come from the market_item layout, or the cast in the two-argument bind
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketItemBinding)bind(component, view, R.layout.market_item);
  }
}
