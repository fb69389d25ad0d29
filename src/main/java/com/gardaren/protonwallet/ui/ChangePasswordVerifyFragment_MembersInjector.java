/*
 * Fills two fields of a ChangePasswordVerifyFragment: the view model factory and the Proton
 * instance. injectMembers takes one value from each provider and passes it to the matching static
 * setter. The setters can also be called alone to set one field without providers.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChangePasswordVerifyFragment_MembersInjector implements MembersInjector<ChangePasswordVerifyFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<Proton> protonProvider;

  public ChangePasswordVerifyFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.protonProvider = protonProvider;
  }

  public static MembersInjector<ChangePasswordVerifyFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider) {
    return new ChangePasswordVerifyFragment_MembersInjector(viewModelFactoryProvider, protonProvider);
  }

  @Override
  public void injectMembers(ChangePasswordVerifyFragment instance) {
    // The view model factory is set before Proton, and each provider is queried once for each
    // injection. No value is cached between injections.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProton(instance, protonProvider.get());
  }

  /**
   * Both setters assign fields directly, so the fragment's viewModelFactory and proton fields must
   * stay visible from this package.
   */
  public static void injectViewModelFactory(ChangePasswordVerifyFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProton(ChangePasswordVerifyFragment instance, Proton proton) {
    instance.proton = proton;
  }
}
