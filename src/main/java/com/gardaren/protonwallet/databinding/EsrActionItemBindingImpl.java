/*
 * Binds one action row to an ESRAction. setAction marks the action dirty and requests a rebind;
 * executeBindings later reads the action's account name, action name, quantity amount, quantity
 * symbol and icon URL into the row's views. A long of dirty bits, guarded by the object's lock,
 * records what changed between setAction or invalidateAll and the next executeBindings. The
 * constructor maps the six views from the layout and invalidates everything, so the first pass
 * runs even before any action is set.
 */
package com.gardaren.protonwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardaren.protonwallet.R;
import com.gardaren.protonwallet.binding.FragmentBindingAdapters;

public class EsrActionItemBindingImpl extends EsrActionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public EsrActionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Maps six views into an array with the root ConstraintLayout at index 0, then the icon,
        // name, contract, quantity amount and quantity symbol at 1 to 5. The private constructor
        // below depends on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private EsrActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
        // The icon is bound through the component's FragmentBindingAdapters, so construction
        // checks that a binding component was supplied instead of failing later inside
        // executeBindings.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.contract.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.quantityAmount.setTag(null);
        this.quantitySymbol.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending action bit. This is harmless because
            // 0x2 alone already passes the 0x3 mask and rebinds every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the action variable, and a value of another type fails the cast. Any other id
        // returns false so the caller knows the variable was not taken.
        if (1 == variableId) {
            setAction((com.gardaren.protonsdk.model.ESRAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAction(@Nullable com.gardaren.protonsdk.model.ESRAction Action) {
        this.mAction = Action;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, and this makes them 0x3; either
            // bit passes the 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A setAction that runs during this
            // pass then sets fresh bits and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actionTransferQuantitySymbol = null;
        java.lang.String actionActionName = null;
        java.lang.String actionTransferQuantityAmount = null;
        com.gardaren.protonsdk.model.ESRAction action = mAction;
        java.lang.String actionIconUrl = null;
        java.lang.String actionActionAccountName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null action leaves all five values null, so the four texts are cleared and
                // bindImage gets a null URL along with the default drawable.
                if (action != null) {
                    // read action.transferQuantitySymbol
                    actionTransferQuantitySymbol = action.getTransferQuantitySymbol();
                    // read action.actionName
                    actionActionName = action.getActionName();
                    // read action.transferQuantityAmount
                    actionTransferQuantityAmount = action.getTransferQuantityAmount();
                    // read action.iconUrl
                    actionIconUrl = action.getIconUrl();
                    // read action.actionAccountName
                    actionActionAccountName = action.getActionAccountName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contract, actionActionAccountName);
            // Goes through the binding component rather than a static adapter, which is why the
            // constructor checks that a component exists.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.icon, actionIconUrl, R.drawable.esr_default_action);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, actionActionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityAmount, actionTransferQuantityAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantitySymbol, actionTransferQuantitySymbol);
        }
    }
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): null
    flag mapping end*/
}
