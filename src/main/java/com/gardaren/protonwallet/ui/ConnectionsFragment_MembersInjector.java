/*
 * Fills two fields of a ConnectionsFragment: a dispatching Android injector and the Proton
 * instance. injectMembers takes one value from each provider and passes it to the matching static
 * setter. A DispatchingAndroidInjector chooses an injector factory by the target object's class,
 * so the fragment can use it to inject other objects registered that way.
 */
package com.gardaren.protonwallet.ui;

import com.gardaren.protonsdk.Proton;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ConnectionsFragment_MembersInjector implements MembersInjector<ConnectionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<Proton> protonProvider;

  public ConnectionsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Proton> protonProvider) {
      this.androidInjectorProvider = androidInjectorProvider;
      this.protonProvider = protonProvider;
  }

  public static MembersInjector<ConnectionsFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Proton> protonProvider) {
    return new ConnectionsFragment_MembersInjector(androidInjectorProvider, protonProvider);
  }

  @Override
  public void injectMembers(ConnectionsFragment instance) {
    // The injector is set before Proton, and each provider is queried once for each injection.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProton(instance, protonProvider.get());
  }

  /**
   * The setters assign fields directly, so androidInjector and proton on the fragment must stay
   * visible from this package.
   */
  public static void injectAndroidInjector(ConnectionsFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectProton(ConnectionsFragment instance, Proton proton) {
    instance.proton = proton;
  }
}
