/*
 * Lets Dagger's Android support inject a WithdrawAddressFragment. The fragment's class is mapped
 * to the factory of a subcomponent that only injects that fragment, so a dispatching injector can
 * find the factory from the fragment's runtime class.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.WithdrawAddressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to create injector for {@link WithdrawAddressFragment}
 */
@Module(subcomponents =
        FragmentModule_ContributeWithdrawAddressFragment.WithdrawAddressFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeWithdrawAddressFragment {

    private FragmentModule_ContributeWithdrawAddressFragment() {}

    @Binds
    @IntoMap
    @ClassKey(WithdrawAddressFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WithdrawAddressFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface WithdrawAddressFragmentSubcomponent
            extends AndroidInjector<WithdrawAddressFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WithdrawAddressFragment> {}
    }
}
