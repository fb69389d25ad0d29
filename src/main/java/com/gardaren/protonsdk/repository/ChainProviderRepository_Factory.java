/*
 * Lets the dependency-injection framework construct ChainProviderRepository from three providers:
 * the chain provider DAO, the chain service and the stats service used for endpoint probes. get
 * asks each provider for a value on every call, in constructor order, and passes the three to
 * newInstance. newInstance is the single place that calls the repository constructor and can also
 * be called directly when the dependencies are already resolved.
 */
package com.gardaren.protonsdk.repository;

import com.gardaren.protonsdk.api.ProtonChainService;
import com.gardaren.protonsdk.api.ProtonChainStatsService;
import com.gardaren.protonsdk.db.ChainProviderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ChainProviderRepository built from its providers. Every get() builds a new instance; the component's
 * DoubleCheck wrapper makes it a single one.
 */
@SuppressWarnings("deprecation")
public final class ChainProviderRepository_Factory implements Factory<ChainProviderRepository> {
  private final Provider<ChainProviderDao> chainProviderDaoProvider;

  private final Provider<ProtonChainService> protonChainServiceProvider;

  private final Provider<ProtonChainStatsService> protonChainStatsServiceProvider;

  public ChainProviderRepository_Factory(Provider<ChainProviderDao> chainProviderDaoProvider,
      Provider<ProtonChainService> protonChainServiceProvider,
      Provider<ProtonChainStatsService> protonChainStatsServiceProvider) {
    this.chainProviderDaoProvider = chainProviderDaoProvider;
    this.protonChainServiceProvider = protonChainServiceProvider;
    this.protonChainStatsServiceProvider = protonChainStatsServiceProvider;
  }

  @Override
  public ChainProviderRepository get() {
    // Each call resolves all three providers anew; whether a provider hands back a shared or a
    // fresh value depends on the provider passed in.
    return newInstance(chainProviderDaoProvider.get(), protonChainServiceProvider.get(), protonChainStatsServiceProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so nothing is built until get is called.
   */
  public static ChainProviderRepository_Factory create(Provider<ChainProviderDao> chainProviderDaoProvider,
      Provider<ProtonChainService> protonChainServiceProvider,
      Provider<ProtonChainStatsService> protonChainStatsServiceProvider) {
    return new ChainProviderRepository_Factory(chainProviderDaoProvider, protonChainServiceProvider, protonChainStatsServiceProvider);
  }

  public static ChainProviderRepository newInstance(ChainProviderDao chainProviderDao, ProtonChainService protonChainService, ProtonChainStatsService protonChainStatsService) {
    return new ChainProviderRepository(chainProviderDao, protonChainService, protonChainStatsService);
  }
}
