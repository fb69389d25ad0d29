/*
 * Supplies a CreatePinFragment with its viewModelFactory. injectMembers takes one value from the
 * stored provider and assigns it through the static setter, which also works without the provider.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CreatePinFragment_MembersInjector implements MembersInjector<CreatePinFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreatePinFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreatePinFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreatePinFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreatePinFragment instance) {
    // get runs on each injection, not at construction, so the provider may hand back a new or
    // shared factory each time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreatePinFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
