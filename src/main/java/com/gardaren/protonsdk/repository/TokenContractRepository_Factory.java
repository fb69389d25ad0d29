/*
 * Lets the dependency-injection framework construct TokenContractRepository: it holds a provider
 * for the token contract DAO and one for the chain service. get resolves both on every call in
 * constructor order and passes them to newInstance, the single place that calls the repository
 * constructor, which can also be used directly when both dependencies are already at hand.
 */
package com.gardaren.protonsdk.repository;

import com.gardaren.protonsdk.api.ProtonChainService;
import com.gardaren.protonsdk.db.TokenContractDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies TokenContractRepository built from its providers. Every get() builds a new instance; the component's
 * DoubleCheck wrapper makes it a single one.
 */
@SuppressWarnings("deprecation")
public final class TokenContractRepository_Factory implements Factory<TokenContractRepository> {
  private final Provider<TokenContractDao> tokenContractDaoProvider;

  private final Provider<ProtonChainService> protonChainServiceProvider;

  public TokenContractRepository_Factory(Provider<TokenContractDao> tokenContractDaoProvider,
      Provider<ProtonChainService> protonChainServiceProvider) {
    this.tokenContractDaoProvider = tokenContractDaoProvider;
    this.protonChainServiceProvider = protonChainServiceProvider;
  }

  @Override
  public TokenContractRepository get() {
    return newInstance(tokenContractDaoProvider.get(), protonChainServiceProvider.get());
  }

  /**
   * Stores the providers without resolving them, so no DAO or service is requested until get runs.
   */
  public static TokenContractRepository_Factory create(Provider<TokenContractDao> tokenContractDaoProvider,
      Provider<ProtonChainService> protonChainServiceProvider) {
    return new TokenContractRepository_Factory(tokenContractDaoProvider, protonChainServiceProvider);
  }

  public static TokenContractRepository newInstance(TokenContractDao tokenContractDao, ProtonChainService protonChainService) {
    return new TokenContractRepository(tokenContractDao, protonChainService);
  }
}
