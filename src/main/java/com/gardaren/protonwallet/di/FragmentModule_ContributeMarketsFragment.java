/*
 * Registers MarketsFragment with dagger.android by keying its class to the factory of a child
 * subcomponent, which injects one fragment per creation.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.MarketsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeMarketsFragment.MarketsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeMarketsFragment {
  private FragmentModule_ContributeMarketsFragment() {}

  /**
   * The value is the factory, not a fragment or an injector. A new subcomponent is built only when
   * that factory's create is called.
   */
  @Binds
  @IntoMap
  @ClassKey(MarketsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarketsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MarketsFragmentSubcomponent extends AndroidInjector<MarketsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarketsFragment> {}
  }
}
