/*
 * Fills the swap screen's binding from its view tree: the constructor has the library walk the
 * tree once into a 28-slot array and passes each slot, cast to its field's type, to the base
 * class. Slot 0 is the root coordinator, slot 1 the constraint layout that contains the included
 * keypad, slot 2 the keypad's binding and slots 3 to 27 the views with ids. The only bound value
 * is constant: each full rebind disables the keypad keys. A dirty mask guarded by this object's
 * lock tracks what to rebind, and invalidation, pending-binding checks and the lifecycle owner are
 * forwarded to the keypad binding.
 */
package com.gardaren.protonwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardaren.protonwallet.R;

public class FragmentSwapBindingImpl extends FragmentSwapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots, one for each index the constructor reads, from 0 to 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The keypad include lives inside slot 1 and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_keypad"},
            new int[] {2},
            new int[] {R.layout.layout_keypad});
        // Each id's number is the slot the constructor reads for it; for example R.id.btn_continue
        // at 27 becomes btnContinue, and R.id.guideline at 25 becomes guideline, while guideline2
        // takes the lower slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.swap_pools_container, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.swap_pool_divider, 7);
        sViewsWithIds.put(R.id.swap_pool1_container, 8);
        sViewsWithIds.put(R.id.swap_pool1_amount_title, 9);
        sViewsWithIds.put(R.id.swap_pool1_amount, 10);
        sViewsWithIds.put(R.id.swap_pool1_balance, 11);
        sViewsWithIds.put(R.id.swap_pool1_token, 12);
        sViewsWithIds.put(R.id.swap_pool1_icon, 13);
        sViewsWithIds.put(R.id.swap_pool1_symbol, 14);
        sViewsWithIds.put(R.id.swap_pool2_container, 15);
        sViewsWithIds.put(R.id.swap_pool2_amount_title, 16);
        sViewsWithIds.put(R.id.swap_pool2_amount, 17);
        sViewsWithIds.put(R.id.swap_pool2_balance, 18);
        sViewsWithIds.put(R.id.swap_pool2_token, 19);
        sViewsWithIds.put(R.id.swap_pool2_icon, 20);
        sViewsWithIds.put(R.id.swap_pool2_symbol, 21);
        sViewsWithIds.put(R.id.swap_pool_switcher, 22);
        sViewsWithIds.put(R.id.progress, 23);
        sViewsWithIds.put(R.id.swap_pool_rate, 24);
        sViewsWithIds.put(R.id.guideline, 25);
        sViewsWithIds.put(R.id.swap_pool_price_impact, 26);
        sViewsWithIds.put(R.id.btn_continue, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSwapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSwapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not slot order, so a slot
        // number and its place in this list differ; 1 is the count of observed local fields, with
        // field 0 being the keypad.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.gardaren.protonwallet.databinding.LayoutKeypadBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // All bits are set first; invalidateAll at the end narrows the mask to 0x2.
        this.mDirtyFlags = -1;
        this.coordinator.setTag(null);
        // Makes the keypad a child binding so its pending work runs within this binding's passes.
        setContainedBinding(this.keypad);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tag the layout carried for the lookup, now that the view is held in a field.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set; flag 0 stays clear until the keypad reports a change.
                mDirtyFlags = 0x2L;
        }
        keypad.invalidateAll();
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due; with a clear mask the keypad decides.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        keypad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the keypad binding; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeKeypad((com.gardaren.protonwallet.databinding.LayoutKeypadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeypad(com.gardaren.protonwallet.databinding.LayoutKeypadBinding Keypad, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true to request a rebind, so a mask of 0x0 becomes
        // 0x1. Other field ids return false and leave the mask unchanged.
        if (fieldId == 0) {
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
            // Copying and clearing under the lock means a change flagged during this pass sets a
            // new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Taken only after invalidateAll; a pass caused by a keypad change alone carries only 0x1
        // and leaves the keys' enabled state untouched.
        if ((dirtyFlags & 0x2L) != 0) {
                this.keypad.setKeysEnabled(false);
        }
        // The keypad's pending bindings run on every pass, whatever the mask.
        executeBindingsOn(keypad);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keypad
        flag 1 (0x2L): null
    flag mapping end*/
}
