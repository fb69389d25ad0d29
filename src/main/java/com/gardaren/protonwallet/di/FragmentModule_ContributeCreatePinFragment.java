/*
 * Registers CreatePinFragment with dagger.android, so the parent component can build one child
 * subcomponent per fragment and inject that fragment's @Inject members.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.CreatePinFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeCreatePinFragment.CreatePinFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCreatePinFragment {
  private FragmentModule_ContributeCreatePinFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreatePinFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePinFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CreatePinFragmentSubcomponent extends AndroidInjector<CreatePinFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatePinFragment> {}
  }
}
