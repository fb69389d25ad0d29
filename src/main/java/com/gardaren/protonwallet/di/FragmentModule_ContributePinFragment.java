/*
 * Registers PinFragment for dagger.android injection by mapping its class to a subcomponent
 * factory in the parent component's injector map, so each injected PinFragment gets its own child
 * graph.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.PinFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributePinFragment.PinFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributePinFragment {
  private FragmentModule_ContributePinFragment() {}

  /**
   * PinFragment and CreatePinFragment use separate class keys, so each resolves to its own
   * subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PinFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PinFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PinFragmentSubcomponent extends AndroidInjector<PinFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PinFragment> {}
  }
}
