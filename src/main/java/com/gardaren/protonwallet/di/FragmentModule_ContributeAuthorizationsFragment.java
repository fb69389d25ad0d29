/*
 * Lets AuthorizationsFragment be injected via dagger.android: the module names the subcomponent
 * and binds its Factory into a map keyed by the fragment class, which the dispatching injector
 * consults.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.AuthorizationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeAuthorizationsFragment.AuthorizationsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAuthorizationsFragment {
  private FragmentModule_ContributeAuthorizationsFragment() {}

  /**
   * Binds rather than provides, so the subcomponent's own Factory is reused as the map value.
   */
  @Binds
  @ClassKey(AuthorizationsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthorizationsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AuthorizationsFragmentSubcomponent extends AndroidInjector<AuthorizationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthorizationsFragment> {}
  }
}
