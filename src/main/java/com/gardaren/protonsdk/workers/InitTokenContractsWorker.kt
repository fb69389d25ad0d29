/*
 * A WorkManager job that needs the active chain provider and then loads that chain's token
 * contracts through TokenContractRepository, passing true; a missing provider and any load status
 * other than SUCCESS both end in Result.retry.
 */
package com.gardaren.protonsdk.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.gardaren.protonsdk.common.Prefs
import com.gardaren.protonsdk.common.Status
import com.gardaren.protonsdk.repository.ChainProviderRepository
import com.gardaren.protonsdk.repository.TokenContractRepository

/** Loads the chain's token contracts with their exchange rates. */
class InitTokenContractsWorker(
    context: Context,
    params: WorkerParameters,
    private val prefs: Prefs,
    private val chainProviderRepository: ChainProviderRepository,
    private val tokenContractRepository: TokenContractRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val chainProvider = chainProviderRepository.getActiveChainProvider(prefs).data ?: return Result.retry()
        val loaded = tokenContractRepository.loadTokenContracts(chainProvider, true)
        // Unlike InitChainUrlStatsWorker, the load result is checked, so a failed load is
        // rescheduled rather than reported done.
        return if (loaded.status == Status.SUCCESS) Result.success() else Result.retry()
    }

    interface Factory : ChildWorkerFactory
}
