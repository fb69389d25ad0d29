/*
 * Declares the singleton Dagger graph built from ProtonModule and WorkerAssistedModule. The SDK
 * modules listed here receive their dependencies from it through member injection. A Context must
 * be bound through the builder before build().
 */
package com.gardaren.protonsdk.di

import android.content.Context
import com.gardaren.protonsdk.AccountModule
import com.gardaren.protonsdk.ActionsModule
import com.gardaren.protonsdk.ChainProviderModule
import com.gardaren.protonsdk.CurrencyBalancesModule
import com.gardaren.protonsdk.TokenContractsModule
import com.gardaren.protonsdk.WorkersModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [ProtonModule::class, WorkerAssistedModule::class])
interface ProtonComponent {
    fun inject(workersModule: WorkersModule)
    fun inject(module: ProtonModule)
    fun inject(chainProviderModule: ChainProviderModule)
    fun inject(tokenContractsModule: TokenContractsModule)
    fun inject(accountModule: AccountModule)
    fun inject(currencyBalancesModule: CurrencyBalancesModule)
    fun inject(actionsModule: ActionsModule)

    /**
     * The bound Context fills the context parameter of ProtonModule's provider methods. Calling
     * build() without setting it fails.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(context: Context): Builder

        fun build(): ProtonComponent
    }
}
