/*
 * Fills the four dependency fields of a ProfileSettingsFragment from Dagger Providers after the
 * fragment already exists. The four Providers are captured once, by the constructor or by create.
 * Each injectMembers call pulls a value from every Provider and hands it to the matching static
 * setter, in the order view model factory, Prefs, Proton, AppExecutors. The static setters assign
 * the fragment's fields directly, so those fields must stay non-private and non-final, and they
 * are null until injection runs.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.common.AppExecutors;
import com.gardaren.protonwallet.common.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ProfileSettingsFragment_MembersInjector implements MembersInjector<ProfileSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<Proton> protonProvider;
  private final Provider<AppExecutors> appExecutorsProvider;

  public ProfileSettingsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Prefs> prefsProvider, Provider<Proton> protonProvider, Provider<AppExecutors> appExecutorsProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.prefsProvider = prefsProvider;
      this.protonProvider = protonProvider;
      this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<ProfileSettingsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Prefs> prefsProvider, Provider<Proton> protonProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new ProfileSettingsFragment_MembersInjector(viewModelFactoryProvider, prefsProvider, protonProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsFragment instance) {
    // Each call asks every Provider again, so injecting the same fragment twice reassigns all four
    // fields with whatever the Providers return at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectProton(instance, protonProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectViewModelFactory(ProfileSettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPrefs(ProfileSettingsFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectProton(ProfileSettingsFragment instance, Proton proton) {
    instance.proton = proton;
  }

  public static void injectAppExecutors(ProfileSettingsFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
