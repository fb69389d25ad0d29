/*
 * Binds the scan screen layout to its views and to one included bottom-bar layout, and keeps that
 * nested binding in step with this one. The constructors have mapBindings fill an 8-slot array and
 * hand it to the parent. Slot 0 is the coordinator root, slot 1 the LinearLayout holding the
 * include, slot 2 the bottom-bar binding, and slots 3–7 views found by id. Pending work lives in
 * mDirtyFlags: invalidateAll or a bottom-bar change sets bits, and executeBindings takes and
 * clears them, selecting tab 2 on the bottom bar. Lifecycle owner, invalidation and
 * pending-binding checks are all passed on to the nested binding.
 */
package com.gardaren.protonwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardaren.protonwallet.BR;

public class FragmentScanBindingImpl extends FragmentScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1's view under the name layout_bottom_bar, and its binding
        // goes to slot 2. The count 8 must match the 8 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_bar"},
            new int[] {2},
            new int[] {com.gardaren.protonwallet.R.layout.layout_bottom_bar});
        // These views are located by id; each id maps to the slot that the private constructor
        // casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.appbar, 3);
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.toolbar, 4);
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.camera_container, 5);
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.preview_view, 6);
        sViewsWithIds.put(com.gardaren.protonwallet.R.id.graphic_overlay, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only bottomNav, handled as local field id
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.gardaren.protonwallet.databinding.LayoutBottomBarBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.gardaren.protonwallet.barcode.GraphicOverlay) bindings[7]
            , (androidx.camera.view.PreviewView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Marks bottomNav as nested inside this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.bottomNav);
        // Clears the tag that mapBindings matched on for this view.
        this.coordinator.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the same view can be mapped back to it later.
        setRootTag(root);
        // Runs last, after every field is set, because it touches bottomNav and schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing them, so the all-ones value from the field
        // initialiser is cut to 0x2 on construction.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so executeBindingsOn reapplies all of its values
        // in the same pass.
        bottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, then the bottom bar's pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the bottom-bar layout is observed with the same owner.
        bottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNav((com.gardaren.protonwallet.databinding.LayoutBottomBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomNav(com.gardaren.protonwallet.databinding.LayoutBottomBarBinding BottomNav, int fieldId) {
        // Only BR._all, a whole-binding change, sets bit 0x1. Other field ids return false and
        // leave the flags untouched.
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
            // Snapshot and clear happen under the lock, so a change arriving during the pass sets
            // fresh bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the snapshot is 0x2, and 0x2 & 0x2 is nonzero, so tab 2 is
        // selected. After only a bottom-bar change the snapshot is 0x1, 0x1 & 0x2 is 0, and the
        // tab is left alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bottomNav.setSelectedTab(2);
        }
        // Runs the bottom bar's own pending bindings after its tab is set, so they apply in this
        // same pass.
        executeBindingsOn(bottomNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomNav
        flag 1 (0x2L): null
    flag mapping end*/
}
