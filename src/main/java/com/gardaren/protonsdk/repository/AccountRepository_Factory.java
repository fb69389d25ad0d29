/*
 * Lets the dependency-injection framework construct AccountRepository: the factory keeps one
 * provider for the account DAO and one for the chain service, get asks each provider for a value
 * on every call and passes both to newInstance, and newInstance is the single place that calls the
 * repository constructor, usable directly when both dependencies are already at hand.
 */
package com.gardaren.protonsdk.repository;

import com.gardaren.protonsdk.api.ProtonChainService;
import com.gardaren.protonsdk.db.AccountDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies AccountRepository built from its providers. Every get() builds a new instance; the component's
 * DoubleCheck wrapper makes it a single one.
 */
@SuppressWarnings("deprecation")
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<ProtonChainService> protonChainServiceProvider;

  public AccountRepository_Factory(Provider<AccountDao> accountDaoProvider,
      Provider<ProtonChainService> protonChainServiceProvider) {
    this.accountDaoProvider = accountDaoProvider;
    this.protonChainServiceProvider = protonChainServiceProvider;
  }

  @Override
  public AccountRepository get() {
    // Providers are read in the constructor's order, DAO first and service second.
    return newInstance(accountDaoProvider.get(), protonChainServiceProvider.get());
  }

  public static AccountRepository_Factory create(Provider<AccountDao> accountDaoProvider,
      Provider<ProtonChainService> protonChainServiceProvider) {
    return new AccountRepository_Factory(accountDaoProvider, protonChainServiceProvider);
  }

  public static AccountRepository newInstance(AccountDao accountDao, ProtonChainService protonChainService) {
    return new AccountRepository(accountDao, protonChainService);
  }
}
