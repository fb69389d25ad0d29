/*
 * Registers DepositFragment.DepositUsernameFragment with dagger.android: the subcomponent Factory
 * declared below goes into a map keyed by that nested class, and the dispatching injector picks it
 * when a fragment of that class asks to be injected.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.DepositFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DepositFragmentsModule_ContributeDepositUsernameFragment.DepositUsernameFragmentSubcomponent.class
)
public abstract class DepositFragmentsModule_ContributeDepositUsernameFragment {
  private DepositFragmentsModule_ContributeDepositUsernameFragment() {}

  @Binds
  @ClassKey(DepositFragment.DepositUsernameFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DepositUsernameFragmentSubcomponent.Factory builder);

  /**
   * Has no modules, so it relies only on the parent component's bindings.
   */
  @Subcomponent
  public interface DepositUsernameFragmentSubcomponent extends AndroidInjector<DepositFragment.DepositUsernameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepositFragment.DepositUsernameFragment> {}
  }
}
