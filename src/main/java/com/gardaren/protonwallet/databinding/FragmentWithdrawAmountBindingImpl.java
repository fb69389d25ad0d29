/*
 * Withdraw-amount binding that maps the layout's views into a fixed slot array, passes them to its
 * abstract parent and keeps an included keypad binding in step. A long flag word records pending
 * work: bit 0x1 marks a change reported by the keypad and bit 0x2 marks a full refresh.
 * invalidateAll and onFieldChange set bits, setLifecycleOwner is forwarded to the keypad, and
 * executeBindings drains the word under a lock, disabling the keypad's keys on a full refresh and
 * then flushing the keypad's own pending work.
 */
package com.gardaren.protonwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardaren.protonwallet.R;

public class FragmentWithdrawAmountBindingImpl extends FragmentWithdrawAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 is the root, 1 is the container that holds the include and has no
        // entry in the id map, 2 receives the keypad binding, and 3 through 18 are the id-tagged
        // views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The keypad layout sits inside the view at slot 1, and its binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_keypad"},
            new int[] {2},
            new int[] {R.layout.layout_keypad});
        // Each slot number must match the index the private constructor casts, so renumbering one
        // entry means changing the matching cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.amount_container, 5);
        sViewsWithIds.put(R.id.amount_guideline1, 6);
        sViewsWithIds.put(R.id.amount_guideline2, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.amount, 9);
        sViewsWithIds.put(R.id.amount_currency, 10);
        sViewsWithIds.put(R.id.amount_switcher, 11);
        sViewsWithIds.put(R.id.token_switch, 12);
        sViewsWithIds.put(R.id.token_icon, 13);
        sViewsWithIds.put(R.id.token_symbol, 14);
        sViewsWithIds.put(R.id.token_balance, 15);
        sViewsWithIds.put(R.id.token_arrow, 16);
        sViewsWithIds.put(R.id.guideline, 17);
        sViewsWithIds.put(R.id.btn_continue, 18);
    }
    /**
     * Not exposed by the parent type; the constructor only uses it to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentWithdrawAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array; the second constructor lets
        // that array exist before super is called.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields, matching the single keypad field handled in
        // onFieldChange case 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.gardaren.protonwallet.databinding.LayoutKeypadBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Clears the layout tags on the root and on the include's container, then setRootTag
        // attaches this binding to root so later lookups on that view find it.
        this.coordinator.setTag(null);
        // Links keypad to this binding as its container so its rebinding is driven from this
        // parent.
        setContainedBinding(this.keypad);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the flag word with 0x2 and queues a pass, so the
        // keys are disabled on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: a pending 0x1 bit is dropped because the keypad is
                // invalidated below anyway.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the keypad too makes the full refresh reach the included layout;
        // requestRebind only schedules the pass.
        keypad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the keypad counts too, so a false result means both layouts are settled.
        if (keypad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding stores no variables, so any id is accepted and the value is discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the keypad observes the same lifecycle as this binding.
        keypad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only watched field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeKeypad((com.gardaren.protonwallet.databinding.LayoutKeypadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; e.g. flags 0 become 0x1 and a rebind follows, while any other
     * fieldId returns false.
     */
    private boolean onChangeKeypad(LayoutKeypadBinding Keypad, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step means a bit set while bindings run lands in the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the copy is 0x2, so keys are turned off; if only the keypad reported
        // a change the copy is 0x1, this branch is skipped and the keys keep whatever state code
        // gave them since.
        if ((dirtyFlags & 0x2L) != 0) {

            this.keypad.setKeysEnabled(false);
        }
        // Runs in every pass whatever the flags, so the keypad's own pending work is always
        // flushed with the parent's.
        executeBindingsOn(keypad);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Keypad
        flag 1 (0x2L): null
    flag mapping end*/
}
