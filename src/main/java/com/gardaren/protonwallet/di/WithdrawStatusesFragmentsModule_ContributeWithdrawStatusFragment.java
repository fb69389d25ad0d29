/*
 * Maps the nested class WithdrawStatusesFragment.WithdrawStatusFragment to the factory of a
 * subcomponent that injects it. A dispatching injector can then build that subcomponent when it is
 * given such a fragment.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.WithdrawStatusesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WithdrawStatusesFragmentsModule_ContributeWithdrawStatusFragment.WithdrawStatusFragmentSubcomponent.class)
public abstract class WithdrawStatusesFragmentsModule_ContributeWithdrawStatusFragment {

    private WithdrawStatusesFragmentsModule_ContributeWithdrawStatusFragment() {}

    @Binds
    @IntoMap
    @ClassKey(WithdrawStatusesFragment.WithdrawStatusFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WithdrawStatusFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface WithdrawStatusFragmentSubcomponent
            extends AndroidInjector<WithdrawStatusesFragment.WithdrawStatusFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<WithdrawStatusesFragment.WithdrawStatusFragment> {}
    }
}
