/*
 * Sets the two injected fields of a ProtonWalletActivity, the DispatchingAndroidInjector and
 * Prefs, from Providers held since construction. create and the constructor are equivalent entry
 * points. injectMembers reads each Provider once per call and assigns the activity's
 * package-visible fields through the static setters, injector first.
 */
package com.gardaren.protonwallet.ui;

import com.gardaren.protonwallet.common.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ProtonWalletActivity_MembersInjector implements MembersInjector<ProtonWalletActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<Prefs> prefsProvider;

  public ProtonWalletActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Prefs> prefsProvider) {
      this.androidInjectorProvider = androidInjectorProvider;
      this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ProtonWalletActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Prefs> prefsProvider) {
    return new ProtonWalletActivity_MembersInjector(androidInjectorProvider, prefsProvider);
  }

  @Override
  public void injectMembers(ProtonWalletActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * The field receives a DispatchingAndroidInjector typed over Object, so it can dispatch
   * injection for objects of any class that has a registered injector factory.
   */
  public static void injectAndroidInjector(ProtonWalletActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectPrefs(ProtonWalletActivity instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
