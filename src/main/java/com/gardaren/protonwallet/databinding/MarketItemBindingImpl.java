/*
 * Binds one market row: a token contract supplies the icon, name, symbol, price and price-change
 * text, and an Integer colour sets the price-change text colour. Each setter stores its value,
 * raises that value's bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose bits were
 * set. The constructor maps six views from the root, checks for a binding component and
 * invalidates everything, so the first pass fills every view.
 */
package com.gardaren.protonwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardaren.protonwallet.R;
import com.gardaren.protonwallet.binding.FragmentBindingAdapters;

public class MarketItemBindingImpl extends MarketItemBinding{

    /**
     * Both tables are null because this layout has no included layouts and no views mapped by id
     * alone, so mapBindings works only from the layout's bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MarketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has six slots: slot 0 is the root ConstraintLayout, and slots 1 to 5
        // go to the superclass as icon, name, price, priceChangePercent and symbol. The 0 passed
        // to super is the count of observed fields, since neither variable is observable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MarketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // executeBindings calls getFragmentBindingAdapters on mBindingComponent, so the component
        // is checked at construction rather than on the first bind.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.priceChangePercent.setTag(null);
        this.symbol.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but bit 0x4 is part of both masks 0x5 and 0x6 in
                // executeBindings, so this one bit makes every branch run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids not listed here return false and change nothing, so a caller can tell this
        // layout does not declare that variable.
        if (6 == variableId) {
            setMarketTokenPrice((com.gardaren.protonsdk.model.TokenContract) variable);
        }
        else if (8 == variableId) {
            setPriceChangeColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarketTokenPrice(@Nullable com.gardaren.protonsdk.model.TokenContract MarketTokenPrice) {
        this.mMarketTokenPrice = MarketTokenPrice;
        // Only the flag update holds the lock; requestRebind then schedules executeBindings
        // instead of updating the views at once.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPriceChangeColor(@Nullable java.lang.Integer PriceChangeColor) {
        this.mPriceChangeColor = PriceChangeColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter called during this pass
        // raises new bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // marketTokenPrice
        com.gardaren.protonsdk.model.TokenContract marketTokenPrice = mMarketTokenPrice;
        // priceChangeColor
        java.lang.Integer priceChangeColor = mPriceChangeColor;

        java.lang.String marketTokenPriceFormatRateForCurrencyUSD4 = null;
        java.lang.String marketTokenPriceFormatPriceChangePercentUSD = null;
        int priceChangeColor_r1_n_nullUnbox_0 = 0;
        java.lang.String marketTokenPriceName = null;
        java.lang.String marketTokenPriceSymbol = null;
        java.lang.String marketTokenPriceIconUrl = null;

        // Example: only setPriceChangeColor was called, so the flags are 0x2; 0x2 & 0x5 is 0, so
        // the texts and icon keep their values, and only the colour branch at 0x6 runs. A null
        // marketTokenPrice leaves all five strings null.
        if ((dirtyFlags & 0x5L) != 0) {
            if(marketTokenPrice != null) {
                // read marketTokenPrice.formatRateForCurrency("USD", 4)
                marketTokenPriceFormatRateForCurrencyUSD4 = marketTokenPrice.formatRateForCurrency("USD", 4);
                // read marketTokenPrice.formatPriceChangePercent("USD")
                marketTokenPriceFormatPriceChangePercentUSD = marketTokenPrice.formatPriceChangePercent("USD");
                // read marketTokenPrice.getName()
                marketTokenPriceName = marketTokenPrice.getName();
                // read marketTokenPrice.getSymbol()
                marketTokenPriceSymbol = marketTokenPrice.getSymbol();
                // read marketTokenPrice.getIconUrl()
                marketTokenPriceIconUrl = marketTokenPrice.getIconUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(priceChangeColor)
            priceChangeColor_r1_n_nullUnbox_0 = androidx.databinding.ViewDataBinding.safeUnbox(priceChangeColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null contract, bindImage gets a null URL along with the drawable resource,
            // and each text view is set to null text.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.icon, marketTokenPriceIconUrl, R.drawable.esr_unknown_requester);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, marketTokenPriceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, marketTokenPriceFormatRateForCurrencyUSD4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceChangePercent, marketTokenPriceFormatPriceChangePercentUSD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbol, marketTokenPriceSymbol);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.priceChangePercent.setTextColor(priceChangeColor_r1_n_nullUnbox_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): marketTokenPrice
        flag 1 (0x2L): priceChangeColor
        flag 2 (0x4L): null
    flag mapping end*/
}
