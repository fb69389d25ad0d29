/*
 * Injects the Proton field of an AuthorizationsFragment. injectMembers takes a value from the
 * provider and passes it to the static injectProton, which other code can also call with its own
 * instance.
 */
package com.gardaren.protonwallet.ui;

import com.gardaren.protonsdk.Proton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AuthorizationsFragment_MembersInjector implements MembersInjector<AuthorizationsFragment> {
  private final Provider<Proton> protonProvider;

  public AuthorizationsFragment_MembersInjector(Provider<Proton> protonProvider) {
      this.protonProvider = protonProvider;
  }

  public static MembersInjector<AuthorizationsFragment> create(Provider<Proton> protonProvider) {
    return new AuthorizationsFragment_MembersInjector(protonProvider);
  }

  @Override
  public void injectMembers(AuthorizationsFragment instance) {
    injectProton(instance, protonProvider.get());
  }

  public static void injectProton(AuthorizationsFragment instance, Proton proton) {
    // The field is assigned directly, so it must stay visible from this package. A private field
    // would stop this line compiling.
    instance.proton = proton;
  }
}
