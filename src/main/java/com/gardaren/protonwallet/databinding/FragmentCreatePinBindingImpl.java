/*
 * Concrete binding for the create-PIN layout. The static block describes 20 binding slots: slot 0
 * is the root, slot 1 is the included keypad, and slots 2 to 19 are views found by id. mapBindings
 * fills an Object[] of that size, and the private constructor casts each entry into the parent's
 * fields. A long dirty mask drives updates: bit 0x1 marks a keypad change and bit 0x2 marks the
 * initial pass. executeBindings clears the mask under the lock, enables the keypad keys when 0x2
 * is set, and then runs the keypad's own pending bindings. Invalidation and the lifecycle owner
 * are passed on to the keypad.
 */
package com.gardaren.protonwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardaren.protonwallet.BR;
import com.gardaren.protonwallet.R;

public class FragmentCreatePinBindingImpl extends FragmentCreatePinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 = root (slot 0) + keypad (slot 1) + 18 id-mapped views (slots 2 to 19); this must
        // match the array index used in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits under slot 0, the root, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_keypad"},
            new int[] {1},
            new int[] {R.layout.layout_keypad});
        // Maps each view id to its slot; for example pin_title goes to slot 3, which the
        // constructor casts to MaterialTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin_input, 2);
        sViewsWithIds.put(R.id.pin_title, 3);
        sViewsWithIds.put(R.id.create_pin_inputs, 4);
        sViewsWithIds.put(R.id.create_pin_input1, 5);
        sViewsWithIds.put(R.id.create_pin_input2, 6);
        sViewsWithIds.put(R.id.create_pin_input3, 7);
        sViewsWithIds.put(R.id.create_pin_input4, 8);
        sViewsWithIds.put(R.id.create_pin_input5, 9);
        sViewsWithIds.put(R.id.create_pin_input6, 10);
        sViewsWithIds.put(R.id.confirm_pin_inputs, 11);
        sViewsWithIds.put(R.id.confirm_pin_input1, 12);
        sViewsWithIds.put(R.id.confirm_pin_input2, 13);
        sViewsWithIds.put(R.id.confirm_pin_input3, 14);
        sViewsWithIds.put(R.id.confirm_pin_input4, 15);
        sViewsWithIds.put(R.id.confirm_pin_input5, 16);
        sViewsWithIds.put(R.id.confirm_pin_input6, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.guideline, 19);
    }

    public FragmentCreatePinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means the keypad is observed as field 0, the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.gardaren.protonwallet.databinding.LayoutKeypadBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Removes the tag from the root view once mapping has read it.
        this.constraintRoot.setTag(null);
        // Links the keypad as a contained binding so its changes reach onFieldChange.
        setContainedBinding(this.keypad);
        // Records this binding on the root view so a later lookup from that view can return it.
        setRootTag(root);
        // Schedules the first pass, which sets flag 0x2 and so enables the keypad keys.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped; 0x2 alone guarantees the
                // full pass.
                mDirtyFlags = 0x2L;
        }
        // The keypad is invalidated too, so its bindings also rerun.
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
        // Pending work in the keypad counts as pending here as well.
        if (keypad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the keypad under the same lifecycle owner as this binding.
        keypad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the keypad; any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeKeypad((com.gardaren.protonwallet.databinding.LayoutKeypadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeypad(com.gardaren.protonwallet.databinding.LayoutKeypadBinding Keypad, int fieldId) {
        // Only a whole-object change (BR._all) marks dirty; a change to a specific property
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so this returns true for any id without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and resets under the lock, so changes arriving while bindings run set fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so the keys are enabled; after only a
        // keypad change the flags are 0x1, so this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.keypad.setKeysEnabled(true);
        }
        // Runs the keypad's pending bindings after this binding's own bindings.
        executeBindingsOn(keypad);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keypad
        flag 1 (0x2L): null
    flag mapping end*/
}
