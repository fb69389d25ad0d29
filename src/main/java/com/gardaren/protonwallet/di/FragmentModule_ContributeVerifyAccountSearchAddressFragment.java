package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.VerifyAccountSearchAddressFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for VerifyAccountSearchAddressFragment. The module installs the
 * subcomponent below and binds its factory into the injector map keyed by the fragment's class.
 * AppInjector injects the fragment before attach, which finds that entry and builds the
 * subcomponent around the instance.
 */
@dagger.Module(
    subcomponents = FragmentModule_ContributeVerifyAccountSearchAddressFragment.VerifyAccountSearchAddressFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeVerifyAccountSearchAddressFragment {
  private FragmentModule_ContributeVerifyAccountSearchAddressFragment() {}

  @Binds
  @ClassKey(VerifyAccountSearchAddressFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyAccountSearchAddressFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VerifyAccountSearchAddressFragmentSubcomponent extends AndroidInjector<VerifyAccountSearchAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyAccountSearchAddressFragment> {}
  }
}
