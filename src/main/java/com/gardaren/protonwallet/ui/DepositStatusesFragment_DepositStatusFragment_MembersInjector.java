/*
 * Supplies the nested DepositStatusesFragment.DepositStatusFragment with its proton field.
 * injectMembers asks the stored provider for a value and passes it to injectProton, which writes
 * the field and can also be called alone.
 */
package com.gardaren.protonwallet.ui;

import com.gardaren.protonsdk.Proton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DepositStatusesFragment_DepositStatusFragment_MembersInjector implements MembersInjector<DepositStatusesFragment.DepositStatusFragment> {
  private final Provider<Proton> protonProvider;

  public DepositStatusesFragment_DepositStatusFragment_MembersInjector(Provider<Proton> protonProvider) {
      this.protonProvider = protonProvider;
  }

  public static MembersInjector<DepositStatusesFragment.DepositStatusFragment> create(Provider<Proton> protonProvider) {
    return new DepositStatusesFragment_DepositStatusFragment_MembersInjector(protonProvider);
  }

  @Override
  public void injectMembers(DepositStatusesFragment.DepositStatusFragment instance) {
    // The provider is consulted only here, once per call, and never at construction.
    injectProton(instance, protonProvider.get());
  }

  public static void injectProton(DepositStatusesFragment.DepositStatusFragment instance, Proton proton) {
    instance.proton = proton;
  }
}
