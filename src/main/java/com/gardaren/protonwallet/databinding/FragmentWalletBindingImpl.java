/*
 * Wallet-screen binding that maps the layout's views into a fixed slot array, passes the slots to
 * its abstract parent and keeps one included bottom-bar binding in step with itself. A long flag
 * word records pending work: bit 0x1 marks a change reported by the bottom bar and bit 0x2 marks a
 * full refresh. invalidateAll and onFieldChange set bits, setLifecycleOwner is forwarded to the
 * nested binding, and executeBindings drains the word under a lock on the next rebind pass and
 * applies it.
 */
package com.gardaren.protonwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardaren.protonwallet.R;

public class FragmentWalletBindingImpl extends FragmentWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: index 0 is the root, index 1 receives the bottom bar binding included
        // directly under the root, and indices 2 through 14 are the id-tagged views below;
        // mapBindings is given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_bar"},
            new int[] {1},
            new int[] {R.layout.layout_bottom_bar});
        // Each slot number here must match the index the private constructor casts, so renumbering
        // one entry means changing the matching cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.verify_account_container, 3);
        sViewsWithIds.put(R.id.verify_account_title, 4);
        sViewsWithIds.put(R.id.verify_account_subtitle, 5);
        sViewsWithIds.put(R.id.verify_account_image, 6);
        sViewsWithIds.put(R.id.btn_hide_verify_account, 7);
        sViewsWithIds.put(R.id.tokens_list, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.account_balance_container, 10);
        sViewsWithIds.put(R.id.account_balance, 11);
        sViewsWithIds.put(R.id.account_balance_loading, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.toolbar_title, 14);
    }

    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array; routing through a second
        // constructor lets that array exist before super is called.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields, matching the single bottomNav field handled
        // in onFieldChange case 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (pl.tajchert.waitingdots.DotsTextView) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.gardaren.protonwallet.databinding.LayoutBottomBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Links bottomNav to this binding as its container so its rebinding is driven from this
        // parent.
        setContainedBinding(this.bottomNav);
        // Clears the tag the layout left on the root, then setRootTag attaches this binding to
        // root so later lookups on that view find it.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the flag word with 0x2 and queues a pass, so the
        // first executeBindings applies the full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: a pending 0x1 bit is dropped because the nested
                // binding is invalidated below anyway.
                mDirtyFlags = 0x2L;
        }
        bottomNav.invalidateAll();
        // Only schedules a pass; the work itself happens later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts too, so a false result means both layouts
        // are settled.
        if (bottomNav.hasPendingBindings()) {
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
        // Forwarded so the included bar observes the same lifecycle as this binding.
        bottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only watched field; any other id reports no change and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNav((com.gardaren.protonwallet.databinding.LayoutBottomBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; e.g. flags 0 become 0x1 and a rebind follows, while any other
     * fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeBottomNav(LayoutBottomBarBinding BottomNav, int fieldId) {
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
        // After invalidateAll the copy is 0x2, so the selected tab is reset to 0; if only the bar
        // reported a change the copy is 0x1, this test fails and the current tab stays.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bottomNav.setSelectedTab(0);
        }
        // Runs in every pass whatever the flags, so the nested binding's own pending work is
        // always flushed with the parent's.
        executeBindingsOn(bottomNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomNav
        flag 1 (0x2L): null
    flag mapping end*/
}
