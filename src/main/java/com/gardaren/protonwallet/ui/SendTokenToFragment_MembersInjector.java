/*
 * Injects the ViewModelProvider.Factory into a SendTokenToFragment. The constructor and create
 * both just keep the Provider. injectMembers fetches a factory from it on each call and writes it
 * into the fragment's viewModelFactory field via the static setter, which needs that field to be
 * non-private and leaves it unset until called.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SendTokenToFragment_MembersInjector implements MembersInjector<SendTokenToFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SendTokenToFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SendTokenToFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SendTokenToFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SendTokenToFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SendTokenToFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
