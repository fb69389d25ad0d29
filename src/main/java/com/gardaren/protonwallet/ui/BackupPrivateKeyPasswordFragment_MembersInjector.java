/*
 * Fills three fields of a BackupPrivateKeyPasswordFragment: the view model factory, the Proton
 * instance and the Prefs. injectMembers fetches one value from each provider and passes it to the
 * matching static setter. The setters can also be called on their own to set a single field
 * without providers.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.common.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BackupPrivateKeyPasswordFragment_MembersInjector implements MembersInjector<BackupPrivateKeyPasswordFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<Proton> protonProvider;
  private final Provider<Prefs> prefsProvider;

  public BackupPrivateKeyPasswordFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider, Provider<Prefs> prefsProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.protonProvider = protonProvider;
      this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<BackupPrivateKeyPasswordFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider, Provider<Prefs> prefsProvider) {
    return new BackupPrivateKeyPasswordFragment_MembersInjector(viewModelFactoryProvider, protonProvider, prefsProvider);
  }

  @Override
  public void injectMembers(BackupPrivateKeyPasswordFragment instance) {
    // The order is view model factory, Proton, then Prefs, with one provider call apiece for each
    // injection. A provider that creates new objects gives the fragment fresh ones every time it
    // is injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProton(instance, protonProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * The setters write the fields directly, so viewModelFactory, proton and prefs on the fragment
   * must stay visible from this package. A private field would stop this compiling.
   */
  public static void injectViewModelFactory(BackupPrivateKeyPasswordFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProton(BackupPrivateKeyPasswordFragment instance, Proton proton) {
    instance.proton = proton;
  }

  public static void injectPrefs(BackupPrivateKeyPasswordFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
