/*
 * Registers VerifyAccountAddressFragment for injection. The subcomponent below is installed as a
 * child of the including component, and its factory is mapped under the fragment's class so that
 * AndroidSupportInjection can find it.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.VerifyAccountAddressFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeVerifyAccountAddressFragment.VerifyAccountAddressFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeVerifyAccountAddressFragment {
  private FragmentModule_ContributeVerifyAccountAddressFragment() {}

  @Binds
  @ClassKey(VerifyAccountAddressFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyAccountAddressFragmentSubcomponent.Factory builder);

  /**
   * The factory interface inherits create(instance) and adds nothing; the fragment passed in
   * becomes a binding inside this subcomponent.
   */
  @Subcomponent
  public interface VerifyAccountAddressFragmentSubcomponent extends AndroidInjector<VerifyAccountAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyAccountAddressFragment> {}
  }
}
