/*
 * Wraps the Prefs and ChainProviderRepository providers so InitChainUrlStatsWorker_AssistedFactory
 * objects can be obtained through the dagger Factory interface. get forwards the stored providers
 * to newInstance, which constructs a fresh assisted factory each time, while create only captures
 * the providers. No dependency is resolved here; that is left to the assisted factory's create
 * when a worker is built.
 */
package com.gardaren.protonsdk.workers;

import com.gardaren.protonsdk.common.Prefs;
import com.gardaren.protonsdk.repository.ChainProviderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitChainUrlStatsWorker_AssistedFactory_Factory implements Factory<InitChainUrlStatsWorker_AssistedFactory> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ChainProviderRepository> chainProviderRepositoryProvider;

  public InitChainUrlStatsWorker_AssistedFactory_Factory(Provider<Prefs> prefsProvider,
      Provider<ChainProviderRepository> chainProviderRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.chainProviderRepositoryProvider = chainProviderRepositoryProvider;
  }

  @Override
  public InitChainUrlStatsWorker_AssistedFactory get() {
    // A new assisted factory is built on each call, and all of them share the provider objects
    // held in these fields.
    return newInstance(prefsProvider, chainProviderRepositoryProvider);
  }

  public static InitChainUrlStatsWorker_AssistedFactory_Factory create(
      Provider<Prefs> prefsProvider,
      Provider<ChainProviderRepository> chainProviderRepositoryProvider) {
    return new InitChainUrlStatsWorker_AssistedFactory_Factory(prefsProvider, chainProviderRepositoryProvider);
  }

  public static InitChainUrlStatsWorker_AssistedFactory newInstance(Provider<Prefs> prefs,
      Provider<ChainProviderRepository> chainProviderRepository) {
    return new InitChainUrlStatsWorker_AssistedFactory(prefs, chainProviderRepository);
  }
}
