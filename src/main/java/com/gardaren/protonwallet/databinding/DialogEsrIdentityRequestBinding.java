/*
 * Declares the data-binding type for the dialog_esr_identity_request layout. It exposes the
 * authorize button, the close button, the details scroll view and one bindable ProtonESR variable.
 * Every static inflate and bind factory goes through ViewDataBinding, which creates the concrete
 * subclass registered for this layout. setProtonESR is left abstract so that subclass can record
 * the change and schedule a rebind before the views show the new value.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardaren.protonsdk.model.ProtonESR;
import com.gardaren.protonwallet.R;

public abstract class DialogEsrIdentityRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAuthorize;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final ScrollView details;

  /**
   * Holds the last ESR handed to setProtonESR; getProtonESR returns it unchanged and it may be
   * null.
   */
  @Bindable
  protected ProtonESR mProtonESR;

  protected DialogEsrIdentityRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAuthorize, AppCompatImageButton btnClose, ScrollView details) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthorize = btnAuthorize;
    this.btnClose = btnClose;
    this.details = details;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so views update on the
   * next binding pass rather than during the call.
   */
  public abstract void setProtonESR(@Nullable ProtonESR ProtonESR);

  @Nullable
  public ProtonESR getProtonESR() {
    return mProtonESR;
  }

  /**
   * Uses the process-wide default binding component; the subclass requires a non-null one, so one
   * must be set before inflating.
   */
  @NonNull
  public static DialogEsrIdentityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding created for it, attaching to root
   * only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static DialogEsrIdentityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEsrIdentityRequestBinding>inflateInternal(inflater, R.layout.dialog_esr_identity_request, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a view
   * tree or dialog itself.
   */
  @NonNull
  public static DialogEsrIdentityRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEsrIdentityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEsrIdentityRequestBinding>inflateInternal(inflater, R.layout.dialog_esr_identity_request, null, false, component);
  }

  /**
   * Binds a view that was already inflated from dialog_esr_identity_request, using the default
   * component.
   */
  @NonNull
  public static DialogEsrIdentityRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEsrIdentityRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from this layout id.
    return (DialogEsrIdentityRequestBinding)bind(component, view, R.layout.dialog_esr_identity_request);
  }
}
