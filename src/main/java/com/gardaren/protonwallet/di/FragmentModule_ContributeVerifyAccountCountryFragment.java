/*
 * Maps VerifyAccountCountryFragment's class to the factory of its own subcomponent, inside the
 * injector map that dagger.android looks up by class. A component that includes this module can
 * then inject the fragment.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.VerifyAccountCountryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeVerifyAccountCountryFragment.VerifyAccountCountryFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeVerifyAccountCountryFragment {
  private FragmentModule_ContributeVerifyAccountCountryFragment() {}

  /**
   * Putting the same class key into this map from another module in the same component would fail
   * the build.
   */
  @Binds
  @ClassKey(VerifyAccountCountryFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyAccountCountryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VerifyAccountCountryFragmentSubcomponent extends AndroidInjector<VerifyAccountCountryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyAccountCountryFragment> {}
  }
}
