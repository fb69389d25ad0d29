/*
 * Lets ScanFragment receive @Inject fields. Its subcomponent factory is put into the
 * AndroidInjector map keyed by ScanFragment's class, and injection before attach looks up that
 * entry to build an injector for the instance.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.ScanFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeScanFragment {
  private FragmentModule_ContributeScanFragment() {}

  @Binds
  @ClassKey(ScanFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScanFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ScanFragmentSubcomponent extends AndroidInjector<ScanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanFragment> {}
  }
}
