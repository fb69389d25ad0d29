/*
 * Makes ProtonWalletActivity injectable through dagger.android: a subcomponent typed to that
 * activity is declared here, and its Factory is bound into a map keyed by the activity's class,
 * where a dispatching injector looks it up. The subcomponent installs FragmentModule, so fragment
 * bindings sit under the activity.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.ProtonWalletActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContributeProtonWalletActivity.ProtonWalletActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeProtonWalletActivity {
  /**
   * Private constructor; the class is only read for its annotations.
   */
  private ActivityModule_ContributeProtonWalletActivity() {}

  @Binds
  @ClassKey(ProtonWalletActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProtonWalletActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentModule.class)
  public interface ProtonWalletActivitySubcomponent extends AndroidInjector<ProtonWalletActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProtonWalletActivity> {}
  }
}
