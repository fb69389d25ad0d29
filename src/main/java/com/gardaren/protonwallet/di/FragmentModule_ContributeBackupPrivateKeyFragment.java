/*
 * Registers BackupPrivateKeyFragment for dagger.android injection by binding its subcomponent
 * Factory into the class-keyed injector map.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.BackupPrivateKeyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeBackupPrivateKeyFragment.BackupPrivateKeyFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeBackupPrivateKeyFragment {
  private FragmentModule_ContributeBackupPrivateKeyFragment() {}

  /**
   * The ClassKey must match the fragment's runtime class, since that class is the lookup key
   * during injection.
   */
  @Binds
  @ClassKey(BackupPrivateKeyFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BackupPrivateKeyFragmentSubcomponent.Factory builder);

  /**
   * No modules of its own, so it uses the parent component's bindings.
   */
  @Subcomponent
  public interface BackupPrivateKeyFragmentSubcomponent extends AndroidInjector<BackupPrivateKeyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BackupPrivateKeyFragment> {}
  }
}
