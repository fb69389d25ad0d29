/*
 * Populates the viewModelFactory, proton and prefs fields of an ImportChainAccountFragment. The
 * constructor and create only store the providers. injectMembers calls get on each in turn and
 * passes the result to the static setter of the same name, in the order factory, proton, prefs.
 * Each setter is a bare field write usable without the providers.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.common.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ImportChainAccountFragment_MembersInjector implements MembersInjector<ImportChainAccountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<Proton> protonProvider;
  private final Provider<Prefs> prefsProvider;

  public ImportChainAccountFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider, Provider<Prefs> prefsProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.protonProvider = protonProvider;
      this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ImportChainAccountFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider, Provider<Prefs> prefsProvider) {
    return new ImportChainAccountFragment_MembersInjector(viewModelFactoryProvider, protonProvider, prefsProvider);
  }

  @Override
  public void injectMembers(ImportChainAccountFragment instance) {
    // If a provider throws, the fields set before it remain assigned and those after it are left
    // as they were.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProton(instance, protonProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModelFactory(ImportChainAccountFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProton(ImportChainAccountFragment instance, Proton proton) {
    instance.proton = proton;
  }

  /**
   * Stores the value as given, null included.
   */
  public static void injectPrefs(ImportChainAccountFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
