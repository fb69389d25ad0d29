/*
 * Makes LoginVerifyFragment injectable. The parent component maps this class to a subcomponent
 * factory, and each lookup creates a child graph that fills one fragment's @Inject members.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.LoginVerifyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeLoginVerifyFragment.LoginVerifyFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeLoginVerifyFragment {
  private FragmentModule_ContributeLoginVerifyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginVerifyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginVerifyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginVerifyFragmentSubcomponent extends AndroidInjector<LoginVerifyFragment> {
    /**
     * create receives the fragment and binds it as an instance, so code in this subcomponent may
     * depend on LoginVerifyFragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginVerifyFragment> {}
  }
}
