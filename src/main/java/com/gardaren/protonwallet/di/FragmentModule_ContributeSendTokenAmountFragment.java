/*
 * Adds an injector-factory map entry for SendTokenAmountFragment, backed by the subcomponent
 * declared below. A component that includes this module can then inject that fragment when
 * AndroidSupportInjection is called on it.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.SendTokenAmountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeSendTokenAmountFragment.SendTokenAmountFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSendTokenAmountFragment {
  private FragmentModule_ContributeSendTokenAmountFragment() {}

  /**
   * If a second factory is bound under the same class key in one component, the build fails with a
   * duplicate map key.
   */
  @Binds
  @ClassKey(SendTokenAmountFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SendTokenAmountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SendTokenAmountFragmentSubcomponent extends AndroidInjector<SendTokenAmountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendTokenAmountFragment> {}
  }
}
