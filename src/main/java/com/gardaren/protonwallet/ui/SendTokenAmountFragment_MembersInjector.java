/*
 * Supplies a SendTokenAmountFragment with its ViewModelProvider.Factory and its Proton instance
 * after the fragment is constructed. Both Providers are fixed at construction. injectMembers asks
 * each for a value in turn, factory first, and writes the results into the fragment's fields
 * through the two static setters. Those setters assign directly, so the fragment fields must not
 * be private, and a null from a Provider is stored as is.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SendTokenAmountFragment_MembersInjector implements MembersInjector<SendTokenAmountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<Proton> protonProvider;

  public SendTokenAmountFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.protonProvider = protonProvider;
  }

  public static MembersInjector<SendTokenAmountFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider) {
    return new SendTokenAmountFragment_MembersInjector(viewModelFactoryProvider, protonProvider);
  }

  @Override
  public void injectMembers(SendTokenAmountFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProton(instance, protonProvider.get());
  }

  public static void injectViewModelFactory(SendTokenAmountFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProton(SendTokenAmountFragment instance, Proton proton) {
    instance.proton = proton;
  }
}
