/*
 * Keeps a bottom navigation bar's four tab icons in step with a nullable selected-tab index.
 * setSelectedTab stores the index, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings later takes and clears the flags under the instance lock; if
 * either bit was set, it compares the index with 0 to 3 and gives each tab either its selected or
 * its plain drawable. mDirtyFlags is the only state shared between the setters and the binding
 * pass, and every access to it synchronizes on this.
 */
package com.gardaren.protonwallet.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.gardaren.protonwallet.R;

public class LayoutBottomBarBindingImpl extends LayoutBottomBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no bound expression get array slots after the tagged ones:
        // nav_actions goes to slot 5 and btn_actions to slot 6.
        sViewsWithIds.put(R.id.nav_actions, 5);
        sViewsWithIds.put(R.id.btn_actions, 6);
    }
    /**
     * Every bit is set at first, so the binding counts as pending from the start; invalidateAll in
     * the constructor then narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-slot array with the tagged views plus the
        // two id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the BottomAppBar root, slot 6 the actions button and slot 5 the FrameLayout,
        // followed by slots 1 to 4 in order. The 0 passed here means no observable fields are
        // tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            );
        // Each view's layout tag was only needed to find it during mapping, so it is cleared to
        // null here.
        this.bottomBar.setTag(null);
        this.navHome.setTag(null);
        this.navMarkets.setTag(null);
        this.navScan.setTag(null);
        this.navSettings.setTag(null);
        setRootTag(root);
        // This schedules the first pass. mSelectedTab is still null then, which unboxes to 0, so
        // the home icon starts out selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x2 on its own is enough, because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true from any setter or invalidateAll call until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled. Any other id returns false and leaves the binding
        // unchanged.
        if (11 == variableId) {
            // A value that is not an Integer throws ClassCastException here.
            setSelectedTab((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedTab(@Nullable java.lang.Integer SelectedTab) {
        this.mSelectedTab = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 11 are notified first, and then the rebind schedules executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A setter that runs during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all four comparisons see the same value.
        java.lang.Integer selectedTab = mSelectedTab;
        boolean changeTab2 = false;
        boolean changeTab0 = false;
        boolean changeTab3 = false;
        boolean changeTab1 = false;
        Drawable changeTab2NavScanAndroidDrawableDrawableNavScanSelectedNavScan = null;
        Drawable changeTab0NavHomeAndroidDrawableDrawableNavHomeSelectedNavHome = null;
        Drawable changeTab3NavSettingsAndroidDrawableDrawableNavSettingsSelectedNavSettings = null;
        Drawable changeTab1NavMarketsAndroidDrawableDrawableNavMarketsSelectedNavMarkets = null;

        // The mask 0x3 covers both the setter bit and the invalidate bit. For example,
        // setSelectedTab(2) leaves the flags at 0x1, so this block runs with changeTab2 true and
        // the other three false.
        if ((dirtyFlags & 0x3L) != 0) {
                // a null tab unboxes to 0
                // read selectedTab == 2
                changeTab2 = (safeUnbox(selectedTab)) == (2);
                // read selectedTab == 0
                changeTab0 = (safeUnbox(selectedTab)) == (0);
                // read selectedTab == 3
                changeTab3 = (safeUnbox(selectedTab)) == (3);
                // read selectedTab == 1
                changeTab1 = (safeUnbox(selectedTab)) == (1);
            // On the local copy, each tab sets one bit of a pair according to its comparison:
            // 0x200 or 0x100 for scan, 0x80 or 0x40 for home, 0x20 or 0x10 for settings, and 0x8
            // or 0x4 for markets.
            if((dirtyFlags & 0x3L) != 0) {
                if(changeTab2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(changeTab0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(changeTab3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(changeTab1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read changeTab2 ? @drawable/nav_scan_selected : @drawable/nav_scan
                changeTab2NavScanAndroidDrawableDrawableNavScanSelectedNavScan = changeTab2 ? AppCompatResources.getDrawable(navScan.getContext(), R.drawable.nav_scan_selected) : AppCompatResources.getDrawable(navScan.getContext(), R.drawable.nav_scan);
                // read changeTab0 ? @drawable/nav_home_selected : @drawable/nav_home
                changeTab0NavHomeAndroidDrawableDrawableNavHomeSelectedNavHome = changeTab0 ? AppCompatResources.getDrawable(navHome.getContext(), R.drawable.nav_home_selected) : AppCompatResources.getDrawable(navHome.getContext(), R.drawable.nav_home);
                // read changeTab3 ? @drawable/nav_settings_selected : @drawable/nav_settings
                changeTab3NavSettingsAndroidDrawableDrawableNavSettingsSelectedNavSettings = changeTab3 ? AppCompatResources.getDrawable(navSettings.getContext(), R.drawable.nav_settings_selected) : AppCompatResources.getDrawable(navSettings.getContext(), R.drawable.nav_settings);
                // read changeTab1 ? @drawable/nav_markets_selected : @drawable/nav_markets
                changeTab1NavMarketsAndroidDrawableDrawableNavMarketsSelectedNavMarkets = changeTab1 ? AppCompatResources.getDrawable(navMarkets.getContext(), R.drawable.nav_markets_selected) : AppCompatResources.getDrawable(navMarkets.getContext(), R.drawable.nav_markets);
        }

        // At most one comparison can be true, so at most one icon shows as selected. An index
        // outside 0 to 3, such as 7, leaves all four icons plain.
        if ((dirtyFlags & 0x3L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.navHome, changeTab0NavHomeAndroidDrawableDrawableNavHomeSelectedNavHome);
                ImageViewBindingAdapter.setImageDrawable(this.navMarkets, changeTab1NavMarketsAndroidDrawableDrawableNavMarketsSelectedNavMarkets);
                ImageViewBindingAdapter.setImageDrawable(this.navScan, changeTab2NavScanAndroidDrawableDrawableNavScanSelectedNavScan);
                ImageViewBindingAdapter.setImageDrawable(this.navSettings, changeTab3NavSettingsAndroidDrawableDrawableNavSettingsSelectedNavSettings);
        }
    }
}
