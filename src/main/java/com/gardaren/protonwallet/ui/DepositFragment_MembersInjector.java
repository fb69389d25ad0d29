/*
 * Fills four fields of a DepositFragment: viewModelFactory, androidInjector, prefs and proton. The
 * constructor and create only store the providers. injectMembers later takes one value from each
 * and passes it to the matching static setter, in that order. One of them is a
 * DispatchingAndroidInjector<Object>, the dagger-android type that dispatches injection to other
 * objects by their class.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.common.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DepositFragment_MembersInjector implements MembersInjector<DepositFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  /**
   * Typed with Object, so the dispatching injector can route injection for any class it has
   * bindings for.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<Proton> protonProvider;

  public DepositFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Prefs> prefsProvider, Provider<Proton> protonProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.androidInjectorProvider = androidInjectorProvider;
      this.prefsProvider = prefsProvider;
      this.protonProvider = protonProvider;
  }

  public static MembersInjector<DepositFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Prefs> prefsProvider, Provider<Proton> protonProvider) {
    return new DepositFragment_MembersInjector(viewModelFactoryProvider, androidInjectorProvider, prefsProvider, protonProvider);
  }

  @Override
  public void injectMembers(DepositFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs second, so if a later provider throws, the factory and the dispatching injector are
    // already assigned.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectProton(instance, protonProvider.get());
  }

  public static void injectViewModelFactory(DepositFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAndroidInjector(DepositFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectPrefs(DepositFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  /**
   * Direct field write with no null check.
   */
  public static void injectProton(DepositFragment instance, Proton proton) {
    instance.proton = proton;
  }
}
