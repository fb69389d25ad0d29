/*
 * Declares the data-binding contract for the dialog_esr_actions_request layout. It exposes the
 * actions list, the requester avatar, and the authorize and close buttons, and holds one bindable
 * ProtonESR variable whose setter a subclass implements. The static inflate and bind methods give
 * the layout ID to ViewDataBinding. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardaren.protonsdk.model.ProtonESR;
import com.gardaren.protonwallet.R;

public abstract class DialogEsrActionsRequestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actionsList;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatButton btnAuthorize;

  @NonNull
  public final AppCompatImageButton btnClose;

  /**
   * Its request account and display name drive the avatar, name, handle and prompt texts in
   * DialogEsrActionsRequestBindingImpl. A null value leaves them empty of account data.
   */
  @Bindable
  protected ProtonESR mProtonESR;

  /**
   * The subclass supplies the views in this order from its mapped bindings array.
   */
  protected DialogEsrActionsRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView actionsList, AppCompatImageView avatar,
      AppCompatButton btnAuthorize, AppCompatImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsList = actionsList;
    this.avatar = avatar;
    this.btnAuthorize = btnAuthorize;
    this.btnClose = btnClose;
  }

  /**
   * Implementations store the request, flag it dirty and schedule a rebind, so the views update on
   * the next pass.
   */
  public abstract void setProtonESR(@Nullable ProtonESR protonESR);

  @Nullable
  public ProtonESR getProtonESR() {
    return mProtonESR;
  }

  @NonNull
  public static DialogEsrActionsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which must supply FragmentBindingAdapters for the subclass
    // constructor to succeed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEsrActionsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding class registered for its layout
    // ID.
    return ViewDataBinding.<DialogEsrActionsRequestBinding>inflateInternal(inflater, R.layout.dialog_esr_actions_request, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEsrActionsRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEsrActionsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEsrActionsRequestBinding>inflateInternal(inflater, R.layout.dialog_esr_actions_request, null, false, component);
  }

  @NonNull
  public static DialogEsrActionsRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEsrActionsRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the layout ID is cast to this type.
    return (DialogEsrActionsRequestBinding)bind(component, view, R.layout.dialog_esr_actions_request);
  }
}
