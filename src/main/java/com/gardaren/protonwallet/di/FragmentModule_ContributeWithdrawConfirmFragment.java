/*
 * Lets Dagger's Android support inject a WithdrawConfirmFragment. The fragment's class is mapped
 * to the factory of a subcomponent that only injects that fragment, so a dispatching injector can
 * find the factory from the fragment's runtime class.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.WithdrawConfirmFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to create injector for {@link WithdrawConfirmFragment}
 */
@Module(subcomponents =
        FragmentModule_ContributeWithdrawConfirmFragment.WithdrawConfirmFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeWithdrawConfirmFragment {

    private FragmentModule_ContributeWithdrawConfirmFragment() {}

    @Binds
    @IntoMap
    @ClassKey(WithdrawConfirmFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WithdrawConfirmFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface WithdrawConfirmFragmentSubcomponent
            extends AndroidInjector<WithdrawConfirmFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WithdrawConfirmFragment> {}
    }
}
