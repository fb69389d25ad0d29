/*
 * Registers a dagger.android injector for ProtonWalletActivity, whose generated subcomponent
 * installs FragmentModule, so every fragment injector is its child.
 */
package com.gardaren.protonwallet.di

import com.gardaren.protonwallet.ui.ProtonWalletActivity
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class ActivityModule {

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeProtonWalletActivity(): ProtonWalletActivity

}
