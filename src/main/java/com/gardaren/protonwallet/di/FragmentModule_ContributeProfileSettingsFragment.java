/*
 * Makes ProfileSettingsFragment injectable through dagger.android. The including component maps
 * this class to the factory declared below, which creates one child subcomponent per injected
 * fragment.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.ProfileSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeProfileSettingsFragment {
  private FragmentModule_ContributeProfileSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileSettingsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is declared with no modules, so its graph is the parent's bindings plus the
   * ProfileSettingsFragment given to create.
   */
  @Subcomponent
  public interface ProfileSettingsFragmentSubcomponent extends AndroidInjector<ProfileSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileSettingsFragment> {}
  }
}
