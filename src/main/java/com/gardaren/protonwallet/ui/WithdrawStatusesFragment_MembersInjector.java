/*
 * Fills a WithdrawStatusesFragment's view-model factory, Android injector and Proton fields. Each
 * injectMembers call takes a value from each of the three providers held since construction. It
 * passes each value to the static setter of the same name, which assigns the fragment's field.
 * create is a static route to the same constructor.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WithdrawStatusesFragment_MembersInjector implements MembersInjector<WithdrawStatusesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  /**
   * With Object as the type parameter, this one dispatching injector can be asked to inject any
   * kind of object.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<Proton> protonProvider;

  public WithdrawStatusesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Proton> protonProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.androidInjectorProvider = androidInjectorProvider;
      this.protonProvider = protonProvider;
  }

  public static MembersInjector<WithdrawStatusesFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Proton> protonProvider) {
    return new WithdrawStatusesFragment_MembersInjector(viewModelFactoryProvider, androidInjectorProvider, protonProvider);
  }

  @Override
  public void injectMembers(WithdrawStatusesFragment instance) {
    // The order is fixed: factory, then Android injector, then Proton. If a provider throws, the
    // fields after it keep their previous values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProton(instance, protonProvider.get());
  }

  public static void injectViewModelFactory(WithdrawStatusesFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAndroidInjector(WithdrawStatusesFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectProton(WithdrawStatusesFragment instance, Proton proton) {
    instance.proton = proton;
  }
}
