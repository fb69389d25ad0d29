/*
 * Registers a subcomponent for SignUpVerifyFragment and maps its factory under the fragment's
 * class. AppInjector injects only fragments that implement Injectable, so the fragment needs that
 * marker for this entry to be used.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.SignUpVerifyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeSignUpVerifyFragment.SignUpVerifyFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSignUpVerifyFragment {
  private FragmentModule_ContributeSignUpVerifyFragment() {}

  /**
   * Dagger uses only this method's signature; the private constructor above means the module is
   * never instantiated.
   */
  @Binds
  @ClassKey(SignUpVerifyFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpVerifyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SignUpVerifyFragmentSubcomponent extends AndroidInjector<SignUpVerifyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpVerifyFragment> {}
  }
}
