/*
 * Makes ImportWithPrivateKeyFragment injectable via dagger.android by mapping its class to a
 * subcomponent factory in the parent component's injector map.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.ImportWithPrivateKeyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeImportWithPrivateKeyFragment.ImportWithPrivateKeyFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeImportWithPrivateKeyFragment {
  private FragmentModule_ContributeImportWithPrivateKeyFragment() {}

  /**
   * Dagger rejects the graph at build time if another included module binds the same
   * ImportWithPrivateKeyFragment key into this map. Lookups match the exact class, so subclasses
   * need their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ImportWithPrivateKeyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImportWithPrivateKeyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ImportWithPrivateKeyFragmentSubcomponent extends AndroidInjector<ImportWithPrivateKeyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImportWithPrivateKeyFragment> {}
  }
}
