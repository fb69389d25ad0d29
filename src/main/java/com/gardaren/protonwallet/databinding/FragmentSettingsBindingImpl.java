/*
 * Binds the settings screen layout: on construction the data binding library walks the view tree
 * once into a 22-slot array, and the constructor hands each slot, cast to its type, to the base
 * class fields. Slot 0 is the root coordinator, slot 1 the linear layout that holds the included
 * bottom bar, slot 2 the bottom bar's own binding, and slots 3 to 21 the views with ids. The only
 * bound value is a constant: each full rebind tells the bottom bar that tab 3 is selected. A
 * 64-bit dirty mask, guarded by this object's lock, records what needs rebinding, and rebinds,
 * invalidation and the lifecycle owner are all passed on to the bottom bar binding.
 */
package com.gardaren.protonwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardaren.protonwallet.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 22 slots of the bindings array; the include sits inside slot 1, and its
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_bar"},
            new int[] {2},
            new int[] {R.layout.layout_bottom_bar});
        // Maps each view id to its slot in the bindings array, which must match the index the
        // constructor reads; for example R.id.avatar goes to 5 and is read as the image view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.username, 7);
        sViewsWithIds.put(R.id.preferences_title, 8);
        sViewsWithIds.put(R.id.profile_settings_btn, 9);
        sViewsWithIds.put(R.id.verify_account_btn, 10);
        sViewsWithIds.put(R.id.security_title, 11);
        sViewsWithIds.put(R.id.backup_key_btn, 12);
        sViewsWithIds.put(R.id.password_btn, 13);
        sViewsWithIds.put(R.id.enable_biometrics_container, 14);
        sViewsWithIds.put(R.id.enable_biometrics_checkbox, 15);
        sViewsWithIds.put(R.id.authorizations_btn, 16);
        sViewsWithIds.put(R.id.connections_btn, 17);
        sViewsWithIds.put(R.id.support_btn, 18);
        sViewsWithIds.put(R.id.terms_conditions_btn, 19);
        sViewsWithIds.put(R.id.logout_btn, 20);
        sViewsWithIds.put(R.id.version, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the count of observed local fields; field 0 is the bottom bar binding,
        // which onFieldChange routes.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.gardaren.protonwallet.databinding.LayoutBottomBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            );
        // Sets every dirty bit; invalidateAll at the end of the constructor then narrows the mask
        // to 0x2.
        this.mDirtyFlags = -1;
        // Registers the bottom bar as a child binding so its pending work runs within this
        // binding's passes.
        setContainedBinding(this.bottomNav);
        // Clears the tag the layout carried for the binding lookup, now that the view has been
        // found.
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, so the next executeBindings reapplies the selected tab; flag
                // 0 stays clear until the bottom bar reports a change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so it rebinds fully along with this one.
        bottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due; with a clear mask the bottom bar decides.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bottom bar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNav((com.gardaren.protonwallet.databinding.LayoutBottomBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomNav(com.gardaren.protonwallet.databinding.LayoutBottomBarBinding BottomNav, int fieldId) {
        // Only field id 0 marks the bottom bar dirty: a mask of 0x0 becomes 0x1 and true asks for
        // a rebind. Other field ids return false and leave the mask alone.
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
            // Copying and clearing under the lock means a change flagged while this pass runs sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Taken only after invalidateAll: mask 0x2 selects tab 3, while a mask of 0x1 alone, from
        // a bottom bar change, skips it.
        if ((dirtyFlags & 0x2L) != 0) {
                this.bottomNav.setSelectedTab(3);
        }
        // The bottom bar's pending bindings run on every pass, whatever the mask.
        executeBindingsOn(bottomNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomNav
        flag 1 (0x2L): null
    flag mapping end*/
}
