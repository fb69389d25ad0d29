/*
 * A WorkManager job that asks ChainProviderRepository for the active chain provider, passing prefs
 * and true, and finishes with success only when the returned status is SUCCESS.
 */
package com.gardaren.protonsdk.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.gardaren.protonsdk.common.Prefs
import com.gardaren.protonsdk.common.Status
import com.gardaren.protonsdk.repository.ChainProviderRepository

/** Reads the chain provider document from protonChainUrl and stores it as the active chain. */
class InitChainProviderWorker(
    context: Context,
    params: WorkerParameters,
    private val prefs: Prefs,
    private val chainProviderRepository: ChainProviderRepository
) : CoroutineWorker(context, params) {

    /**
     * Every other status maps to Result.retry, so WorkManager reschedules the job instead of
     * marking it failed.
     */
    override suspend fun doWork(): Result =
        if (chainProviderRepository.getActiveChainProvider(prefs, true).status == Status.SUCCESS) Result.success() else Result.retry()

    interface Factory : ChildWorkerFactory
}
