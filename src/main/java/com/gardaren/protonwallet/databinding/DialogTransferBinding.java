/*
 * Declares the data-binding type for the dialog_transfer layout. It exposes the root details
 * container, four value text views, their title labels and the divider views, plus four bindable
 * strings: the two account names, the quantity and the memo. The static factories go through
 * ViewDataBinding to create the concrete subclass for this layout. The four setters are abstract
 * so that subclass can flag which value changed and redraw only the matching view on its next
 * binding pass. Each getter simply returns the last value set, which may be null.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardaren.protonwallet.R;

public abstract class DialogTransferBinding extends ViewDataBinding {
  /**
   * Holds the same ConstraintLayout that serves as the layout root.
   */
  @NonNull
  public final ConstraintLayout details;

  /**
   * Shows the value of mFromAccount once bindings run.
   */
  @NonNull
  public final AppCompatTextView from;

  /**
   * The divider fields and the title fields are exposed for direct access only; no bindable value
   * is written to them.
   */
  @NonNull
  public final View fromDivider;

  @NonNull
  public final AppCompatTextView fromTitle;

  @NonNull
  public final AppCompatTextView memoTitle;

  /**
   * Receives mMemo on a binding pass.
   */
  @NonNull
  public final AppCompatTextView memoView;

  @NonNull
  public final View quantityDivider;

  @NonNull
  public final AppCompatTextView quantityTitle;

  /**
   * Receives mQuantity on a binding pass.
   */
  @NonNull
  public final AppCompatTextView quantityView;

  /**
   * Receives mToAccount on a binding pass.
   */
  @NonNull
  public final AppCompatTextView to;

  @NonNull
  public final View toDivider;

  @NonNull
  public final AppCompatTextView toTitle;

  /**
   * The four bindable fields are written only through their setters so the matching dirty bit is
   * set with them.
   */
  @Bindable
  protected String mFromAccount;

  @Bindable
  protected String mMemo;

  @Bindable
  protected String mQuantity;

  @Bindable
  protected String mToAccount;

  /**
   * The subclass passes views pulled from its bindings array by index; the order of these
   * parameters must match that mapping.
   */
  protected DialogTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout details, AppCompatTextView from, View fromDivider,
      AppCompatTextView fromTitle, AppCompatTextView memoTitle, AppCompatTextView memoView,
      View quantityDivider, AppCompatTextView quantityTitle, AppCompatTextView quantityView,
      AppCompatTextView to, View toDivider, AppCompatTextView toTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
    this.from = from;
    this.fromDivider = fromDivider;
    this.fromTitle = fromTitle;
    this.memoTitle = memoTitle;
    this.memoView = memoView;
    this.quantityDivider = quantityDivider;
    this.quantityTitle = quantityTitle;
    this.quantityView = quantityView;
    this.to = to;
    this.toDivider = toDivider;
    this.toTitle = toTitle;
  }

  /**
   * Implementations store the value and request a rebind, so the text view changes on the next
   * binding pass, not during this call.
   */
  public abstract void setToAccount(@Nullable String ToAccount);

  @Nullable
  public String getToAccount() {
    return mToAccount;
  }

  /**
   * Same contract as setToAccount, for the from field.
   */
  public abstract void setFromAccount(@Nullable String FromAccount);

  @Nullable
  public String getFromAccount() {
    return mFromAccount;
  }

  /**
   * Same contract, for the quantity field.
   */
  public abstract void setQuantity(@Nullable String Quantity);

  @Nullable
  public String getQuantity() {
    return mQuantity;
  }

  /**
   * Same contract, for the memo field.
   */
  public abstract void setMemo(@Nullable String Memo);

  @Nullable
  public String getMemo() {
    return mMemo;
  }

  /**
   * Uses the default binding component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_transfer and returns the binding generated for that layout.
    return ViewDataBinding.<DialogTransferBinding>inflateInternal(inflater, R.layout.dialog_transfer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching; the caller must place getRoot() into a view tree
   * itself.
   */
  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, matching the parentless overload above.
    return ViewDataBinding.<DialogTransferBinding>inflateInternal(inflater, R.layout.dialog_transfer, null, false, component);
  }

  @NonNull
  public static DialogTransferBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from dialog_transfer, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (DialogTransferBinding)bind(component, view, R.layout.dialog_transfer);
  }
}
