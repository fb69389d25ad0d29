/*
 * Lets DepositStatusesFragment.DepositStatusFragment be injected through dagger.android by placing
 * its subcomponent Factory in the class-keyed injector map; the subcomponent is declared as the
 * nested interface and listed in the module annotation so the parent can create it.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.DepositStatusesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DepositStatusesFragmentsModule_ContributeDepositStatusFragment.DepositStatusFragmentSubcomponent.class
)
public abstract class DepositStatusesFragmentsModule_ContributeDepositStatusFragment {
  private DepositStatusesFragmentsModule_ContributeDepositStatusFragment() {}

  @Binds
  @ClassKey(DepositStatusesFragment.DepositStatusFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DepositStatusFragmentSubcomponent.Factory builder);

  /**
   * No modules are declared, so bindings come from the parent.
   */
  @Subcomponent
  public interface DepositStatusFragmentSubcomponent extends AndroidInjector<DepositStatusesFragment.DepositStatusFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepositStatusesFragment.DepositStatusFragment> {}
  }
}
