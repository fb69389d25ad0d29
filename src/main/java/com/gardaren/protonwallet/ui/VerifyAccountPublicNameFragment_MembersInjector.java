/*
 * Sets a VerifyAccountPublicNameFragment's ViewModelProvider.Factory and Proton fields from two
 * Providers fixed at construction. injectMembers gets a value from each Provider in that order and
 * passes it to the matching static setter, which assigns the field directly. The fields must
 * therefore be visible in this package and are null until injection.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VerifyAccountPublicNameFragment_MembersInjector implements MembersInjector<VerifyAccountPublicNameFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<Proton> protonProvider;

  public VerifyAccountPublicNameFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.protonProvider = protonProvider;
  }

  public static MembersInjector<VerifyAccountPublicNameFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider) {
    return new VerifyAccountPublicNameFragment_MembersInjector(viewModelFactoryProvider, protonProvider);
  }

  @Override
  public void injectMembers(VerifyAccountPublicNameFragment instance) {
    // Every call queries the Providers again rather than reusing earlier values, so re-injection
    // overwrites both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProton(instance, protonProvider.get());
  }

  public static void injectViewModelFactory(VerifyAccountPublicNameFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProton(VerifyAccountPublicNameFragment instance, Proton proton) {
    instance.proton = proton;
  }
}
