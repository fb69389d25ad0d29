/*
 * A WorkManager job that takes the current active chain provider and has ChainProviderRepository
 * refresh its endpoint statistics.
 */
package com.gardaren.protonsdk.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.gardaren.protonsdk.common.Prefs
import com.gardaren.protonsdk.repository.ChainProviderRepository

/** Probes the chain's endpoints and switches to the fastest in-sync ones. */
class InitChainUrlStatsWorker(
    context: Context,
    params: WorkerParameters,
    private val prefs: Prefs,
    private val chainProviderRepository: ChainProviderRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // When no provider data is returned, the job is retried rather than failed.
        val chainProvider = chainProviderRepository.getActiveChainProvider(prefs).data ?: return Result.retry()
        chainProviderRepository.refreshChainUrlStats(chainProvider)
        // The refresh call's outcome is not checked, so success is reported once that call
        // returns.
        return Result.success()
    }

    interface Factory : ChildWorkerFactory
}
