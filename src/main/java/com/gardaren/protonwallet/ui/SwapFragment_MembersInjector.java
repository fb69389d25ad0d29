/*
 * Injects a SwapFragment's ViewModelProvider.Factory and Proton after construction. Both Providers
 * are stored once. injectMembers reads each in turn, factory first, and assigns the values through
 * static setters that write the fragment's fields directly, so those fields must be visible in
 * this package and are null before this runs.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SwapFragment_MembersInjector implements MembersInjector<SwapFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<Proton> protonProvider;

  public SwapFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.protonProvider = protonProvider;
  }

  public static MembersInjector<SwapFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider) {
    return new SwapFragment_MembersInjector(viewModelFactoryProvider, protonProvider);
  }

  @Override
  public void injectMembers(SwapFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProton(instance, protonProvider.get());
  }

  public static void injectViewModelFactory(SwapFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Can be called on its own to replace only the Proton field, without touching the factory.
   */
  public static void injectProton(SwapFragment instance, Proton proton) {
    instance.proton = proton;
  }
}
