/*
 * Adds SwapFragment to the class-keyed map of injector factories through the subcomponent declared
 * here. That lets AndroidSupportInjection set the fragment's @Inject fields before it attaches.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.SwapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeSwapFragment.SwapFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSwapFragment {
  private FragmentModule_ContributeSwapFragment() {}

  @Binds
  @ClassKey(SwapFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SwapFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SwapFragmentSubcomponent extends AndroidInjector<SwapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwapFragment> {}
  }
}
