/*
 * Registers DepositFragment.DepositAddressFragment for dagger.android injection by binding its
 * subcomponent Factory into a class-keyed map; the key has to be the fragment's concrete class for
 * the lookup to match.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.DepositFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DepositFragmentsModule_ContributeDepositAddressFragment.DepositAddressFragmentSubcomponent.class
)
public abstract class DepositFragmentsModule_ContributeDepositAddressFragment {
  /**
   * Private constructor; only the annotations of this class are used.
   */
  private DepositFragmentsModule_ContributeDepositAddressFragment() {}

  @Binds
  @ClassKey(DepositFragment.DepositAddressFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DepositAddressFragmentSubcomponent.Factory builder);

  /**
   * No modules of its own, so injection draws on parent bindings.
   */
  @Subcomponent
  public interface DepositAddressFragmentSubcomponent extends AndroidInjector<DepositFragment.DepositAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepositFragment.DepositAddressFragment> {}
  }
}
