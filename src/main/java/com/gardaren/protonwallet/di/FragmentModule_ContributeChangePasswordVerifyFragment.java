/*
 * Lets dagger.android inject ChangePasswordVerifyFragment. A parent component that includes this
 * module gets a map entry from that class to a subcomponent factory, and each lookup builds a
 * fresh subcomponent that fills one fragment's @Inject members.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.ChangePasswordVerifyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeChangePasswordVerifyFragment.ChangePasswordVerifyFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeChangePasswordVerifyFragment {
  private FragmentModule_ContributeChangePasswordVerifyFragment() {}

  /**
   * Lookup uses the exact runtime class, so a subclass of the fragment finds no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangePasswordVerifyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordVerifyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChangePasswordVerifyFragmentSubcomponent extends AndroidInjector<ChangePasswordVerifyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordVerifyFragment> {}
  }
}
