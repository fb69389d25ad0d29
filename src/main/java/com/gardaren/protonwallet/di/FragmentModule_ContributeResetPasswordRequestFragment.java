/*
 * Declares a subcomponent that injects ResetPasswordRequestFragment and adds its factory to the
 * class-keyed injector map. AppInjector only asks for injection when the fragment implements
 * Injectable, so this binding is reached only through that marker.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.ResetPasswordRequestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeResetPasswordRequestFragment.ResetPasswordRequestFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeResetPasswordRequestFragment {
  private FragmentModule_ContributeResetPasswordRequestFragment() {}

  /**
   * Has no body: Dagger uses only the key, the parameter type and the return type to wire the map
   * entry.
   */
  @Binds
  @ClassKey(ResetPasswordRequestFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordRequestFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ResetPasswordRequestFragmentSubcomponent extends AndroidInjector<ResetPasswordRequestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordRequestFragment> {}
  }
}
