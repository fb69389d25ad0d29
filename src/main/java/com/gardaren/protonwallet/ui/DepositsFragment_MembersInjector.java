/*
 * Sets the viewModelFactory and proton fields of a DepositsFragment. The two providers are stored
 * at construction and only asked for values inside injectMembers, which hands each value to its
 * static setter, factory first. The setters write the fields directly and work without any
 * provider.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DepositsFragment_MembersInjector implements MembersInjector<DepositsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<Proton> protonProvider;

  public DepositsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.protonProvider = protonProvider;
  }

  /**
   * Static alternative to the constructor; it keeps the providers without calling them.
   */
  public static MembersInjector<DepositsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider) {
    return new DepositsFragment_MembersInjector(viewModelFactoryProvider, protonProvider);
  }

  @Override
  public void injectMembers(DepositsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProton(instance, protonProvider.get());
  }

  public static void injectViewModelFactory(DepositsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * No null check; a null is stored unchanged.
   */
  public static void injectProton(DepositsFragment instance, Proton proton) {
    instance.proton = proton;
  }
}
