/*
 * Gives the nested DepositFragment.DepositAddressFragment its proton field. injectMembers reads
 * one value from the stored provider and passes it to injectProton, which assigns the field
 * directly and may also be called on its own.
 */
package com.gardaren.protonwallet.ui;

import com.gardaren.protonsdk.Proton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DepositFragment_DepositAddressFragment_MembersInjector implements MembersInjector<DepositFragment.DepositAddressFragment> {
  private final Provider<Proton> protonProvider;

  public DepositFragment_DepositAddressFragment_MembersInjector(Provider<Proton> protonProvider) {
      this.protonProvider = protonProvider;
  }

  public static MembersInjector<DepositFragment.DepositAddressFragment> create(Provider<Proton> protonProvider) {
    return new DepositFragment_DepositAddressFragment_MembersInjector(protonProvider);
  }

  @Override
  public void injectMembers(DepositFragment.DepositAddressFragment instance) {
    // The provider is only consulted here, once per injection.
    injectProton(instance, protonProvider.get());
  }

  public static void injectProton(DepositFragment.DepositAddressFragment instance, Proton proton) {
    instance.proton = proton;
  }
}
