package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.WalletFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers WalletFragment's subcomponent with the component and puts its factory into the
 * injector map under WalletFragment's class. AndroidSupportInjection uses that entry to inject the
 * fragment before it attaches.
 */
@dagger.Module(
    subcomponents = FragmentModule_ContributeWalletFragment.WalletFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeWalletFragment {
  private FragmentModule_ContributeWalletFragment() {}

  @Binds
  @ClassKey(WalletFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WalletFragmentSubcomponent extends AndroidInjector<WalletFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletFragment> {}
  }
}
