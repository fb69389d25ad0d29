/*
 * Makes ConnectionsFragment.ConnectionFragment injectable: its subcomponent Factory is bound into
 * a map keyed by that nested class, so a dispatching AndroidInjector finds the right factory for
 * the fragment instance.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.ConnectionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ConnectionsFragmentsModule_ContributeConnectionFragment.ConnectionFragmentSubcomponent.class
)
public abstract class ConnectionsFragmentsModule_ContributeConnectionFragment {
  private ConnectionsFragmentsModule_ContributeConnectionFragment() {}

  @Binds
  @ClassKey(ConnectionsFragment.ConnectionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectionFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so the fragment can only receive bindings reachable from the parent
   * component.
   */
  @Subcomponent
  public interface ConnectionFragmentSubcomponent extends AndroidInjector<ConnectionsFragment.ConnectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectionsFragment.ConnectionFragment> {}
  }
}
