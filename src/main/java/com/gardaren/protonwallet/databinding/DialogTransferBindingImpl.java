/*
 * Fills the transfer dialog's four value text views from four string variables. Each setter stores
 * its value, sets its own dirty bit (to 0x1, memo 0x2, from 0x4, quantity 0x8) and requests a
 * rebind. invalidateAll sets 0x10 instead. executeBindings takes and clears the flags under the
 * object lock and rewrites a text view only when its own bit or 0x10 is set, so changing one value
 * leaves the other three views alone.
 */
package com.gardaren.protonwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardaren.protonwallet.R;

public class DialogTransferBindingImpl extends DialogTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 5–11; slots 0–4 hold the root and the four tagged text views.
        sViewsWithIds.put(R.id.to_title, 5);
        sViewsWithIds.put(R.id.to_divider, 6);
        sViewsWithIds.put(R.id.from_title, 7);
        sViewsWithIds.put(R.id.from_divider, 8);
        sViewsWithIds.put(R.id.quantity_title, 9);
        sViewsWithIds.put(R.id.quantity_divider, 10);
        sViewsWithIds.put(R.id.memo_title, 11);
    }

    public DialogTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 through 11 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, passed as details; slots 1–4 are to, from, quantity and memo; the
        // rest are the titles and dividers.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the binding tags on the root and the four bound text views after they are
        // captured.
        this.details.setTag(null);
        this.from.setTag(null);
        this.memoView.setTag(null);
        this.quantityView.setTag(null);
        this.to.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so all four text views are written even if no setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means "all invalid" and is included in every per-view mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Variable ids are matched one by one; an unknown id returns false and nothing is stored.
        if (12 == variableId) {
            setToAccount((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setMemo((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setFromAccount((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setQuantity((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToAccount(@Nullable java.lang.String ToAccount) {
        this.mToAccount = ToAccount;
        synchronized(this) {
            // Each setter owns one low bit; the lock covers only the flag update, not the field
            // write before it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setMemo(@Nullable java.lang.String Memo) {
        this.mMemo = Memo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setFromAccount(@Nullable java.lang.String FromAccount) {
        this.mFromAccount = FromAccount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable java.lang.String Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Called when the data binding updates the UI with the new values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together means a setter racing with this pass leaves fresh bits
            // and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String mtoAccount = mToAccount;
        java.lang.String mmemo = mMemo;
        java.lang.String mfromAccount = mFromAccount;
        java.lang.String mquantity = mQuantity;
        // Each mask pairs one setter bit with 0x10: setMemo alone gives flags 0x2, so only 0x12
        // matches and only memoView is written.
        final boolean toAccountChanged = (dirtyFlags & 0x11L) != 0L;
        final boolean memoChanged = (dirtyFlags & 0x12L) != 0L;
        final boolean quantityChanged = (dirtyFlags & 0x18L) != 0L;

        // Mask 0x14 pairs the from bit 0x4 with the full-invalidate bit 0x10.
        if ((dirtyFlags & 0x14L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.from, mfromAccount);
        }
        if (memoChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memoView, mmemo);
        }
        if (quantityChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, mquantity);
        }
        if (toAccountChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.to, mtoAccount);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
