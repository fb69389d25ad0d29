/*
 * Registers an injector for ConnectionsFragment.ConnectionFragment inside the ConnectionsFragment
 * subcomponent, one level below it.
 */
package com.gardaren.protonwallet.di

import com.gardaren.protonwallet.ui.ConnectionsFragment
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class ConnectionsFragmentsModule {

    @ContributesAndroidInjector
    abstract fun contributeConnectionFragment(): ConnectionsFragment.ConnectionFragment

}
