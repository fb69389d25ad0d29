/*
 * Links each of the four workers' Factory interfaces to its assisted factory class, so a request
 * for, say, InitChainProviderWorker.Factory is met with an
 * InitChainProviderWorker_AssistedFactory. The class holds only abstract binding methods and is
 * never instantiated.
 */
package com.gardaren.protonsdk.di;

import com.gardaren.protonsdk.workers.InitActiveAccountWorker;
import com.gardaren.protonsdk.workers.InitActiveAccountWorker_AssistedFactory;
import com.gardaren.protonsdk.workers.InitChainProviderWorker;
import com.gardaren.protonsdk.workers.InitChainProviderWorker_AssistedFactory;
import com.gardaren.protonsdk.workers.InitChainUrlStatsWorker;
import com.gardaren.protonsdk.workers.InitChainUrlStatsWorker_AssistedFactory;
import com.gardaren.protonsdk.workers.InitTokenContractsWorker;
import com.gardaren.protonsdk.workers.InitTokenContractsWorker_AssistedFactory;

import dagger.Binds;

/**
 * Binds each SDK worker factory to its assisted factory implementation.
 */
@dagger.Module
abstract public class AssistedInject_WorkerAssistedModule {
    /**
     * The private constructor stops instantiation, because the module is read only through its
     * abstract bindings.
     */
    private AssistedInject_WorkerAssistedModule() {}

    @Binds
    abstract InitChainProviderWorker.Factory bind_com_gardaren_protonsdk_workers_InitChainProviderWorker(
     InitChainProviderWorker_AssistedFactory impl
    );

    @Binds
    abstract InitTokenContractsWorker.Factory bind_com_gardaren_protonsdk_workers_InitTokenContractsWorker(
     InitTokenContractsWorker_AssistedFactory impl
    );

    @Binds
    abstract InitActiveAccountWorker.Factory bind_com_gardaren_protonsdk_workers_InitActiveAccountWorker(
     InitActiveAccountWorker_AssistedFactory impl
    );

    @Binds
    abstract InitChainUrlStatsWorker.Factory bind_com_gardaren_protonsdk_workers_InitChainUrlStatsWorker(
     InitChainUrlStatsWorker_AssistedFactory impl
    );
}
