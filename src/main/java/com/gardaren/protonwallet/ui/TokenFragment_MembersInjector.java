/*
 * Sets three fields of a TokenFragment, its Proton, AppExecutors and ViewModelProvider.Factory,
 * from Providers captured by the constructor or create. Here the parameter order starts with
 * Proton and ends with the factory, so positional callers of create must pass the Providers in
 * exactly that order. injectMembers follows the same order, fetching each value and passing it to
 * a static setter that assigns the field directly.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.common.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TokenFragment_MembersInjector implements MembersInjector<TokenFragment> {
  private final Provider<Proton> protonProvider;
  private final Provider<AppExecutors> appExecutorsProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TokenFragment_MembersInjector(Provider<Proton> protonProvider, Provider<AppExecutors> appExecutorsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.protonProvider = protonProvider;
      this.appExecutorsProvider = appExecutorsProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TokenFragment> create(Provider<Proton> protonProvider, Provider<AppExecutors> appExecutorsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TokenFragment_MembersInjector(protonProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TokenFragment instance) {
    // Each call gets fresh values from the Providers, and a null from any of them is stored
    // without a check.
    injectProton(instance, protonProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectProton(TokenFragment instance, Proton proton) {
    instance.proton = proton;
  }

  public static void injectAppExecutors(TokenFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectViewModelFactory(TokenFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
