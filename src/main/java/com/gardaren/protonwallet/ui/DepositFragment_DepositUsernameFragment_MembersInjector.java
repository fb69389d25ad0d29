/*
 * Sets the proton field on the nested class DepositFragment.DepositUsernameFragment. It fetches
 * one value from the provider kept since construction and passes it to injectProton, a static
 * setter usable without the provider.
 */
package com.gardaren.protonwallet.ui;

import com.gardaren.protonsdk.Proton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DepositFragment_DepositUsernameFragment_MembersInjector implements MembersInjector<DepositFragment.DepositUsernameFragment> {
  private final Provider<Proton> protonProvider;

  public DepositFragment_DepositUsernameFragment_MembersInjector(Provider<Proton> protonProvider) {
      this.protonProvider = protonProvider;
  }

  public static MembersInjector<DepositFragment.DepositUsernameFragment> create(Provider<Proton> protonProvider) {
    return new DepositFragment_DepositUsernameFragment_MembersInjector(protonProvider);
  }

  @Override
  public void injectMembers(DepositFragment.DepositUsernameFragment instance) {
    // get is called on each injection, so the provider decides whether instances are shared.
    injectProton(instance, protonProvider.get());
  }

  public static void injectProton(DepositFragment.DepositUsernameFragment instance, Proton proton) {
    instance.proton = proton;
  }
}
