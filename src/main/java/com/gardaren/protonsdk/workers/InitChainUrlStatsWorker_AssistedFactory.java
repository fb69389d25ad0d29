/*
 * Builds InitChainUrlStatsWorker instances by pairing the Context and WorkerParameters given to
 * create with a Prefs and a ChainProviderRepository taken from injected providers. Both providers
 * are queried anew on every create call, so nothing is resolved when this factory itself is
 * constructed.
 */
package com.gardaren.protonsdk.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.gardaren.protonsdk.common.Prefs;
import com.gardaren.protonsdk.repository.ChainProviderRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class InitChainUrlStatsWorker_AssistedFactory implements InitChainUrlStatsWorker.Factory {
  private final Provider<Prefs> prefs;

  private final Provider<ChainProviderRepository> chainProviderRepository;

  @Inject
  public InitChainUrlStatsWorker_AssistedFactory(Provider<Prefs> prefs,
      Provider<ChainProviderRepository> chainProviderRepository) {
    this.prefs = prefs;
    this.chainProviderRepository = chainProviderRepository;
  }

  @Override
  public ListenableWorker create(Context appContext, WorkerParameters params) {
    return new InitChainUrlStatsWorker(appContext, params, prefs.get(), chainProviderRepository.get());
  }
}
