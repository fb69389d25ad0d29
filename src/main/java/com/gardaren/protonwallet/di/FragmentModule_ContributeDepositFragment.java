/*
 * Registers DepositFragment with dagger.android by mapping its class to the factory of a child
 * subcomponent, and that subcomponent also installs DepositFragmentsModule.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.DepositFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeDepositFragment.DepositFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeDepositFragment {
  private FragmentModule_ContributeDepositFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DepositFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DepositFragmentSubcomponent.Factory builder);

  /**
   * DepositFragmentsModule's bindings live only in this subcomponent. They sit alongside the
   * parent's bindings and the DepositFragment passed to create, and the parent itself cannot use
   * them.
   */
  @Subcomponent(
      modules = DepositFragmentsModule.class
  )
  public interface DepositFragmentSubcomponent extends AndroidInjector<DepositFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepositFragment> {}
  }
}
