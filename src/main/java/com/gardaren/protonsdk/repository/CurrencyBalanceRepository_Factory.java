/*
 * Lets the dependency-injection framework construct CurrencyBalanceRepository from one
 * chain-service provider: get resolves it on every call and passes it to newInstance. newInstance
 * is the single place that calls the repository constructor and also serves direct construction
 * when the service is already at hand.
 */
package com.gardaren.protonsdk.repository;

import com.gardaren.protonsdk.api.ProtonChainService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CurrencyBalanceRepository built from its providers. Every get() builds a new instance; the component's
 * DoubleCheck wrapper makes it a single one.
 */
@SuppressWarnings("deprecation")
public final class CurrencyBalanceRepository_Factory implements Factory<CurrencyBalanceRepository> {
  private final Provider<ProtonChainService> protonChainServiceProvider;

  public CurrencyBalanceRepository_Factory(Provider<ProtonChainService> protonChainServiceProvider) {
    this.protonChainServiceProvider = protonChainServiceProvider;
  }

  @Override
  public CurrencyBalanceRepository get() {
    return newInstance(protonChainServiceProvider.get());
  }

  /**
   * Keeps the provider unresolved until get runs.
   */
  public static CurrencyBalanceRepository_Factory create(Provider<ProtonChainService> protonChainServiceProvider) {
    return new CurrencyBalanceRepository_Factory(protonChainServiceProvider);
  }

  public static CurrencyBalanceRepository newInstance(ProtonChainService protonChainService) {
    return new CurrencyBalanceRepository(protonChainService);
  }
}
