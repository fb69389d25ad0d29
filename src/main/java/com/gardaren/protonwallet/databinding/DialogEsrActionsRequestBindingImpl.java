/*
 * Binds a ProtonESR request onto the dialog_esr_actions_request views. The binding maps views into
 * eight slots and marks changes with two flag bits. In executeBindings, it derives the requester's
 * avatar bytes, display name, "@" handle and prompt sentence through a chain of null-checked
 * getters. setProtonESR sets bit 0x1 and invalidateAll sets bit 0x2. Either bit makes
 * executeBindings rewrite all five bound views at once.
 */
package com.gardaren.protonwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gardaren.protonsdk.model.Account;
import com.gardaren.protonsdk.model.AccountContact;
import com.gardaren.protonsdk.model.ProtonESR;
import com.gardaren.protonwallet.R;
import com.gardaren.protonwallet.binding.BindingAdapters;
import com.gardaren.protonwallet.binding.FragmentBindingAdapters;

public class DialogEsrActionsRequestBindingImpl extends DialogEsrActionsRequestBinding  {

    /**
     * The layout has no included binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The list and the two buttons have IDs but no expressions, so they take slots 5 to 7. Slots 0
     * to 4 are the FrameLayout root, the avatar and the three text views found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actions_list, 5);
        sViewsWithIds.put(R.id.btn_authorize, 6);
        sViewsWithIds.put(R.id.btn_close, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public DialogEsrActionsRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count, 0 through 7, for mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogEsrActionsRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            );
        // Fails at construction if the component lacks FragmentBindingAdapters, which the avatar
        // binding needs.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every bound view gets written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so a full rebind refreshes every bound view.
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
        // 9 is the only variable ID this binding accepts. Any other ID returns false.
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
        // The field is set before the flag, so a pass that sees the flag reads the new request.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Takes and clears the flags together, so a setter called during binding marks the
            // next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProtonESR protonESR = mProtonESR;
        Account protonESRRequestAccount = null;
        java.lang.String protonESRRequestAccountDisplayName = null;
        boolean protonESRRequestAccountNotNull = false;
        java.lang.String stringWantsYouToAuthorizeATransaction = null;
        AccountContact protonESRRequestAccountAccountContact = null;
        byte[] protonESRRequestAccountAccountContactAvatarByteArray = null;
        java.lang.String protonESRRequestAccountAccountContactAccountName = null;
        java.lang.String stringAtAccountName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null request leaves the account and display name null.
                if (protonESR != null) {
                    // read protonESR.requestAccount
                    protonESRRequestAccount = protonESR.getRequestAccount();
                    // read protonESR.requestAccountDisplayName
                    protonESRRequestAccountDisplayName = protonESR.getRequestAccountDisplayName();
                }


                // read protonESR.requestAccount != null
                protonESRRequestAccountNotNull = (protonESRRequestAccount) != (null);


                // read (protonESR.requestAccountDisplayName) + (" wants you to authorize a transaction")
                stringWantsYouToAuthorizeATransaction = (protonESRRequestAccountDisplayName) + (" wants you to authorize a transaction");


                if (protonESRRequestAccount != null) {
                    // read protonESR.requestAccount.accountContact
                    protonESRRequestAccountAccountContact = protonESRRequestAccount.getAccountContact();
                }

                // An account without a contact leaves both the avatar bytes and the account name
                // null.
                if (protonESRRequestAccountAccountContact != null) {
                    // read protonESR.requestAccount.accountContact.avatarByteArray
                    protonESRRequestAccountAccountContactAvatarByteArray = protonESRRequestAccountAccountContact.getAvatarByteArray();
                    // read protonESR.requestAccount.accountContact.accountName
                    protonESRRequestAccountAccountContactAccountName = protonESRRequestAccountAccountContact.getAccountName();
                }


                // read ("@") + (protonESR.requestAccount.accountContact.accountName)
                stringAtAccountName = ("@") + (protonESRRequestAccountAccountContactAccountName);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the avatar bytes, null when the account or contact is missing, along with
            // esr_unknown_requester to the fragment adapter.
            mBindingComponent.getFragmentBindingAdapters().bindImageByteArray(this.avatar, protonESRRequestAccountAccountContactAvatarByteArray, R.drawable.esr_unknown_requester);
            TextViewBindingAdapter.setText(this.mboundView2, protonESRRequestAccountDisplayName);
            TextViewBindingAdapter.setText(this.mboundView3, stringAtAccountName);
            BindingAdapters.showHide(this.mboundView3, protonESRRequestAccountNotNull);
            TextViewBindingAdapter.setText(this.mboundView4, stringWantsYouToAuthorizeATransaction);
        }
    }
    // dirty flag: 0x1L protonESR, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
