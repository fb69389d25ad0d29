/*
 * Connects SwapConfirmFragment to dagger.android. Its subcomponent factory is bound into the
 * class-keyed injector map. Injecting the fragment looks up its class there and creates a
 * subcomponent around that instance to fill its fields.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.SwapConfirmFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeSwapConfirmFragment.SwapConfirmFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSwapConfirmFragment {
  private FragmentModule_ContributeSwapConfirmFragment() {}

  @Binds
  @ClassKey(SwapConfirmFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SwapConfirmFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SwapConfirmFragmentSubcomponent extends AndroidInjector<SwapConfirmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwapConfirmFragment> {}
  }
}
