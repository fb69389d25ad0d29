/*
 * Lets Dagger's Android support inject a WithdrawStatusesFragment. The fragment's class is mapped
 * to the factory of a subcomponent that injects it, so a dispatching injector can find the factory
 * from the fragment's runtime class.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.WithdrawStatusesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to create injector for {@link WithdrawStatusesFragment}
 */
@Module(subcomponents =
        FragmentModule_ContributeWithdrawStatusesFragment.WithdrawStatusesFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeWithdrawStatusesFragment {

    private FragmentModule_ContributeWithdrawStatusesFragment() {}

    @Binds
    @IntoMap
    @ClassKey(WithdrawStatusesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WithdrawStatusesFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = WithdrawStatusesFragmentsModule.class)
    public interface WithdrawStatusesFragmentSubcomponent
            extends AndroidInjector<WithdrawStatusesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WithdrawStatusesFragment> {}
    }
}
