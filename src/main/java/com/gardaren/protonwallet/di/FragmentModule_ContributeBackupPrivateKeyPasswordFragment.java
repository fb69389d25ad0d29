/*
 * Registers BackupPrivateKeyPasswordFragment with dagger.android: its subcomponent, declared below
 * and named in the module annotation, has its Factory bound into a map keyed by the fragment
 * class.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.BackupPrivateKeyPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeBackupPrivateKeyPasswordFragment.BackupPrivateKeyPasswordFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeBackupPrivateKeyPasswordFragment {
  /**
   * Private constructor; the class exists for its annotations.
   */
  private FragmentModule_ContributeBackupPrivateKeyPasswordFragment() {}

  @Binds
  @ClassKey(BackupPrivateKeyPasswordFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BackupPrivateKeyPasswordFragmentSubcomponent.Factory builder);

  /**
   * Without modules, the subcomponent injects only what the parent component binds.
   */
  @Subcomponent
  public interface BackupPrivateKeyPasswordFragmentSubcomponent extends AndroidInjector<BackupPrivateKeyPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BackupPrivateKeyPasswordFragment> {}
  }
}
