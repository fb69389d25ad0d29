/*
 * Fills the ESR identity-request dialog from a ProtonESR: avatar image, requester display name,
 * "@"-prefixed account name and a verification sentence. setProtonESR stores the object, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the flags under the object lock and redraws all five bound views whenever either bit is
 * set. The dirty flags are the only state shared between the setters and the binding pass.
 */
package com.gardaren.protonwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gardaren.protonsdk.model.Account;
import com.gardaren.protonsdk.model.AccountContact;
import com.gardaren.protonsdk.model.ProtonESR;
import com.gardaren.protonwallet.R;
import com.gardaren.protonwallet.binding.BindingAdapters;
import com.gardaren.protonwallet.binding.FragmentBindingAdapters;

public class DialogEsrIdentityRequestBindingImpl extends DialogEsrIdentityRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id-only views to slots 5–7 of the bindings array, after the five layout-tagged
        // views in slots 0–4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details, 5);
        sViewsWithIds.put(R.id.btn_authorize, 6);
        sViewsWithIds.put(R.id.btn_close, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public DialogEsrIdentityRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the tagged views 0–4 and the id views 5–7; the private constructor
        // reads them back by these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogEsrIdentityRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            );

        // executeBindings calls mBindingComponent.getFragmentBindingAdapters(), so construction
        // checks for a component up front instead of failing later inside a binding pass.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag the layout put on each bound view once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view even if setProtonESR
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "all invalid"; executeBindings tests mask 0x3, so this bit
                // alone triggers a full redraw.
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
        // Id 9 is the only variable this layout declares; any other id returns false so the caller
        // knows the variable was not applied.
        if (9 == variableId) {
            setProtonESR((com.gardaren.protonsdk.model.ProtonESR) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProtonESR(@Nullable com.gardaren.protonsdk.model.ProtonESR ProtonESR) {
        this.mProtonESR = ProtonESR;
        synchronized(this) {
            // Bit 0x1 marks the ESR as changed; the field is written before the lock, and the lock
            // guards only the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Called when the data binding updates the UI with the new values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setter that runs during this pass
            // sets fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        ProtonESR protonESR = this.mProtonESR;
        Account requestAccount = null;
        AccountContact accountContact = null;
        String requestAccountDisplayName = null;
        String accountName = null;
        String accountNameWithPrefix = null;
        String verifyMessage = null;
        byte[] avatarByteArray = null;
        boolean requestAccountNotNull = false;

        // With a null ESR or a null account chain, every derived value keeps its null default and
        // the views are still redrawn with those values.
        if ((dirtyFlags & 0x3L) != 0) {
            if (protonESR != null) {
                requestAccount = protonESR.getRequestAccount();
                requestAccountDisplayName = protonESR.getRequestAccountDisplayName();
            }
            requestAccountNotNull = requestAccount != null;
            // Java string concatenation writes a null display name as the text "null", so
            // verifyMessage is never null.
            verifyMessage = requestAccountDisplayName + " wants to verify your public account";
            if (requestAccount != null) {
                accountContact = requestAccount.getAccountContact();
            }
            if (accountContact != null) {
                avatarByteArray = accountContact.getAvatarByteArray();
                accountName = accountContact.getAccountName();
            }
            // The same rule applies here: a missing contact gives "@null", while a name of "alice"
            // gives "@alice".
            accountNameWithPrefix = "@" + accountName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the avatar bytes, which may be null, and the esr_unknown_requester drawable
            // id to the fragment adapter supplied by the binding component.
            this.mBindingComponent.getFragmentBindingAdapters().bindImageByteArray(this.mboundView1, avatarByteArray, R.drawable.esr_unknown_requester);
            TextViewBindingAdapter.setText(this.mboundView2, requestAccountDisplayName);
            TextViewBindingAdapter.setText(this.mboundView3, accountNameWithPrefix);
            // Visibility of the account-name line follows whether the ESR carried a request
            // account at all, not whether its name was found.
            BindingAdapters.showHide(this.mboundView3, requestAccountNotNull);
            TextViewBindingAdapter.setText(this.mboundView4, verifyMessage);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
