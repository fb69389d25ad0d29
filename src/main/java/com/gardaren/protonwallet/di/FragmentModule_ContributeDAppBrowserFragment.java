/*
 * Registers DAppBrowserFragment for dagger.android injection by mapping the fragment's class to a
 * factory, which builds a child subcomponent for each instance injected.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.DAppBrowserFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeDAppBrowserFragment.DAppBrowserFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeDAppBrowserFragment {
  private FragmentModule_ContributeDAppBrowserFragment() {}

  /**
   * The entry exists only in components that include this module. A lookup for the fragment in any
   * other component finds no factory for it.
   */
  @Binds
  @IntoMap
  @ClassKey(DAppBrowserFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DAppBrowserFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DAppBrowserFragmentSubcomponent extends AndroidInjector<DAppBrowserFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DAppBrowserFragment> {}
  }
}
