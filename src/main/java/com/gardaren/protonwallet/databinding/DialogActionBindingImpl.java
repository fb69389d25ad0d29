/*
 * Binds an Action and a TokenCurrencyBalance onto the dialog_action views. Setters store a
 * variable, set its bit in mDirtyFlags, notify listeners and request a rebind. executeBindings
 * then takes and clears the flags under a lock and rewrites only the views whose inputs changed.
 * The amount texts depend on both variables, while the avatar, date, parties, memo and hash depend
 * only on the action. Null links along any getter chain leave their results null or zero instead
 * of throwing.
 */
package com.gardaren.protonwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gardaren.protonsdk.model.AccountContact;
import com.gardaren.protonsdk.model.Action;
import com.gardaren.protonsdk.model.ActionTrace;
import com.gardaren.protonsdk.model.ActionTraceAct;
import com.gardaren.protonsdk.model.ActionTraceActData;
import com.gardaren.protonsdk.model.TokenContract;
import com.gardaren.protonsdk.model.TokenCurrencyBalance;
import com.gardaren.protonwallet.R;
import com.gardaren.protonwallet.binding.BindingAdapters;
import com.gardaren.protonwallet.binding.FragmentBindingAdapters;

public class DialogActionBindingImpl extends DialogActionBinding  {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are views that have IDs but no binding expressions, kept in slots 9 to 18. Slots 0 to
     * 8 are the root and the expression-bound views, which mapBindings finds by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details, 9);
        sViewsWithIds.put(R.id.to_title, 10);
        sViewsWithIds.put(R.id.to_divider, 11);
        sViewsWithIds.put(R.id.from_title, 12);
        sViewsWithIds.put(R.id.from_divider, 13);
        sViewsWithIds.put(R.id.date_title, 14);
        sViewsWithIds.put(R.id.date_divider, 15);
        sViewsWithIds.put(R.id.memo_title, 16);
        sViewsWithIds.put(R.id.memo_divider, 17);
        sViewsWithIds.put(R.id.tx_hash_title, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the total number of slots, 0 through 18, that mapBindings fills from the view
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, so localFieldCount is 0. Each cast slot must match its
        // parameter, for example slot 6 is date and slot 8 is txHash.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            );
        // Checks at construction that the component provides FragmentBindingAdapters, which
        // executeBindings needs for the avatar, instead of failing later mid-bind.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Clears the tags that mapBindings used to locate the bound views so those tags are free
        // for other uses.
        this.actionIcon.setTag(null);
        this.amount.setTag(null);
        this.amountCurrency.setTag(null);
        this.date.setTag(null);
        this.from.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memo.setTag(null);
        this.to.setTag(null);
        this.txHash.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first pass to write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks that executeBindings tests, so a full
                // rebind refreshes every view.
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
        // Variable ID 13 is the token balance and ID 1 is the action. Any other ID returns false,
        // telling the caller this binding has no such variable.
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

    @Override
    public void setTokenCurrencyBalance(@Nullable com.gardaren.protonsdk.model.TokenCurrencyBalance TokenCurrencyBalance) {
        // The field is written before the flag is set, so a pass that sees the flag also sees the
        // new value.
        this.mTokenCurrencyBalance = TokenCurrencyBalance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable com.gardaren.protonsdk.model.Action Action) {
        this.mAction = Action;
        synchronized(this) {
            // Bit 0x2 marks the action. Only the 0x6 mask covers it, so the avatar, date, parties,
            // memo and hash are refreshed together with the amount.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed field by field, so field changes never trigger a rebind
        // here; only the setters do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // sets a flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TokenCurrencyBalance tokenCurrencyBalance = mTokenCurrencyBalance;
        Action action = mAction;
        TokenContract tokenCurrencyBalanceTokenContract = null;
        java.lang.String tokenCurrencyBalanceTokenContractSymbol = null;
        double tokenCurrencyBalanceTokenContractRate = 0.0;
        int tokenCurrencyBalanceTokenContractPrecision = 0;
        double safeUnboxTokenCurrencyBalanceTokenContractRate = 0.0;
        java.lang.String actionAmountStr = null;
        java.lang.String actionAmountCurrency = null;
        java.lang.String actionAmountStrPlusSymbol = null;
        java.lang.String actionBlockTime = null;
        ActionTrace actionActionTrace = null;
        AccountContact actionAccountContact = null;
        java.lang.String actionActionTraceTrxId = null;
        ActionTraceAct actionActionTraceAct = null;
        byte[] actionAccountContactAvatarByteArray = null;
        java.lang.String actionActionTraceTrxIdSubstring = null;
        ActionTraceActData actionActionTraceActData = null;
        java.lang.String actionActionTraceTrxIdSubstringPlusX2026 = null;
        java.lang.String actionActionTraceActDataFrom = null;
        java.lang.String actionActionTraceActDataMemo = null;
        java.lang.String actionActionTraceActDataTo = null;

        // Runs when either variable changed or a full rebind is pending.
        if ((dirtyFlags & 0x7L) != 0) {

                if (tokenCurrencyBalance != null) {
                    // read tokenCurrencyBalance.tokenContract
                    tokenCurrencyBalanceTokenContract = tokenCurrencyBalance.getTokenContract();
                }


                // Without a token contract, the symbol stays null, the rate 0.0 and the precision
                // 0. These defaults flow into the amount strings below.
                if (tokenCurrencyBalanceTokenContract != null) {
                    // read tokenCurrencyBalance.tokenContract.symbol
                    tokenCurrencyBalanceTokenContractSymbol = tokenCurrencyBalanceTokenContract.getSymbol();
                    // read tokenCurrencyBalance.tokenContract.rate()
                    tokenCurrencyBalanceTokenContractRate = tokenCurrencyBalanceTokenContract.getRate("USD");
                    // read tokenCurrencyBalance.tokenContract.precision
                    tokenCurrencyBalanceTokenContractPrecision = tokenCurrencyBalanceTokenContract.getPrecision();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(tokenCurrencyBalance.tokenContract.rate())
                safeUnboxTokenCurrencyBalanceTokenContractRate = ViewDataBinding.safeUnbox(Double.valueOf(tokenCurrencyBalanceTokenContractRate));

                // With a null action, both amount strings stay null.
                if (action != null) {
                    // read action.getAmountStr(tokenCurrencyBalance.tokenContract.precision)
                    actionAmountStr = action.getAmountStr(tokenCurrencyBalanceTokenContractPrecision);
                    // read action.getAmountCurrency(safeUnbox(tokenCurrencyBalance.tokenContract.rate()))
                    actionAmountCurrency = action.getAmountCurrency(safeUnboxTokenCurrencyBalanceTokenContractRate);
                }

                // read ((action.getAmountStr(precision)) + (" ")) + (tokenCurrencyBalance.tokenContract.symbol)
                actionAmountStrPlusSymbol = ((actionAmountStr) + (" ")) + (tokenCurrencyBalanceTokenContractSymbol);

                // The action-only values are computed just when the action changed or a full
                // rebind is pending, because a token-balance change alone cannot affect them.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (action != null) {
                            // read action.?.blockTime
                            actionBlockTime = action.getBlockTime();
                            // read action.?.actionTrace
                            actionActionTrace = action.getActionTrace();
                            // read action.?.accountContact
                            actionAccountContact = action.getAccountContact();
                        }
                        if (actionActionTrace != null) {
                            // read action.?.actionTrace.?.trxId
                            actionActionTraceTrxId = actionActionTrace.getTrxId();
                            // read action.?.actionTrace.?.act
                            actionActionTraceAct = actionActionTrace.getAct();
                        }


                        if (actionAccountContact != null) {
                            // read action.?.accountContact.?.avatarByteArray
                            actionAccountContactAvatarByteArray = actionAccountContact.getAvatarByteArray();
                        }


                        // substring(0, 20) needs a trxId of at least 20 characters, or it throws
                        // StringIndexOutOfBoundsException.
                        if (actionActionTraceTrxId != null) {
                            // read action.?.actionTrace.?.trxId.substring(0, 20)
                            actionActionTraceTrxIdSubstring = actionActionTraceTrxId.substring(0, 20);
                        }
                        if (actionActionTraceAct != null) {
                            // read action.?.actionTrace.?.act.?.data
                            actionActionTraceActData = actionActionTraceAct.getData();
                        }


                        // read (action.?.actionTrace.?.trxId.substring(0, 20)) + ("...")
                        actionActionTraceTrxIdSubstringPlusX2026 = (actionActionTraceTrxIdSubstring) + ("...");


                        if (actionActionTraceActData != null) {
                            // read action.?.actionTrace.?.act.?.data.?.from
                            actionActionTraceActDataFrom = actionActionTraceActData.getFrom();
                            // read action.?.actionTrace.?.act.?.data.?.memo
                            actionActionTraceActDataMemo = actionActionTraceActData.getMemo();
                            // read action.?.actionTrace.?.act.?.data.?.to
                            actionActionTraceActDataTo = actionActionTraceActData.getTo();
                        }
                    }
        }
        // Rewrites the views that depend only on the action. A missing action, trace, act or
        // contact leaves their values null.
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the avatar bytes, null when the action or its contact is missing, together
            // with default_avatar to the fragment adapter taken from the binding component.
            mBindingComponent.getFragmentBindingAdapters().bindImageByteArray(this.actionIcon, actionAccountContactAvatarByteArray, R.drawable.default_avatar);
            BindingAdapters.formatDate(this.date, actionBlockTime);
            TextViewBindingAdapter.setText(this.from, actionActionTraceActDataFrom);
            TextViewBindingAdapter.setText(this.memo, actionActionTraceActDataMemo);
            TextViewBindingAdapter.setText(this.to, actionActionTraceActDataTo);
            TextViewBindingAdapter.setText(this.txHash, actionActionTraceTrxIdSubstringPlusX2026);
        }
        // The amount views are rewritten when either variable changes, because they combine the
        // action's amount with the contract's precision, symbol and rate.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.amount, actionAmountStrPlusSymbol);
            TextViewBindingAdapter.setText(this.amountCurrency, actionAmountCurrency);
        }
    }
    // dirty flag: 0x1L tokenCurrencyBalance, 0x2L action, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
