/*
 * Adds DashboardFragment to the parent component's dagger.android injector map, keyed by class,
 * with a subcomponent factory as the value. Injection of that fragment therefore goes through the
 * child subcomponent declared below.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.DashboardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeDashboardFragment {
  private FragmentModule_ContributeDashboardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DashboardFragmentSubcomponent.Factory builder);

  /**
   * Each fragment injected gets its own subcomponent from create. The subcomponent carries no
   * scope annotation here.
   */
  @Subcomponent
  public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashboardFragment> {}
  }
}
