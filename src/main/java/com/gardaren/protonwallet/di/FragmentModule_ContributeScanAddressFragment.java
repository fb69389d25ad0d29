/*
 * Registers ScanAddressFragment with dagger.android. Its subcomponent factory is bound into the
 * injector map under the fragment's class, and it is found there when AndroidSupportInjection
 * injects the fragment.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.ScanAddressFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeScanAddressFragment.ScanAddressFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeScanAddressFragment {
  private FragmentModule_ContributeScanAddressFragment() {}

  @Binds
  @ClassKey(ScanAddressFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScanAddressFragmentSubcomponent.Factory builder);

  /**
   * The factory's create takes the fragment instance itself, so each injected fragment gets a
   * fresh subcomponent built around it.
   */
  @Subcomponent
  public interface ScanAddressFragmentSubcomponent extends AndroidInjector<ScanAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanAddressFragment> {}
  }
}
