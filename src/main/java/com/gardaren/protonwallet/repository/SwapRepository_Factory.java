/*
 * Builds SwapRepository objects for Dagger from three providers: the swap service, the OTC swap
 * service and the deposit-address DAO. get() takes one value from each provider and hands them to
 * newInstance, which calls the constructor. create wraps the three providers into a factory, and
 * newInstance lets callers who already hold the dependencies skip providers.
 */
package com.gardaren.protonwallet.repository;

import com.gardaren.protonwallet.api.ProtonSwapOTCService;
import com.gardaren.protonwallet.api.ProtonSwapService;
import com.gardaren.protonwallet.db.AccountDepositAddressDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SwapRepository_Factory implements Factory<SwapRepository> {
  private final Provider<ProtonSwapService> protonSwapServiceProvider;
  private final Provider<ProtonSwapOTCService> protonSwapOTCServiceProvider;
  private final Provider<AccountDepositAddressDao> accountDepositAddressDaoProvider;

  public SwapRepository_Factory(Provider<ProtonSwapService> protonSwapServiceProvider,
                                Provider<ProtonSwapOTCService> protonSwapOTCServiceProvider,
                                Provider<AccountDepositAddressDao> accountDepositAddressDaoProvider) {
    this.protonSwapServiceProvider = protonSwapServiceProvider;
    this.protonSwapOTCServiceProvider = protonSwapOTCServiceProvider;
    this.accountDepositAddressDaoProvider = accountDepositAddressDaoProvider;
  }

  @Override
  public SwapRepository get() {
    // The arguments go in the constructor's parameter order: swap service, OTC service, then DAO.
    // Each call queries all three providers and returns a new repository, and nothing is cached
    // here.
    return newInstance(protonSwapServiceProvider.get(), protonSwapOTCServiceProvider.get(), accountDepositAddressDaoProvider.get());
  }

  public static SwapRepository_Factory create(Provider<ProtonSwapService> protonSwapServiceProvider,
                                              Provider<ProtonSwapOTCService> protonSwapOTCServiceProvider,
                                              Provider<AccountDepositAddressDao> accountDepositAddressDaoProvider) {
    return new SwapRepository_Factory(protonSwapServiceProvider, protonSwapOTCServiceProvider, accountDepositAddressDaoProvider);
  }

  /**
   * This static path takes ready-made dependencies and involves no providers, so a caller can
   * build a repository directly with instances it chooses.
   */
  public static SwapRepository newInstance(ProtonSwapService protonSwapService, ProtonSwapOTCService protonSwapOTCService,
                                           AccountDepositAddressDao accountDepositAddressDao) {
    return new SwapRepository(protonSwapService, protonSwapOTCService, accountDepositAddressDao);
  }
}
