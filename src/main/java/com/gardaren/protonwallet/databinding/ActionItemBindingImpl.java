/*
 * Concrete binding for the action row that tracks which inputs changed in a bit mask and writes
 * derived values into the views on each binding pass. The setters and invalidateAll set bits under
 * a lock and call requestRebind; executeBindings later takes the mask, resets it to zero and
 * recomputes only the affected groups. Bit 0x1 marks the token balance, 0x2 the action, and 0x4
 * forces everything. The amount texts depend on both variables, while the avatar, name, verified
 * mark and date depend only on the action. A binding component that supplies
 * FragmentBindingAdapters must be given, because the avatar and verified mark go through it.
 */
package com.gardaren.protonwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardaren.protonsdk.model.Action;
import com.gardaren.protonsdk.model.TokenCurrencyBalance;
import com.gardaren.protonwallet.R;
import com.gardaren.protonwallet.binding.FragmentBindingAdapters;

public class ActionItemBindingImpl extends ActionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root ConstraintLayout of the row, taken from bindings[0].
     */
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated row and collects six views, indexes 0 to 5, with no
        // included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order matters: 1 is the icon, 4 the amount, 5 the amount currency, 3 the date and
        // 2 the name; a local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // executeBindings calls mBindingComponent.getFragmentBindingAdapters(), so the component
        // must provide that adapter class; the check is made here so a missing one surfaces at
        // construction.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Each mapped view's tag is cleared once the views have been collected.
        this.actionIcon.setTag(null);
        this.amount.setTag(null);
        this.amountCurrency.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass even if neither variable is ever set, so the row starts
        // in a defined state with both variables null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both tests in executeBindings, since 0x4 & 0x7 and 0x4 & 0x6 are both
                // non-zero, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; the flags are read under the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the two variable ids this layout declares, which match the ids sent by
        // notifyPropertyChanged in the setters; any other id returns false and leaves the binding
        // unchanged.
        if (13 == variableId) {
            setTokenCurrencyBalance((com.gardaren.protonsdk.model.TokenCurrencyBalance) variable);
        }
        else if (1 == variableId) {
            setAction((com.gardaren.protonsdk.model.Action) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTokenCurrencyBalance(@Nullable TokenCurrencyBalance TokenCurrencyBalance) {
        this.mTokenCurrencyBalance = TokenCurrencyBalance;
        synchronized(this) {
            // 0x1 matches the 0x7 group but not the 0x6 group, so a new balance rewrites only the
            // two amount texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setAction(@Nullable Action Action) {
        this.mAction = Action;
        synchronized(this) {
            // 0x2 matches both groups, so a new action rewrites the amounts as well as the icon,
            // name and date.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a setter that runs during this
        // pass sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardaren.protonsdk.model.TokenCurrencyBalance tokenCurrencyBalance = mTokenCurrencyBalance;
        com.gardaren.protonsdk.model.Action action = mAction;
        java.lang.String amountStr = null;
        java.lang.String amountCurrency = null;
        com.gardaren.protonsdk.model.AccountContact accountContactAfterExecuteBindingsmActionGetAccountContact = null;
        double tokenContractRate = 0.0;
        java.lang.String amountStrAndMTransactionTokenTokenContractSymbol = null;
        java.lang.String displayName = null;
        boolean mActionAccountContactVerified = false;
        double amountCurrencyToAmount = 0.0;
        java.lang.String mActionBlockTime = null;
        byte[] mActionAccountContactAvatarByteArray = null;

        // Amount group: runs for any dirty bit, because the amount text needs both the token
        // contract and the action.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read tokenCurrencyBalance != null
                    boolean tokenCurrencyBalanceJavaLangObjectNull = false;
                    // read tokenCurrencyBalance.getTokenContract()
                    com.gardaren.protonsdk.model.TokenContract tokenCurrencyBalanceGetTokenContract = null;
                    // read TokenContract_rate
                    double tokenContractRateCopy = 0;
                    // read TokenContract_precision
                    int tokenContractPrecision = 0;
                    // read TokenContract_symbol
                    java.lang.String tokenContractSymbol = null;
                    // read action != null
                    boolean actionJavaLangObjectNull = false;
                    // read action.getAmountStr(TokenContract_precision)
                    java.lang.String actionGetAmountStrTokenContractPrecision = null;

                    tokenCurrencyBalanceJavaLangObjectNull = (tokenCurrencyBalance) != (null);
                    if (tokenCurrencyBalanceJavaLangObjectNull) {
                        tokenCurrencyBalanceGetTokenContract = tokenCurrencyBalance.getTokenContract();
                    }
                    if (tokenCurrencyBalanceGetTokenContract != null) {
                        // The rate is always requested for "USD" and is later passed to
                        // action.getAmountCurrency to build the second amount line.
                        tokenContractRateCopy = tokenCurrencyBalanceGetTokenContract.getRate("USD");
                        tokenContractRate = tokenContractRateCopy;
                        tokenContractPrecision = tokenCurrencyBalanceGetTokenContract.getPrecision();
                        tokenContractSymbol = tokenCurrencyBalanceGetTokenContract.getSymbol();
                    }

                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {
                    // The action formats its own amount with the contract's precision, which stays
                    // 0 when there is no balance or contract.
                    actionGetAmountStrTokenContractPrecision = action.getAmountStr(tokenContractPrecision);
                }

                    // tokenContractRate is already a primitive double, so safeUnbox returns it as
                    // is; it is 0.0 when no contract was found.
                    amountCurrencyToAmount = safeUnbox(tokenContractRate);
                    amountStrAndMTransactionTokenTokenContractSymbol = (actionGetAmountStrTokenContractPrecision) + (" ");
                    if (actionJavaLangObjectNull) {
                        amountCurrency = action.getAmountCurrency(amountCurrencyToAmount);
                    }

                // Joins the amount and the symbol with one space; if getAmountStr gives "12.5" and
                // the symbol is "XPR", the text is "12.5 XPR".
                amountStr = (amountStrAndMTransactionTokenTokenContractSymbol) + (tokenContractSymbol);
        }
        // Action group: runs only for 0x2 or 0x4, since a balance change alone does not affect
        // these values.
        if ((dirtyFlags & 0x6L) != 0) {

            if (action != null) {
                // read action.getAccountContact()
                accountContactAfterExecuteBindingsmActionGetAccountContact = action.getAccountContact();
            }

            // With no account contact, verified stays false and the avatar bytes stay null; those
            // defaults are still passed to the adapters below.
            if (accountContactAfterExecuteBindingsmActionGetAccountContact != null) {
                // read action.accountContact.verified
                mActionAccountContactVerified = accountContactAfterExecuteBindingsmActionGetAccountContact.getVerified();
                // read action.accountContact.avatarByteArray
                mActionAccountContactAvatarByteArray = accountContactAfterExecuteBindingsmActionGetAccountContact.getAvatarByteArray();
            }
            if (action != null) {
                // read action.displayName
                displayName = action.getDisplayName();
                // read action.blockTime
                mActionBlockTime = action.getBlockTime();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // default_avatar is handed to the adapter together with the contact's avatar bytes,
            // which may be null.
            mBindingComponent.getFragmentBindingAdapters().bindImageByteArray(this.actionIcon, mActionAccountContactAvatarByteArray, R.drawable.default_avatar);
            com.gardaren.protonwallet.binding.BindingAdapters.formatDate(this.date, mActionBlockTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, displayName);
            // The name text is set first, then the verified adapter is applied to the same view.
            mBindingComponent.getFragmentBindingAdapters().bindTextViewVerified(this.name, mActionAccountContactVerified);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both amount views are set whenever the amount group ran, including to null when the
            // action is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, amountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountCurrency, amountCurrency);
        }
    }
}
