/*
 * Makes DepositStatusesFragment injectable through dagger.android. The parent component's injector
 * map gains this class as a key, whose value is the subcomponent factory declared below.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.DepositStatusesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeDepositStatusesFragment.DepositStatusesFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeDepositStatusesFragment {
  private FragmentModule_ContributeDepositStatusesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DepositStatusesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DepositStatusesFragmentSubcomponent.Factory builder);

  /**
   * Installing DepositStatusesFragmentsModule here keeps its bindings inside this child graph, so
   * the parent component cannot use them.
   */
  @Subcomponent(
      modules = DepositStatusesFragmentsModule.class
  )
  public interface DepositStatusesFragmentSubcomponent extends AndroidInjector<DepositStatusesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepositStatusesFragment> {}
  }
}
