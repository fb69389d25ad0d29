/*
 * Makes CreateChainAccountFragment injectable through dagger.android. The parent component's
 * injector map gains that class as a key, bound to the factory below.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.CreateChainAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeCreateAccountFragment.CreateChainAccountFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCreateAccountFragment {
  private FragmentModule_ContributeCreateAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreateChainAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateChainAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CreateChainAccountFragmentSubcomponent extends AndroidInjector<CreateChainAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateChainAccountFragment> {}
  }
}
