/*
 * Registers an injector for DepositStatusesFragment.DepositStatusFragment, available only inside
 * the DepositStatusesFragment subcomponent that installs this module.
 */
package com.gardaren.protonwallet.di

import com.gardaren.protonwallet.ui.DepositStatusesFragment
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class DepositStatusesFragmentsModule {

    @ContributesAndroidInjector
    abstract fun contributeDepositStatusFragment(): DepositStatusesFragment.DepositStatusFragment

}
