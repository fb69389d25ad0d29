/*
 * Fills three fields of a BackupPrivateKeyFragment: the view model factory, the Proton instance
 * and the Prefs. injectMembers fetches one value from each provider and hands it to the matching
 * static setter. The setters can also be called on their own to set a single field without
 * providers.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.common.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BackupPrivateKeyFragment_MembersInjector implements MembersInjector<BackupPrivateKeyFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<Proton> protonProvider;
  private final Provider<Prefs> prefsProvider;

  public BackupPrivateKeyFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider, Provider<Prefs> prefsProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.protonProvider = protonProvider;
      this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<BackupPrivateKeyFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider, Provider<Prefs> prefsProvider) {
    return new BackupPrivateKeyFragment_MembersInjector(viewModelFactoryProvider, protonProvider, prefsProvider);
  }

  @Override
  public void injectMembers(BackupPrivateKeyFragment instance) {
    // Each provider is queried once for each injection. A provider that creates new objects
    // therefore gives this fragment fresh ones every time it is injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProton(instance, protonProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * The three setters assign fields directly, so the fragment's viewModelFactory, proton and prefs
   * fields must stay visible from this package. Making any of them private would stop this
   * compiling.
   */
  public static void injectViewModelFactory(BackupPrivateKeyFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProton(BackupPrivateKeyFragment instance, Proton proton) {
    instance.proton = proton;
  }

  public static void injectPrefs(BackupPrivateKeyFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
