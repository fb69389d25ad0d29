/*
 * Concrete binding for fragment_markets. Its six bound slots are the CoordinatorLayout root at 0,
 * the included bottom bar at 1, and the views with ids at 2 to 5. mapBindings fills an array in
 * that order, and the constructor casts each slot into the parent's fields. The bottom bar is the
 * single observed field (local field 0), and a bit mask in mDirtyFlags records what
 * executeBindings must redo.
 */
package com.gardaren.protonwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardaren.protonwallet.BR;
import com.gardaren.protonwallet.R;

public class FragmentMarketsBindingImpl extends FragmentMarketsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, contains one include: layout_bottom_bar, whose binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_bar"},
            new int[] {1},
            new int[] {R.layout.layout_bottom_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.markets_list, 5);
    }

    public FragmentMarketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMarketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.gardaren.protonwallet.databinding.LayoutBottomBarBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Registers bottomNav as a child binding so that its changes reach onFieldChange on this
        // binding.
        setContainedBinding(this.bottomNav);
        // Clears the tag the layout put on the root before setRootTag stores this binding on it.
        this.coordinator.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that makes executeBindings select tab 1 on the bottom bar; it
                // replaces any earlier flags, including the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        bottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables; this returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomNav.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-binding change of bottomNav (BR._all) sets bit 0x1; other field ids are
        // ignored and return false.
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
        // Flags are read and cleared under the lock, so flags set while this pass runs are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after construction mDirtyFlags is 0x2, so the first pass selects tab 1; a
            // pass with only 0x1 set skips this step and just refreshes bottomNav below.
            this.bottomNav.setSelectedTab(1);
        }
        executeBindingsOn(bottomNav);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomNav
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
