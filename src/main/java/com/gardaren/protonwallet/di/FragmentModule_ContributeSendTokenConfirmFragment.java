/*
 * Wires SendTokenConfirmFragment into dagger.android injection. The @Binds method maps the
 * fragment's class to its subcomponent factory. Looking up that class at injection time yields the
 * factory, which creates an injector for the given fragment.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.SendTokenConfirmFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeSendTokenConfirmFragment.SendTokenConfirmFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSendTokenConfirmFragment {
  private FragmentModule_ContributeSendTokenConfirmFragment() {}

  @Binds
  @ClassKey(SendTokenConfirmFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SendTokenConfirmFragmentSubcomponent.Factory builder);

  /**
   * Is a child of the component that installs this module, so it can draw on that component's
   * bindings.
   */
  @Subcomponent
  public interface SendTokenConfirmFragmentSubcomponent extends AndroidInjector<SendTokenConfirmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendTokenConfirmFragment> {}
  }
}
