/*
 * Provides a class-keyed AndroidInjector factory for SendTokenToFragment through a dedicated
 * subcomponent. When the fragment is injected before attach, the factory is looked up by its class
 * and used to set the fragment's @Inject fields.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.SendTokenToFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeSendTokenToFragment.SendTokenToFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSendTokenToFragment {
  private FragmentModule_ContributeSendTokenToFragment() {}

  @Binds
  @ClassKey(SendTokenToFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SendTokenToFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SendTokenToFragmentSubcomponent extends AndroidInjector<SendTokenToFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendTokenToFragment> {}
  }
}
