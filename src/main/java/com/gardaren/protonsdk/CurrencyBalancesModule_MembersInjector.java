/*
 * Sets the Context, TokenContractRepository and CurrencyBalanceRepository fields of a
 * CurrencyBalancesModule from three javax.inject Providers. Unlike the other module injectors in
 * this package it takes no Prefs. Each injectMembers call resolves all three providers again, so a
 * second call can swap in new objects if a provider returns new ones. The static setters do the
 * actual writes and can be used alone.
 */
package com.gardaren.protonsdk;

import android.content.Context;

import com.gardaren.protonsdk.repository.CurrencyBalanceRepository;
import com.gardaren.protonsdk.repository.TokenContractRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrencyBalancesModule_MembersInjector implements MembersInjector<CurrencyBalancesModule> {
  private final Provider<Context> contextProvider;

  private final Provider<TokenContractRepository> tokenContractRepositoryProvider;

  private final Provider<CurrencyBalanceRepository> currencyBalanceRepositoryProvider;

  // Keeps the providers unresolved; a null provider is accepted here and only fails when
  // injectMembers calls get on it.
  public CurrencyBalancesModule_MembersInjector(Provider<Context> contextProvider,
      Provider<TokenContractRepository> tokenContractRepositoryProvider,
      Provider<CurrencyBalanceRepository> currencyBalanceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.tokenContractRepositoryProvider = tokenContractRepositoryProvider;
    this.currencyBalanceRepositoryProvider = currencyBalanceRepositoryProvider;
  }

  public static MembersInjector<CurrencyBalancesModule> create(Provider<Context> contextProvider,
      Provider<TokenContractRepository> tokenContractRepositoryProvider,
      Provider<CurrencyBalanceRepository> currencyBalanceRepositoryProvider) {
    return new CurrencyBalancesModule_MembersInjector(contextProvider, tokenContractRepositoryProvider, currencyBalanceRepositoryProvider);
  }

  // The token contract repository is fetched and assigned before the currency balance repository,
  // so a failure in the second get leaves the first already set.
  @Override
  public void injectMembers(CurrencyBalancesModule instance) {
    injectContext(instance, contextProvider.get());
    injectTokenContractRepository(instance, tokenContractRepositoryProvider.get());
    injectCurrencyBalanceRepository(instance, currencyBalanceRepositoryProvider.get());
  }

  public static void injectContext(CurrencyBalancesModule instance, Context context) {
    instance.context = context;
  }

  public static void injectTokenContractRepository(CurrencyBalancesModule instance,
      TokenContractRepository tokenContractRepository) {
    instance.tokenContractRepository = tokenContractRepository;
  }

  public static void injectCurrencyBalanceRepository(CurrencyBalancesModule instance,
      CurrencyBalanceRepository currencyBalanceRepository) {
    instance.currencyBalanceRepository = currencyBalanceRepository;
  }
}
