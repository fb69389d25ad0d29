/*
 * Gives a HomeFragment its proton field. injectMembers takes one value from the provider kept
 * since construction and assigns it through injectProton, a static setter that also works alone.
 */
package com.gardaren.protonwallet.ui;

import com.gardaren.protonsdk.Proton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Proton> protonProvider;

  public HomeFragment_MembersInjector(Provider<Proton> protonProvider) {
      this.protonProvider = protonProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<Proton> protonProvider) {
    return new HomeFragment_MembersInjector(protonProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // get runs per injection, not at construction.
    injectProton(instance, protonProvider.get());
  }

  public static void injectProton(HomeFragment instance, Proton proton) {
    instance.proton = proton;
  }
}
