/*
 * Supplies a ProtonWalletApp instance with its three fields, the Android injector, Prefs and
 * Proton, from Dagger providers. create and the constructor only store the providers.
 * injectMembers asks each provider for a value at injection time and hands it to the matching
 * static setter, which writes the field directly.
 */
package com.gardaren.protonwallet;

import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.common.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProtonWalletApp_MembersInjector implements MembersInjector<ProtonWalletApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Proton> protonProvider;

  public ProtonWalletApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Prefs> prefsProvider, Provider<Proton> protonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.prefsProvider = prefsProvider;
    this.protonProvider = protonProvider;
  }

  public static MembersInjector<ProtonWalletApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Prefs> prefsProvider, Provider<Proton> protonProvider) {
    return new ProtonWalletApp_MembersInjector(androidInjectorProvider, prefsProvider, protonProvider);
  }

  /**
   * Each provider's get is called once per injection, in the order android injector, Prefs,
   * Proton, and the values are stored without any checks.
   */
  @Override
  public void injectMembers(ProtonWalletApp instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectProton(instance, protonProvider.get());
  }

  /**
   * These setters assign the instance's fields directly, so the fields must be visible in this
   * package, and a caller that already holds a value can set one field without a Provider.
   */
  public static void injectAndroidInjector(ProtonWalletApp instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectPrefs(ProtonWalletApp instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectProton(ProtonWalletApp instance, Proton proton) {
    instance.proton = proton;
  }
}
