/*
 * Registers an injector for WithdrawStatusesFragment.WithdrawStatusFragment, available only inside
 * the WithdrawStatusesFragment subcomponent that installs this module.
 */
package com.gardaren.protonwallet.di

import com.gardaren.protonwallet.ui.WithdrawStatusesFragment
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class WithdrawStatusesFragmentsModule {

    @ContributesAndroidInjector
    abstract fun contributeWithdrawStatusFragment(): WithdrawStatusesFragment.WithdrawStatusFragment

}
