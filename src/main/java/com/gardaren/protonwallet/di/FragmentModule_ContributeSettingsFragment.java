/*
 * Makes SettingsFragment injectable: the subcomponent below is registered with the component, and
 * its factory is put into the injector map under SettingsFragment's class. AndroidSupportInjection
 * looks up this entry when the fragment is injected.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSettingsFragment {
  private FragmentModule_ContributeSettingsFragment() {}

  @Binds
  @ClassKey(SettingsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
