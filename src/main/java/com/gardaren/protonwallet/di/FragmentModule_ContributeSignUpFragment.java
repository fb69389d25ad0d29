/*
 * Binds SignUpFragment's subcomponent factory into the map of AndroidInjector factories keyed by
 * class. When AppInjector injects the fragment before attach, this entry supplies the injector
 * that sets its fields.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.SignUpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeSignUpFragment.SignUpFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSignUpFragment {
  private FragmentModule_ContributeSignUpFragment() {}

  @Binds
  @ClassKey(SignUpFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpFragment> {}
  }
}
