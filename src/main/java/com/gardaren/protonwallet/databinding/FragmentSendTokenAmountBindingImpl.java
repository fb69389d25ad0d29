/*
 * Concrete binding for the send-token amount layout: it finds 19 slots of views and the nested
 * keypad binding, passes them to the abstract parent, and drives the keypad's bindings.
 * mapBindings fills the slots from tags, ids and the include table. Slot 0 is the coordinator
 * root, slot 1 the ConstraintLayout containing the include, slot 2 the keypad binding, and slots
 * 3–18 views by id. In mDirtyFlags, invalidateAll sets 0x2 and a whole-keypad change sets 0x1.
 * executeBindings takes the flags, disables the keypad keys when 0x2 was set, then runs the
 * keypad's own bindings.
 */
package com.gardaren.protonwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardaren.protonwallet.BR;

public class FragmentSendTokenAmountBindingImpl extends FragmentSendTokenAmountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the slot count and must equal the size passed to mapBindings. The include named
        // layout_keypad lives inside slot 1's view, and its binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_keypad"},
            new int[] {2},
            new int[] {com.gardaren.protonwallet.R.layout.layout_keypad});
        // Views found by id; each number is the slot the private constructor casts. For example,
        // R.id.btn_next goes to slot 18 and becomes btnNext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.appbar, 3);
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.toolbar, 4);
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.amount_container, 5);
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.amount_guideline1, 6);
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.amount_guideline2, 7);
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.progress, 8);
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.amount, 9);
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.amount_currency, 10);
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.amount_switcher, 11);
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.token_switch, 12);
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.token_icon, 13);
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.token_symbol, 14);
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.token_balance, 15);
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.token_arrow, 16);
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.guideline, 17);
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.btn_next, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSendTokenAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSendTokenAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so amount is
        // slot 9 and amountContainer is slot 5. Reordering either side mismatches the casts. The 1
        // counts the keypad as the only observed local field.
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
        // Clearing the tags on the root coordinator and on slot 1 removes the markers mapBindings
        // matched on.
        this.coordinator.setTag(null);
        // Nests the keypad so its rebind requests go through this binding.
        setContainedBinding(this.keypad);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last because it calls keypad.invalidateAll, so keypad must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value, so after construction only bit 0x2 is
                // pending.
                mDirtyFlags = 0x2L;
        }
        // The keypad's own flags are reset as well, so executeBindingsOn reapplies all of its
        // values.
        keypad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending change in either this binding or the keypad counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (keypad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the keypad's LiveData observation tied to the same owner as this binding.
        keypad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the keypad, the only field counted in the constructor; any other id
        // yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeKeypad((com.gardaren.protonwallet.databinding.LayoutKeypadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeypad(com.gardaren.protonwallet.databinding.LayoutKeypadBinding Keypad, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1 and reports the change as handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear happens under the lock, so bits set after this point start a later
            // pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a fresh binding has flags 0x2, so the keys are disabled once. A later
        // keypad-only change leaves 0x1, which fails this test, so the keys keep whatever state
        // other code has given them since.
        if ((dirtyFlags & 0x2L) != 0) {
            this.keypad.setKeysEnabled(false);
        }
        // Executes the keypad's pending bindings after setKeysEnabled, so the disabled state takes
        // effect in this same pass.
        executeBindingsOn(keypad);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keypad
        flag 1 (0x2L): null
    flag mapping end*/
}
