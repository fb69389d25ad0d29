/*
 * Builds InitTokenContractsWorker instances from the Context and WorkerParameters passed to
 * create, plus a Prefs, a ChainProviderRepository and a TokenContractRepository drawn from
 * injected providers. The three providers are held unresolved and each is asked for a value on
 * every create call.
 */
package com.gardaren.protonsdk.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.gardaren.protonsdk.common.Prefs;
import com.gardaren.protonsdk.repository.ChainProviderRepository;
import com.gardaren.protonsdk.repository.TokenContractRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class InitTokenContractsWorker_AssistedFactory implements InitTokenContractsWorker.Factory {
  private final Provider<Prefs> prefs;

  private final Provider<ChainProviderRepository> chainProviderRepository;

  private final Provider<TokenContractRepository> tokenContractRepository;

  @Inject
  public InitTokenContractsWorker_AssistedFactory(Provider<Prefs> prefs,
      Provider<ChainProviderRepository> chainProviderRepository,
      Provider<TokenContractRepository> tokenContractRepository) {
    this.prefs = prefs;
    this.chainProviderRepository = chainProviderRepository;
    this.tokenContractRepository = tokenContractRepository;
  }

  @Override
  public ListenableWorker create(Context appContext, WorkerParameters params) {
    // Arguments follow the worker constructor order: context, params, prefs, chain provider
    // repository, then token contract repository.
    return new InitTokenContractsWorker(appContext, params, prefs.get(), chainProviderRepository.get(), tokenContractRepository.get());
  }
}
