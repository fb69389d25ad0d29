/*
 * Injects the single ViewModelProvider.Factory field of a VerifyAccountCountryFragment. The
 * Provider given to the constructor or create is retained, and each injectMembers call asks it for
 * a value. The static setter writes that value into the fragment's viewModelFactory field
 * directly, so the field cannot be private and is unset until this runs.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VerifyAccountCountryFragment_MembersInjector implements MembersInjector<VerifyAccountCountryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VerifyAccountCountryFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VerifyAccountCountryFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VerifyAccountCountryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerifyAccountCountryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VerifyAccountCountryFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
