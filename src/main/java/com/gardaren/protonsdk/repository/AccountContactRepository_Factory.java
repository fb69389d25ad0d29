/*
 * Lets the dependency graph build AccountContactRepository. get() takes a ProtonChainService from
 * its provider and hands it to newInstance, which calls the constructor. create wraps a provider
 * in a new factory, and newInstance builds the repository from a ready service without any
 * provider.
 */
package com.gardaren.protonsdk.repository;

import com.gardaren.protonsdk.api.ProtonChainService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies AccountContactRepository built from its providers. Every get() builds a new instance; the component's
 * DoubleCheck wrapper makes it a single one.
 */
@SuppressWarnings("deprecation")
public final class AccountContactRepository_Factory implements Factory<AccountContactRepository> {
  private final Provider<ProtonChainService> protonChainServiceProvider;

  public AccountContactRepository_Factory(Provider<ProtonChainService> protonChainServiceProvider) {
    this.protonChainServiceProvider = protonChainServiceProvider;
  }

  @Override
  public AccountContactRepository get() {
    // The service is fetched on every get(), so the service's own binding decides whether
    // repositories share one instance.
    return newInstance(protonChainServiceProvider.get());
  }

  public static AccountContactRepository_Factory create(Provider<ProtonChainService> protonChainServiceProvider) {
    return new AccountContactRepository_Factory(protonChainServiceProvider);
  }

  public static AccountContactRepository newInstance(ProtonChainService protonChainService) {
    return new AccountContactRepository(protonChainService);
  }
}
