/*
 * Populates four fields of a DashboardFragment, viewModelFactory, proton, prefs and appExecutors,
 * from providers captured at construction. injectMembers pulls one value per provider and routes
 * it through the static setter of the same name, in that order. A failing provider stops the
 * sequence with the earlier fields already set. The setters carry no logic beyond the field write.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.common.AppExecutors;
import com.gardaren.protonwallet.common.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  /**
   * Providers are kept rather than values, so each injection asks them again.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<Proton> protonProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<AppExecutors> appExecutorsProvider;

  public DashboardFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider, Provider<Prefs> prefsProvider, Provider<AppExecutors> appExecutorsProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.protonProvider = protonProvider;
      this.prefsProvider = prefsProvider;
      this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Arguments go to the constructor in the same order; swapping two providers of different types
   * fails to compile.
   */
  public static MembersInjector<DashboardFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider, Provider<Prefs> prefsProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new DashboardFragment_MembersInjector(viewModelFactoryProvider, protonProvider, prefsProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProton(instance, protonProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectViewModelFactory(DashboardFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProton(DashboardFragment instance, Proton proton) {
    instance.proton = proton;
  }

  public static void injectPrefs(DashboardFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  /**
   * Writes the field without checks; a null value is stored unchanged.
   */
  public static void injectAppExecutors(DashboardFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
