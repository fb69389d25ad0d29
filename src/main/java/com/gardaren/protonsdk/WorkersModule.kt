/*
 * Stores the chain URL, sets up WorkManager with the SDK's worker factory, and enqueues four init
 * workers as one unique chain: chain provider, token contracts, active account, then chain URL
 * stats. Each worker waits for a network connection.
 */
package com.gardaren.protonsdk

import android.content.Context
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.gardaren.protonsdk.common.Prefs
import com.gardaren.protonsdk.workers.InitActiveAccountWorker
import com.gardaren.protonsdk.workers.InitChainProviderWorker
import com.gardaren.protonsdk.workers.InitChainUrlStatsWorker
import com.gardaren.protonsdk.workers.InitTokenContractsWorker
import com.gardaren.protonsdk.workers.ProtonWorkerFactory
import javax.inject.Inject

/** Starts WorkManager with the SDK's worker factory and runs the init workers. */
class WorkersModule {
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var workerFactory: ProtonWorkerFactory

    @Inject
    lateinit var prefs: Prefs

    fun init(protonChainUrl: String) {
        // The URL is written before any work is enqueued, so it is already in prefs when the
        // workers start.
        prefs.protonChainUrl = protonChainUrl
        try {
            // WorkManager.initialize throws IllegalStateException when WorkManager is already set
            // up in this process. The catch lets init run again, but the first configuration stays
            // in force.
            WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(workerFactory)
                .setDefaultProcessName(context.packageName).build())
        } catch (e: IllegalStateException) {
            // already initialized in this process
        }
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        fun request(worker: Class<out androidx.work.ListenableWorker>): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(worker).setConstraints(constraints).build()
        // REPLACE cancels a still-pending init chain of the same name and starts it anew. then()
        // orders the workers, so each one starts only after the previous succeeds, and a failure
        // stops the ones after it.
        WorkManager.getInstance(context)
            .beginUniqueWork(INIT_WORK, ExistingWorkPolicy.REPLACE, request(InitChainProviderWorker::class.java))
            .then(request(InitTokenContractsWorker::class.java))
            .then(request(InitActiveAccountWorker::class.java))
            .then(request(InitChainUrlStatsWorker::class.java))
            .enqueue()
    }

    companion object {
        const val INIT_WORK = "protonsdk.init"
    }
}
