/*
 * Builds a multibound map from worker class to ChildWorkerFactory. Each @Binds method adds one
 * entry. The entry's key is the KClass named in its @WorkerKey, and its value is that worker's
 * assisted Factory viewed as a ChildWorkerFactory. WorkerKey is a @MapKey with runtime retention,
 * so the map is keyed by KClass<out ListenableWorker> and a lookup must use the exact worker
 * class.
 */
package com.gardaren.protonsdk.di

import androidx.work.ListenableWorker
import com.gardaren.protonsdk.workers.ChildWorkerFactory
import com.gardaren.protonsdk.workers.InitActiveAccountWorker
import com.gardaren.protonsdk.workers.InitChainProviderWorker
import com.gardaren.protonsdk.workers.InitChainUrlStatsWorker
import com.gardaren.protonsdk.workers.InitTokenContractsWorker
import dagger.Binds
import dagger.MapKey
import dagger.Module
import dagger.multibindings.IntoMap
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkerKey(val value: KClass<out ListenableWorker>)

/** Maps each SDK worker to its assisted factory (ProtonWorkerFactory's map). */
@Module(includes = [AssistedInject_WorkerAssistedModule::class])
abstract class WorkerAssistedModule {
    /**
     * A new worker needs one more method of this shape; Dagger rejects two entries with the same
     * WorkerKey.
     */
    @Binds
    @IntoMap
    @WorkerKey(InitChainProviderWorker::class)
    abstract fun bindInitChainProviderWorker(factory: InitChainProviderWorker.Factory): ChildWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(InitTokenContractsWorker::class)
    abstract fun bindInitTokenContractsWorker(factory: InitTokenContractsWorker.Factory): ChildWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(InitActiveAccountWorker::class)
    abstract fun bindInitActiveAccountWorker(factory: InitActiveAccountWorker.Factory): ChildWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(InitChainUrlStatsWorker::class)
    abstract fun bindInitChainUrlStatsWorker(factory: InitChainUrlStatsWorker.Factory): ChildWorkerFactory
}
