/*
 * Enables or disables all twelve keypad buttons together from one nullable Boolean. setKeysEnabled
 * stores the value, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the instance lock. If either bit was set, it
 * unboxes the value once and passes it to every button's setEnabled. The dirty-flag long is the
 * only state the setter and the binding pass share, and every access to it synchronizes on this.
 */
package com.gardaren.protonwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutKeypadBindingImpl extends LayoutKeypadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id alone, so all 13 slots come from the layout's tagged views.
        sViewsWithIds = null;
    }
    /**
     * This is the root ConstraintLayout. The superclass has no field for it, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set at first, so bindings count as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutKeypadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutKeypadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow button order. Slot 11 is zero, slots 1 to 9 are one to nine,
        // slot 12 is back and slot 10 is decimal. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            );
        this.btn0.setTag(null);
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btn3.setTag(null);
        this.btn4.setTag(null);
        this.btn5.setTag(null);
        this.btn6.setTag(null);
        this.btn7.setTag(null);
        this.btn8.setTag(null);
        this.btn9.setTag(null);
        this.btnBack.setTag(null);
        this.btnDecimal.setTag(null);
        // The root comes from slot 0. It is read only after super returns, because the superclass
        // constructor has no parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // On the first pass mKeysEnabled is null, which unboxes to false, so every button starts
        // disabled until setKeysEnabled(true) runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x2 alone satisfies the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only variable id 5 is handled. Other ids return false, and a non-Boolean value for id 5
        // throws ClassCastException.
        if (5 == variableId) {
            setKeysEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeysEnabled(@Nullable java.lang.Boolean KeysEnabled) {
        this.mKeysEnabled = KeysEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 5 hear about the change first, and then executeBindings is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags in one locked step means a setter that runs mid-pass
        // leaves fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean keysEnabled = mKeysEnabled;
        boolean keysEnabledUnboxed = false;

        // For example, setKeysEnabled(null) sets the flags to 0x1 and yields false, disabling
        // every key, while setKeysEnabled(true) yields true.
        if ((dirtyFlags & 0x3L) != 0) {
                // a null value unboxes to false
                keysEnabledUnboxed = safeUnbox(keysEnabled);
        }
        // One value is applied to all twelve buttons in the same pass, so after a pass no key's
        // enabled state differs from the others.
        if ((dirtyFlags & 0x3L) != 0) {
                this.btn0.setEnabled(keysEnabledUnboxed);
                this.btn1.setEnabled(keysEnabledUnboxed);
                this.btn2.setEnabled(keysEnabledUnboxed);
                this.btn3.setEnabled(keysEnabledUnboxed);
                this.btn4.setEnabled(keysEnabledUnboxed);
                this.btn5.setEnabled(keysEnabledUnboxed);
                this.btn6.setEnabled(keysEnabledUnboxed);
                this.btn7.setEnabled(keysEnabledUnboxed);
                this.btn8.setEnabled(keysEnabledUnboxed);
                this.btn9.setEnabled(keysEnabledUnboxed);
                this.btnBack.setEnabled(keysEnabledUnboxed);
                this.btnDecimal.setEnabled(keysEnabledUnboxed);
        }
    }
}
