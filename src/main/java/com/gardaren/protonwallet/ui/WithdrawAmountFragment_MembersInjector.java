/*
 * Sets a WithdrawAmountFragment's ViewModelProvider.Factory and Proton fields after the fragment
 * exists. The two Providers are captured by the constructor or create. Each injectMembers call
 * fetches one value from each, factory first, and assigns them through static setters that write
 * the fields directly, which requires the fields to be package-visible and leaves them null before
 * injection.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WithdrawAmountFragment_MembersInjector implements MembersInjector<WithdrawAmountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<Proton> protonProvider;

  public WithdrawAmountFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.protonProvider = protonProvider;
  }

  public static MembersInjector<WithdrawAmountFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider) {
    return new WithdrawAmountFragment_MembersInjector(viewModelFactoryProvider, protonProvider);
  }

  @Override
  public void injectMembers(WithdrawAmountFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProton(instance, protonProvider.get());
  }

  public static void injectViewModelFactory(WithdrawAmountFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Can be used alone to set just the Proton field, leaving the factory as it is.
   */
  public static void injectProton(WithdrawAmountFragment instance, Proton proton) {
    instance.proton = proton;
  }
}
