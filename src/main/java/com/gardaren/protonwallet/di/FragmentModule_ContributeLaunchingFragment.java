/*
 * Registers LaunchingFragment with dagger.android by mapping its class to the factory for a child
 * subcomponent, which injects each fragment instance.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.LaunchingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeLaunchingFragment.LaunchingFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeLaunchingFragment {
  private FragmentModule_ContributeLaunchingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LaunchingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LaunchingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LaunchingFragmentSubcomponent extends AndroidInjector<LaunchingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LaunchingFragment> {}
  }
}
