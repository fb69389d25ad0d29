/*
 * Builds InitActiveAccountWorker instances by combining the Context and WorkerParameters passed to
 * create with four dependencies drawn from injected providers. The providers are stored unresolved
 * when this factory is constructed. Each create call asks every one of them for a value, so
 * dependency lookup waits until a worker is actually made.
 */
package com.gardaren.protonsdk.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.gardaren.protonsdk.common.Prefs;
import com.gardaren.protonsdk.repository.AccountContactRepository;
import com.gardaren.protonsdk.repository.AccountRepository;
import com.gardaren.protonsdk.repository.ChainProviderRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class InitActiveAccountWorker_AssistedFactory implements InitActiveAccountWorker.Factory {
  private final Provider<Prefs> prefs;

  private final Provider<ChainProviderRepository> chainProviderRepository;

  private final Provider<AccountRepository> accountRepository;

  private final Provider<AccountContactRepository> accountContactRepository;

  @Inject
  public InitActiveAccountWorker_AssistedFactory(Provider<Prefs> prefs,
      Provider<ChainProviderRepository> chainProviderRepository,
      Provider<AccountRepository> accountRepository,
      Provider<AccountContactRepository> accountContactRepository) {
    this.prefs = prefs;
    this.chainProviderRepository = chainProviderRepository;
    this.accountRepository = accountRepository;
    this.accountContactRepository = accountContactRepository;
  }

  @Override
  public ListenableWorker create(
      Context appContext,
      WorkerParameters params) {
    // Argument order must match the InitActiveAccountWorker constructor: context, params, then
    // Prefs, ChainProviderRepository, AccountRepository and AccountContactRepository.
    return new InitActiveAccountWorker(
      appContext,
      params,
      prefs.get(),
      chainProviderRepository.get(),
      accountRepository.get(),
      accountContactRepository.get());
  }
}
