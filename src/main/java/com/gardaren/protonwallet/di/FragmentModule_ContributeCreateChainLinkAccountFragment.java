/*
 * Wires CreateChainLinkAccountFragment into dagger.android injection by keying its class to a
 * subcomponent factory in the parent component's injector map. Nothing is injected until a lookup
 * for that class calls the factory.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.CreateChainLinkAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeCreateChainLinkAccountFragment.CreateChainLinkAccountFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCreateChainLinkAccountFragment {
  private FragmentModule_ContributeCreateChainLinkAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreateChainLinkAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateChainLinkAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CreateChainLinkAccountFragmentSubcomponent extends AndroidInjector<CreateChainLinkAccountFragment> {
    /**
     * create binds the passed fragment as an instance inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateChainLinkAccountFragment> {}
  }
}
