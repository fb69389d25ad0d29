/*
 * Gives a WithdrawStatusesFragment.WithdrawStatusFragment its Proton field, the only member this
 * injector sets. injectMembers reads the provider once per call and assigns the value through
 * injectProton. Callers that already hold a Proton can call injectProton directly.
 */
package com.gardaren.protonwallet.ui;

import com.gardaren.protonsdk.Proton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WithdrawStatusesFragment_WithdrawStatusFragment_MembersInjector implements MembersInjector<WithdrawStatusesFragment.WithdrawStatusFragment> {
  private final Provider<Proton> protonProvider;

  public WithdrawStatusesFragment_WithdrawStatusFragment_MembersInjector(Provider<Proton> protonProvider) {
      this.protonProvider = protonProvider;
  }

  public static MembersInjector<WithdrawStatusesFragment.WithdrawStatusFragment> create(Provider<Proton> protonProvider) {
    return new WithdrawStatusesFragment_WithdrawStatusFragment_MembersInjector(protonProvider);
  }

  @Override
  public void injectMembers(WithdrawStatusesFragment.WithdrawStatusFragment instance) {
    // A new get() runs on each injection, so whether rows share one Proton depends on the
    // provider's scope.
    injectProton(instance, protonProvider.get());
  }

  public static void injectProton(WithdrawStatusesFragment.WithdrawStatusFragment instance, Proton proton) {
    instance.proton = proton;
  }
}
