/*
 * Registers DepositsFragment with dagger.android by keying its class to a subcomponent factory, in
 * the injector map of whichever component includes this module.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.DepositsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeDepositsFragment.DepositsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeDepositsFragment {
  private FragmentModule_ContributeDepositsFragment() {}

  /**
   * The class key matches DepositsFragment exactly and is distinct from the DepositFragment key,
   * so each fragment resolves to its own factory.
   */
  @Binds
  @IntoMap
  @ClassKey(DepositsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DepositsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DepositsFragmentSubcomponent extends AndroidInjector<DepositsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepositsFragment> {}
  }
}
