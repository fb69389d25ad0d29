/*
 * Supplies the injector for VerifyAccountPersonalInfoFragment. The module declares a subcomponent
 * for that fragment, and @Binds/@IntoMap puts the subcomponent's factory under the fragment's
 * class key. AndroidSupportInjection, called from AppInjector before attach, uses that entry to
 * fill the fragment's fields.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.VerifyAccountPersonalInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeVerifyAccountPersonalInfoFragment.VerifyAccountPersonalInfoFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeVerifyAccountPersonalInfoFragment {
  private FragmentModule_ContributeVerifyAccountPersonalInfoFragment() {}

  @Binds
  @ClassKey(VerifyAccountPersonalInfoFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyAccountPersonalInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VerifyAccountPersonalInfoFragmentSubcomponent extends AndroidInjector<VerifyAccountPersonalInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyAccountPersonalInfoFragment> {}
  }
}
