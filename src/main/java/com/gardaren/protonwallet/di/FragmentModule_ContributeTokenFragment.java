/*
 * Lets TokenFragment be injected. The nested subcomponent's factory is stored in the
 * AndroidInjector factory map under TokenFragment's class, and dagger.android looks it up there
 * when the fragment is injected.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.TokenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeTokenFragment.TokenFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeTokenFragment {
  private FragmentModule_ContributeTokenFragment() {}

  @Binds
  @ClassKey(TokenFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TokenFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TokenFragmentSubcomponent extends AndroidInjector<TokenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TokenFragment> {}
  }
}
