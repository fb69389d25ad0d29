/*
 * Fills the viewModelFactory, androidInjector and proton fields of a DepositStatusesFragment from
 * three providers captured by the constructor or create. injectMembers calls get on each provider
 * in turn and passes the value to the static setter of the same name, in the order factory,
 * android injector, proton. The android injector is a DispatchingAndroidInjector<Object>, the
 * dagger-android type that routes injection requests by the target's class.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DepositStatusesFragment_MembersInjector implements MembersInjector<DepositStatusesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<Proton> protonProvider;

  public DepositStatusesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Proton> protonProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.androidInjectorProvider = androidInjectorProvider;
      this.protonProvider = protonProvider;
  }

  public static MembersInjector<DepositStatusesFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Proton> protonProvider) {
    return new DepositStatusesFragment_MembersInjector(viewModelFactoryProvider, androidInjectorProvider, protonProvider);
  }

  @Override
  public void injectMembers(DepositStatusesFragment instance) {
    // Order matters only on failure: an exception from a later provider leaves the earlier fields
    // already assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProton(instance, protonProvider.get());
  }

  public static void injectViewModelFactory(DepositStatusesFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the field directly, so it must be visible from this package.
   */
  public static void injectAndroidInjector(DepositStatusesFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectProton(DepositStatusesFragment instance, Proton proton) {
    instance.proton = proton;
  }
}
