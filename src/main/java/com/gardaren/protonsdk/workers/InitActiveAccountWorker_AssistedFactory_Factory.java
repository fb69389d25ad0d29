/*
 * Supplies InitActiveAccountWorker_AssistedFactory objects through the dagger Factory interface.
 * It holds four providers and hands them, still unresolved, to the assisted factory constructor.
 * create wraps the providers in a new supplier, newInstance builds an assisted factory directly
 * from providers, and get delegates to newInstance with the stored fields. Because the providers
 * themselves are passed on, no Prefs or repository is obtained here; that happens later, once per
 * worker, inside the assisted factory's create.
 */
package com.gardaren.protonsdk.workers;

import com.gardaren.protonsdk.common.Prefs;
import com.gardaren.protonsdk.repository.AccountContactRepository;
import com.gardaren.protonsdk.repository.AccountRepository;
import com.gardaren.protonsdk.repository.ChainProviderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitActiveAccountWorker_AssistedFactory_Factory implements Factory<InitActiveAccountWorker_AssistedFactory> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ChainProviderRepository> chainProviderRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountContactRepository> accountContactRepositoryProvider;

  public InitActiveAccountWorker_AssistedFactory_Factory(Provider<Prefs> prefsProvider,
      Provider<ChainProviderRepository> chainProviderRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountContactRepository> accountContactRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.chainProviderRepositoryProvider = chainProviderRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountContactRepositoryProvider = accountContactRepositoryProvider;
  }

  @Override
  public InitActiveAccountWorker_AssistedFactory get() {
    // Each call yields a new assisted factory object. The fields are passed as providers rather
    // than resolved with get(), unlike ProtonWorkerFactory_Factory, which resolves its map.
    return newInstance(prefsProvider, chainProviderRepositoryProvider, accountRepositoryProvider, accountContactRepositoryProvider);
  }

  public static InitActiveAccountWorker_AssistedFactory_Factory create(
      Provider<Prefs> prefsProvider,
      Provider<ChainProviderRepository> chainProviderRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountContactRepository> accountContactRepositoryProvider) {
    return new InitActiveAccountWorker_AssistedFactory_Factory(prefsProvider, chainProviderRepositoryProvider, accountRepositoryProvider, accountContactRepositoryProvider);
  }

  /**
   * Parameter order mirrors the assisted factory constructor, and because the four provider types
   * differ, swapping two of them fails to compile.
   */
  public static InitActiveAccountWorker_AssistedFactory newInstance(Provider<Prefs> prefs,
      Provider<ChainProviderRepository> chainProviderRepository,
      Provider<AccountRepository> accountRepository,
      Provider<AccountContactRepository> accountContactRepository) {
    return new InitActiveAccountWorker_AssistedFactory(prefs, chainProviderRepository, accountRepository, accountContactRepository);
  }
}
