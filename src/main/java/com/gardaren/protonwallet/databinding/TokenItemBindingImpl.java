/*
 * Binds one token row from three variables: two ObservableField<String> holders that fill the
 * balance and currency-balance texts, and a token-currency balance that supplies the icon, its
 * transition name, the name and the symbol. The two holders are registered as observed fields 0
 * and 1, so setting a new value inside a holder calls onFieldChange and marks its bit dirty, just
 * as calling its setter does. Replacing the token-currency balance is the only way to rebind its
 * views, because it is not registered. executeBindings clears the flags and updates only the views
 * whose bits are set.
 */
package com.gardaren.protonwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardaren.protonwallet.R;
import com.gardaren.protonwallet.binding.FragmentBindingAdapters;

public class TokenItemBindingImpl extends TokenItemBinding  {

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

    public TokenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six mapped slots are: 0 the root ConstraintLayout, 1 icon, 2 name, 3 symbol, 4
        // balance, 5 currencyBalance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TokenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observed-field slots that updateRegistration fills for BalanceStr
        // (slot 0) and CurrencyBalanceStr (slot 1).
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.balance.setTag(null);
        this.currencyBalance.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.symbol.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in every mask (0x9, 0xa, 0xc), so this single bit rebinds all
                // views.
                mDirtyFlags = 0x8L;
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
        // Ids outside 2, 13 and 3 return false and change no state.
        if (2 == variableId) {
            setBalanceStr((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (13 == variableId) {
            setTokenCurrencyBalance((com.gardaren.protonsdk.model.TokenCurrencyBalance) variable);
        }
        else if (3 == variableId) {
            setCurrencyBalanceStr((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalanceStr(@Nullable androidx.databinding.ObservableField<java.lang.String> BalanceStr) {
        // Registers the new holder in slot 0 and drops the previous holder's registration, so only
        // the current holder's changes reach onFieldChange. A null holder leaves no listener.
        updateRegistration(0, BalanceStr);
        this.mBalanceStr = BalanceStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTokenCurrencyBalance(@Nullable com.gardaren.protonsdk.model.TokenCurrencyBalance TokenCurrencyBalance) {
        // No updateRegistration here, so edits inside the same object are not seen and only a new
        // set call marks bit 0x4.
        this.mTokenCurrencyBalance = TokenCurrencyBalance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCurrencyBalanceStr(@Nullable androidx.databinding.ObservableField<java.lang.String> CurrencyBalanceStr) {
        updateRegistration(1, CurrencyBalanceStr);
        this.mCurrencyBalanceStr = CurrencyBalanceStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the library
        // schedule a rebind for the bit just raised.
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCurrencyBalanceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceStr(androidx.databinding.ObservableField<java.lang.String> BalanceStr, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrencyBalanceStr(androidx.databinding.ObservableField<java.lang.String> CurrencyBalanceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass raises bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // BalanceStr
        androidx.databinding.ObservableField<java.lang.String> balanceStr = mBalanceStr;
        // tokenCurrencyBalance
        com.gardaren.protonsdk.model.TokenCurrencyBalance tokenCurrencyBalance = mTokenCurrencyBalance;
        // tokenCurrencyBalance.getTokenContract()
        com.gardaren.protonsdk.model.TokenContract tokenCurrencyBalanceTokenContract = null;
        // CurrencyBalanceStr
        androidx.databinding.ObservableField<java.lang.String> currencyBalanceStr = mCurrencyBalanceStr;
        // tokenCurrencyBalance.getCurrencyBalance()
        com.gardaren.protonsdk.model.CurrencyBalance tokenCurrencyBalanceCurrencyBalance = null;
        // BalanceStr.get()
        java.lang.String balanceStrGet = null;
        // CurrencyBalanceStr.get()
        java.lang.String currencyBalanceStrGet = null;

        // Example: balanceStr.set("1.5") leads to onChangeBalanceStr, which raises 0x1. Then 0x1 &
        // 0x9 is not 0, so the balance text is read and set, while 0x1 & 0xa and 0x1 & 0xc are
        // both 0, so the other views stay as they are.
        if ((dirtyFlags & 0x9L) != 0) {
                if (balanceStr != null) {
                    // read BalanceStr.get()
                    balanceStrGet = balanceStr.get();
                }
        }
        // A null tokenCurrencyBalance leaves the contract and the currency balance null, so the
        // later reads leave the id, name, icon URL and symbol null as well.
        if ((dirtyFlags & 0xcL) != 0) {
                if (tokenCurrencyBalance != null) {
                    // read tokenCurrencyBalance.getTokenContract()
                    tokenCurrencyBalanceTokenContract = tokenCurrencyBalance.getTokenContract();
                    // read tokenCurrencyBalance.getCurrencyBalance()
                    tokenCurrencyBalanceCurrencyBalance = tokenCurrencyBalance.getCurrencyBalance();
                }
        }
        java.lang.String tokenCurrencyBalanceTokenContractGetId = null;
        java.lang.String tokenCurrencyBalanceTokenContractGetName = null;
        java.lang.String tokenCurrencyBalanceTokenContractGetIconUrl = null;
        if ((dirtyFlags & 0xcL) != 0) {
            if(tokenCurrencyBalanceTokenContract != null) {
                // read tokenCurrencyBalance.getTokenContract().getId()
                tokenCurrencyBalanceTokenContractGetId = tokenCurrencyBalanceTokenContract.getId();
                // read tokenCurrencyBalance.getTokenContract().getName()
                tokenCurrencyBalanceTokenContractGetName = tokenCurrencyBalanceTokenContract.getName();
                // read tokenCurrencyBalance.getTokenContract().getIconUrl()
                tokenCurrencyBalanceTokenContractGetIconUrl = tokenCurrencyBalanceTokenContract.getIconUrl();
            }
        }
        java.lang.String tokenCurrencyBalanceCurrencyBalanceGetSymbol = null;
        if ((dirtyFlags & 0xcL) != 0) {
            if(tokenCurrencyBalanceCurrencyBalance != null) {
                // read tokenCurrencyBalance.getCurrencyBalance().getSymbol()
                tokenCurrencyBalanceCurrencyBalanceGetSymbol = tokenCurrencyBalanceCurrencyBalance.getSymbol();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (currencyBalanceStr != null) {
                    // read CurrencyBalanceStr.get()
                    currencyBalanceStrGet = currencyBalanceStr.get();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, balanceStrGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyBalance, currencyBalanceStrGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // setTransitionName exists only from API 21, so older devices skip naming the icon
            // with the contract id.
            if (getBuildSdkInt() >= 21) {
                this.icon.setTransitionName(tokenCurrencyBalanceTokenContractGetId);
            }
            // A null icon URL from a missing contract still reaches bindImage, together with the
            // drawable resource.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.icon, tokenCurrencyBalanceTokenContractGetIconUrl, R.drawable.esr_unknown_requester);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, tokenCurrencyBalanceTokenContractGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbol, tokenCurrencyBalanceCurrencyBalanceGetSymbol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BalanceStr
        flag 1 (0x2L): CurrencyBalanceStr
        flag 2 (0x4L): tokenCurrencyBalance
        flag 3 (0x8L): null
    flag mapping end*/
}
