/*
 * Root Dagger graph, scoped @Singleton, built from the app and activity modules plus
 * dagger.android's injector maps; the builder binds the Application and ProtonWalletApp receives
 * members injection.
 */
package com.gardaren.protonwallet.di

import android.app.Application
import com.gardaren.protonwallet.ProtonWalletApp
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidInjectionModule::class, AppModule::class, ActivityModule::class])
interface AppComponent {

    @Component.Builder
    interface Builder {

        /**
         * Must be called before build(); without it the Application binding that AppModule's
         * providers depend on is missing.
         */
        @BindsInstance
        fun application(app: Application): Builder

        fun build(): AppComponent
    }

    fun inject(protonWalletApp: ProtonWalletApp)
}
