/*
 * Registers ImportFromGoogleDriveFragment with dagger.android. It adds a class-keyed entry to the
 * parent component's injector map, whose value is the factory of the child subcomponent declared
 * below.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.ImportFromGoogleDriveFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeImportFromGoogleDriveFragment.ImportFromGoogleDriveFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeImportFromGoogleDriveFragment {
  private FragmentModule_ContributeImportFromGoogleDriveFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ImportFromGoogleDriveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImportFromGoogleDriveFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ImportFromGoogleDriveFragmentSubcomponent extends AndroidInjector<ImportFromGoogleDriveFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImportFromGoogleDriveFragment> {}
  }
}
