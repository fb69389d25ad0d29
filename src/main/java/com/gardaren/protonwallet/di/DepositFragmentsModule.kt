/*
 * Registers injectors for DepositFragment's two nested fragments; DepositFragment's subcomponent
 * installs this module, so their factories live only there, not in the activity's map.
 */
package com.gardaren.protonwallet.di

import com.gardaren.protonwallet.ui.DepositFragment
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class DepositFragmentsModule {

    @ContributesAndroidInjector
    abstract fun contributeDepositAddressFragment(): DepositFragment.DepositAddressFragment

    @ContributesAndroidInjector
    abstract fun contributeDepositUsernameFragment(): DepositFragment.DepositUsernameFragment

}
