/*
 * Each run checks prefs for an active account and succeeds at once without one. Otherwise it gets
 * the active chain provider, possibly fetching it, and passes it with the account name and the
 * contact repository to refreshAccount.
 */
package com.gardaren.protonsdk.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.gardaren.protonsdk.common.Prefs
import com.gardaren.protonsdk.common.Status
import com.gardaren.protonsdk.repository.AccountContactRepository
import com.gardaren.protonsdk.repository.AccountRepository
import com.gardaren.protonsdk.repository.ChainProviderRepository

/** Refreshes the stored active account (if any) from the chain. */
class InitActiveAccountWorker(
    context: Context,
    params: WorkerParameters,
    private val prefs: Prefs,
    private val chainProviderRepository: ChainProviderRepository,
    private val accountRepository: AccountRepository,
    private val accountContactRepository: AccountContactRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        if (!prefs.hasActiveAccount()) return Result.success()
        // A missing chain provider or a failed refresh asks WorkManager to run the job again later
        // instead of failing it.
        val chainProvider = chainProviderRepository.getActiveChainProvider(prefs).data ?: return Result.retry()
        val refreshed = accountRepository.refreshAccount(chainProvider, prefs.activeAccountName, accountContactRepository)
        return if (refreshed.status == Status.SUCCESS) Result.success() else Result.retry()
    }

    interface Factory : ChildWorkerFactory
}
