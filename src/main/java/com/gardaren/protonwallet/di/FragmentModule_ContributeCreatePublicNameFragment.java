/*
 * Makes CreateChainPublicNameFragment injectable. Including this module in a parent component adds
 * a class-to-factory entry to its dagger.android injector map, and the factory creates one
 * subcomponent per injected fragment.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.CreateChainPublicNameFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeCreatePublicNameFragment.CreateChainPublicNameFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCreatePublicNameFragment {
  private FragmentModule_ContributeCreatePublicNameFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreateChainPublicNameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateChainPublicNameFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules, so it sees only the parent's bindings plus the fragment
   * instance passed to create.
   */
  @Subcomponent
  public interface CreateChainPublicNameFragmentSubcomponent extends AndroidInjector<CreateChainPublicNameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateChainPublicNameFragment> {}
  }
}
