/*
 * Injects the Proton field of the nested ConnectionsFragment.ConnectionFragment. injectMembers
 * takes one value from the provider and passes it to the static injectProton, which other code can
 * also call with its own instance.
 */
package com.gardaren.protonwallet.ui;

import com.gardaren.protonsdk.Proton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ConnectionsFragment_ConnectionFragment_MembersInjector implements MembersInjector<ConnectionsFragment.ConnectionFragment> {
  private final Provider<Proton> protonProvider;

  public ConnectionsFragment_ConnectionFragment_MembersInjector(Provider<Proton> protonProvider) {
      this.protonProvider = protonProvider;
  }

  public static MembersInjector<ConnectionsFragment.ConnectionFragment> create(Provider<Proton> protonProvider) {
    return new ConnectionsFragment_ConnectionFragment_MembersInjector(protonProvider);
  }

  @Override
  public void injectMembers(ConnectionsFragment.ConnectionFragment instance) {
    injectProton(instance, protonProvider.get());
  }

  public static void injectProton(ConnectionsFragment.ConnectionFragment instance, Proton proton) {
    // Direct field assignment requires the nested fragment's proton field to be visible from this
    // package.
    instance.proton = proton;
  }
}
