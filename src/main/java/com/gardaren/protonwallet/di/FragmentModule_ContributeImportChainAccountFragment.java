/*
 * Makes ImportChainAccountFragment injectable through dagger.android. A component that includes
 * this module maps that class to the subcomponent factory below, and that factory builds a fresh
 * child graph for each fragment.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.ImportChainAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeImportChainAccountFragment.ImportChainAccountFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeImportChainAccountFragment {
  private FragmentModule_ContributeImportChainAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ImportChainAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImportChainAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ImportChainAccountFragmentSubcomponent extends AndroidInjector<ImportChainAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImportChainAccountFragment> {}
  }
}
