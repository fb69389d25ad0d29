/*
 * Declares the typed view handles of the settings screen and the static ways to obtain them. A
 * subclass passes every view into the protected constructor, along with a nested binding for the
 * included bottom bar, and the constructor stores them in final fields. The inflate overloads
 * inflate R.layout.fragment_settings through ViewDataBinding.inflateInternal, optionally attaching
 * the result to a parent. The bind overloads wrap a view that is already inflated. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout authorizationsBtn;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final LinearLayout backupKeyBtn;

  /**
   * A binding of an included layout, not a view; the bottom bar's own views are reached through
   * this object.
   */
  @NonNull
  public final LayoutBottomBarBinding bottomNav;

  @NonNull
  public final LinearLayout connectionsBtn;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatCheckBox enableBiometricsCheckbox;

  @NonNull
  public final LinearLayout enableBiometricsContainer;

  @NonNull
  public final AppCompatButton logoutBtn;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final LinearLayout passwordBtn;

  @NonNull
  public final MaterialTextView preferencesTitle;

  @NonNull
  public final LinearLayout profileSettingsBtn;

  @NonNull
  public final MaterialTextView securityTitle;

  @NonNull
  public final LinearLayout supportBtn;

  @NonNull
  public final LinearLayout termsConditionsBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView username;

  @NonNull
  public final LinearLayout verifyAccountBtn;

  @NonNull
  public final MaterialTextView version;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments arrive already cast from the subclass's bindings array, in the order listed here.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LinearLayout authorizationsBtn, AppCompatImageView avatar,
      LinearLayout backupKeyBtn, LayoutBottomBarBinding bottomNav, LinearLayout connectionsBtn,
      CoordinatorLayout coordinator, AppCompatCheckBox enableBiometricsCheckbox,
      LinearLayout enableBiometricsContainer, AppCompatButton logoutBtn, MaterialTextView name,
      LinearLayout passwordBtn, MaterialTextView preferencesTitle, LinearLayout profileSettingsBtn,
      MaterialTextView securityTitle, LinearLayout supportBtn, LinearLayout termsConditionsBtn,
      MaterialToolbar toolbar, MaterialTextView username, LinearLayout verifyAccountBtn,
      MaterialTextView version) {
    // The base class is set up with the component and root first; each final field below is then
    // assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.authorizationsBtn = authorizationsBtn;
    this.avatar = avatar;
    this.backupKeyBtn = backupKeyBtn;
    this.bottomNav = bottomNav;
    this.connectionsBtn = connectionsBtn;
    this.coordinator = coordinator;
    this.enableBiometricsCheckbox = enableBiometricsCheckbox;
    this.enableBiometricsContainer = enableBiometricsContainer;
    this.logoutBtn = logoutBtn;
    this.name = name;
    this.passwordBtn = passwordBtn;
    this.preferencesTitle = preferencesTitle;
    this.profileSettingsBtn = profileSettingsBtn;
    this.securityTitle = securityTitle;
    this.supportBtn = supportBtn;
    this.termsConditionsBtn = termsConditionsBtn;
    this.toolbar = toolbar;
    this.username = username;
    this.verifyAccountBtn = verifyAccountBtn;
    this.version = version;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
    // true, and returns the binding created for it, typed as FragmentSettingsBinding.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the overload below passes null and false, so the view comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // For a view that already exists; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up or creates the binding for view under layout id
    // fragment_settings; the cast assumes the view came from that layout.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
