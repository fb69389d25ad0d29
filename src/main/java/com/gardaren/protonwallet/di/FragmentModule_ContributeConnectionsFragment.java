/*
 * Registers ConnectionsFragment with dagger.android by mapping its class to the factory of a child
 * subcomponent, which injects one fragment instance per creation.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.ConnectionsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeConnectionsFragment {
  private FragmentModule_ContributeConnectionsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConnectionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectionsFragmentSubcomponent.Factory builder);

  /**
   * Bindings from ConnectionsFragmentsModule exist only inside this subcomponent, so they can
   * reach the fragment but stay invisible to the parent component.
   */
  @Subcomponent(
      modules = ConnectionsFragmentsModule.class
  )
  public interface ConnectionsFragmentSubcomponent extends AndroidInjector<ConnectionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectionsFragment> {}
  }
}
