/*
 * Makes BackupPrivateKeyWarningFragment injectable through dagger.android by listing its
 * subcomponent in the module and binding that subcomponent's Factory into a map keyed by the
 * fragment class.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.BackupPrivateKeyWarningFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeBackupPrivateKeyWarningFragment.BackupPrivateKeyWarningFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeBackupPrivateKeyWarningFragment {
  private FragmentModule_ContributeBackupPrivateKeyWarningFragment() {}

  /**
   * The map value is the Factory itself, exposed under the wildcard AndroidInjector.Factory type
   * that the dispatching map expects.
   */
  @Binds
  @ClassKey(BackupPrivateKeyWarningFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BackupPrivateKeyWarningFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BackupPrivateKeyWarningFragmentSubcomponent extends AndroidInjector<BackupPrivateKeyWarningFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BackupPrivateKeyWarningFragment> {}
  }
}
