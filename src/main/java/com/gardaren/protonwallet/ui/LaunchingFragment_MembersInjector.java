/*
 * Fills the viewModelFactory, proton and prefs fields of a LaunchingFragment. Providers are stored
 * at construction and only asked for values in injectMembers. That method calls get once per
 * provider per call and hands each value to its static setter, factory first and prefs last. Those
 * setters can also set a single field without any provider.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.common.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LaunchingFragment_MembersInjector implements MembersInjector<LaunchingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<Proton> protonProvider;
  private final Provider<Prefs> prefsProvider;

  public LaunchingFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider, Provider<Prefs> prefsProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.protonProvider = protonProvider;
      this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<LaunchingFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider, Provider<Prefs> prefsProvider) {
    return new LaunchingFragment_MembersInjector(viewModelFactoryProvider, protonProvider, prefsProvider);
  }

  @Override
  public void injectMembers(LaunchingFragment instance) {
    // Providers are called in field order; one that throws stops the rest, with the earlier fields
    // already assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProton(instance, protonProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModelFactory(LaunchingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProton(LaunchingFragment instance, Proton proton) {
    instance.proton = proton;
  }

  /**
   * Direct assignment; null is stored as is.
   */
  public static void injectPrefs(LaunchingFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
