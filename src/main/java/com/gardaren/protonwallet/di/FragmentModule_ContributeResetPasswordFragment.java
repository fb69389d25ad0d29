/*
 * Gives dagger.android a way to inject ResetPasswordFragment. The nested subcomponent's factory
 * goes into the map of AndroidInjector factories under the ResetPasswordFragment class key.
 * AndroidSupportInjection.inject, which AppInjector calls before attach, looks up that key,
 * creates the subcomponent and fills the fragment's @Inject fields.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.ResetPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeResetPasswordFragment {
  private FragmentModule_ContributeResetPasswordFragment() {}

  @Binds
  @ClassKey(ResetPasswordFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
  }
}
