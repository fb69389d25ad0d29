package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.VerifyAccountStartFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets dagger.android inject VerifyAccountStartFragment by mapping its class to its subcomponent
 * factory. AppInjector handles only fragments that implement Injectable, so the fragment needs
 * that marker for this mapping to be used.
 */
@dagger.Module(
    subcomponents = FragmentModule_ContributeVerifyAccountStartFragment.VerifyAccountStartFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeVerifyAccountStartFragment {
  private FragmentModule_ContributeVerifyAccountStartFragment() {}

  @Binds
  @ClassKey(VerifyAccountStartFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyAccountStartFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VerifyAccountStartFragmentSubcomponent extends AndroidInjector<VerifyAccountStartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyAccountStartFragment> {}
  }
}
