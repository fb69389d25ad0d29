/*
 * Fills the appExecutors, prefs and viewModelFactory fields of a PinFragment from providers stored
 * by the constructor or create. injectMembers calls get on each provider once per call and passes
 * the value to the static setter of the same name. Unlike the other injectors that set a factory,
 * this one sets it last, after executors and prefs. Each setter only assigns its field.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonwallet.common.AppExecutors;
import com.gardaren.protonwallet.common.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PinFragment_MembersInjector implements MembersInjector<PinFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PinFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider, Provider<Prefs> prefsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.appExecutorsProvider = appExecutorsProvider;
      this.prefsProvider = prefsProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PinFragment> create(Provider<AppExecutors> appExecutorsProvider, Provider<Prefs> prefsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PinFragment_MembersInjector(appExecutorsProvider, prefsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PinFragment instance) {
    // A provider that throws stops the sequence, so a failure here leaves prefs and the factory
    // not assigned by this call.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppExecutors(PinFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectPrefs(PinFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  /**
   * Direct field write without a null check.
   */
  public static void injectViewModelFactory(PinFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
