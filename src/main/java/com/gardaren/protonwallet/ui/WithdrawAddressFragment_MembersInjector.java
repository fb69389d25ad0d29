/*
 * Injects the ViewModelProvider.Factory of a WithdrawAddressFragment after the fragment is
 * created. The constructor and create only keep the Provider. injectMembers asks it for a factory
 * on every call and writes the result into the fragment's viewModelFactory field through the
 * static setter, so that field must be non-private and is unset beforehand.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WithdrawAddressFragment_MembersInjector implements MembersInjector<WithdrawAddressFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WithdrawAddressFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WithdrawAddressFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WithdrawAddressFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WithdrawAddressFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WithdrawAddressFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
