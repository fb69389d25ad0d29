package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.VerifyAccountPublicNameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_ContributeVerifyAccountPublicNameFragment.VerifyAccountPublicNameFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeVerifyAccountPublicNameFragment {
  private FragmentModule_ContributeVerifyAccountPublicNameFragment() {}

  @Binds
  @ClassKey(VerifyAccountPublicNameFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyAccountPublicNameFragmentSubcomponent.Factory builder);

  /**
   * Scoped to this one fragment type; its bindings come from the parent component plus the
   * fragment instance.
   */
  @Subcomponent
  public interface VerifyAccountPublicNameFragmentSubcomponent extends AndroidInjector<VerifyAccountPublicNameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyAccountPublicNameFragment> {}
  }
}
