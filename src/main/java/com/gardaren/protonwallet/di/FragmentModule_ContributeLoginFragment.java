/*
 * Adds LoginFragment to the dagger.android injector map of the component that includes this
 * module. The entry is keyed by class, and its value is the subcomponent factory below.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.LoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeLoginFragment {
  private FragmentModule_ContributeLoginFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, this subcomponent resolves LoginFragment's dependencies from the
   * parent graph.
   */
  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
