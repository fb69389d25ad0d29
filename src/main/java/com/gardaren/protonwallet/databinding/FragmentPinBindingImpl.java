/*
 * Binds the PIN screen layout. It maps twelve views under the root into the typed fields of
 * FragmentPinBinding, and the included keypad layout is held as its own nested binding. Dirty bits
 * in mDirtyFlags record what needs rebinding: invalidateAll and keypad change notices set them,
 * and executeBindings takes and clears them under the object's lock. A full rebind then enables
 * the keypad keys, and every rebind flushes the keypad's own pending work. Invalidation and the
 * lifecycle owner are passed down to the keypad binding as well.
 */
package com.gardaren.protonwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardaren.protonwallet.BR;
import com.gardaren.protonwallet.R;

public class FragmentPinBindingImpl extends FragmentPinBinding {

    /**
     * Slot 0, the root ConstraintLayout, includes layout_keypad, and that binding is stored at
     * index 1 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; for example, R.id.pin_title lands at
     * index 10 and is cast there to MaterialTextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 12 to match the binding slots, indices 0 through 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_keypad"},
            new int[] {1},
            new int[] {R.layout.layout_keypad});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin_inputs, 2);
        sViewsWithIds.put(R.id.pin_input1, 3);
        sViewsWithIds.put(R.id.pin_input2, 4);
        sViewsWithIds.put(R.id.pin_input3, 5);
        sViewsWithIds.put(R.id.pin_input4, 6);
        sViewsWithIds.put(R.id.pin_input5, 7);
        sViewsWithIds.put(R.id.pin_input6, 8);
        sViewsWithIds.put(R.id.biometric_error, 9);
        sViewsWithIds.put(R.id.pin_title, 10);
        sViewsWithIds.put(R.id.guideline, 11);
    }

    public FragmentPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 12-slot array using
        // sIncludes and sViewsWithIds; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the keypad binding, reported through
        // onFieldChange as localFieldId 0. The array indices cast here must agree with
        // sViewsWithIds and sIncludes.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.gardaren.protonwallet.databinding.LayoutKeypadBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Registers the keypad as a child binding of this one.
        setContainedBinding(this.keypad);
        // Clears the root's tag before setRootTag marks root as belonging to this binding.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x2, the full-rebind bit; bit 0x1 is left to keypad change notices.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The keypad is invalidated too, so both layers rebind on the next pass.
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
        // A pending rebind inside the keypad also counts, even when this binding's own flags are
        // clear.
        if (keypad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId without storing the value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included keypad uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        keypad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the keypad, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeKeypad((com.gardaren.protonwallet.databinding.LayoutKeypadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeypad(com.gardaren.protonwallet.databinding.LayoutKeypadBinding Keypad, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single keypad property
        // returns false and marks nothing.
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
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when 0x2 is set, as after invalidateAll; a keypad-only change (0x1) skips
            // this step.
            this.keypad.setKeysEnabled(true);
        }
        // Flushes the keypad's pending work whichever bits were set.
        executeBindingsOn(keypad);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keypad
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
