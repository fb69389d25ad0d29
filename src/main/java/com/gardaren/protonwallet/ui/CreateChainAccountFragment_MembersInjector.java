/*
 * Fills three fields of a CreateChainAccountFragment: the view model factory, the Proton instance
 * and the Prefs. injectMembers fetches one value from each provider and passes it to the matching
 * static setter. The setters can also be used alone to set a single field without providers.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.common.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CreateChainAccountFragment_MembersInjector implements MembersInjector<CreateChainAccountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<Proton> protonProvider;
  private final Provider<Prefs> prefsProvider;

  public CreateChainAccountFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider, Provider<Prefs> prefsProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.protonProvider = protonProvider;
      this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<CreateChainAccountFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider, Provider<Prefs> prefsProvider) {
    return new CreateChainAccountFragment_MembersInjector(viewModelFactoryProvider, protonProvider, prefsProvider);
  }

  @Override
  public void injectMembers(CreateChainAccountFragment instance) {
    // The order is view model factory, Proton, then Prefs, with one provider call apiece for each
    // injection. A provider that builds new objects gives the fragment fresh ones each time it is
    // injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProton(instance, protonProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * The setters write fields directly, so viewModelFactory, proton and prefs on the fragment must
   * stay visible from this package. Making any of them private would stop this compiling.
   */
  public static void injectViewModelFactory(CreateChainAccountFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProton(CreateChainAccountFragment instance, Proton proton) {
    instance.proton = proton;
  }

  public static void injectPrefs(CreateChainAccountFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
