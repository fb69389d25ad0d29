/*
 * Supplies InitTokenContractsWorker_AssistedFactory objects through the dagger Factory interface
 * from three stored providers for Prefs, ChainProviderRepository and TokenContractRepository.
 * create captures the providers in a new supplier, get passes them to newInstance, and newInstance
 * constructs the assisted factory. The providers travel onward unresolved, so no preference or
 * repository instance is obtained until a worker is built.
 */
package com.gardaren.protonsdk.workers;

import com.gardaren.protonsdk.common.Prefs;
import com.gardaren.protonsdk.repository.ChainProviderRepository;
import com.gardaren.protonsdk.repository.TokenContractRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitTokenContractsWorker_AssistedFactory_Factory implements Factory<InitTokenContractsWorker_AssistedFactory> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ChainProviderRepository> chainProviderRepositoryProvider;

  private final Provider<TokenContractRepository> tokenContractRepositoryProvider;

  public InitTokenContractsWorker_AssistedFactory_Factory(Provider<Prefs> prefsProvider,
      Provider<ChainProviderRepository> chainProviderRepositoryProvider,
      Provider<TokenContractRepository> tokenContractRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.chainProviderRepositoryProvider = chainProviderRepositoryProvider;
    this.tokenContractRepositoryProvider = tokenContractRepositoryProvider;
  }

  @Override
  public InitTokenContractsWorker_AssistedFactory get() {
    // Every call returns a new assisted factory, and all of them share the same three provider
    // objects held in these fields.
    return newInstance(prefsProvider, chainProviderRepositoryProvider, tokenContractRepositoryProvider);
  }

  public static InitTokenContractsWorker_AssistedFactory_Factory create(
      Provider<Prefs> prefsProvider,
      Provider<ChainProviderRepository> chainProviderRepositoryProvider,
      Provider<TokenContractRepository> tokenContractRepositoryProvider) {
    return new InitTokenContractsWorker_AssistedFactory_Factory(prefsProvider, chainProviderRepositoryProvider, tokenContractRepositoryProvider);
  }

  /**
   * Usable without this supplier when the providers are already at hand; parameter order matches
   * the assisted factory constructor.
   */
  public static InitTokenContractsWorker_AssistedFactory newInstance(Provider<Prefs> prefs,
      Provider<ChainProviderRepository> chainProviderRepository,
      Provider<TokenContractRepository> tokenContractRepository) {
    return new InitTokenContractsWorker_AssistedFactory(prefs, chainProviderRepository, tokenContractRepository);
  }
}
