/*
 * Lets Dagger's Android support inject a WithdrawAmountFragment. The fragment's class is mapped to
 * the factory of a subcomponent that only injects that fragment, so a dispatching injector can
 * find the factory from the fragment's runtime class.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.WithdrawAmountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to create injector for {@link WithdrawAmountFragment}
 */
@Module(subcomponents =
        FragmentModule_ContributeWithdrawAmountFragment.WithdrawAmountFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeWithdrawAmountFragment {

    private FragmentModule_ContributeWithdrawAmountFragment() {}

    @Binds
    @IntoMap
    @ClassKey(WithdrawAmountFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WithdrawAmountFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface WithdrawAmountFragmentSubcomponent
            extends AndroidInjector<WithdrawAmountFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WithdrawAmountFragment> {}
    }
}
