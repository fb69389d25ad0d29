package com.gardaren.protonwallet.di;
import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.common.AppExecutors;
import com.gardaren.protonwallet.common.Prefs;
import com.gardaren.protonwallet.ui.CreatePinFragment;
import com.gardaren.protonwallet.ui.CreatePinFragment_MembersInjector;
import com.gardaren.protonwallet.ui.HomeFragment;
import com.gardaren.protonwallet.ui.HomeFragment_MembersInjector;
import com.gardaren.protonwallet.ui.LaunchingFragment;
import com.gardaren.protonwallet.ui.LaunchingFragment_MembersInjector;
import com.gardaren.protonwallet.ui.LoginFragment;
import com.gardaren.protonwallet.ui.LoginFragment_MembersInjector;
import com.gardaren.protonwallet.ui.LoginVerifyFragment;
import com.gardaren.protonwallet.ui.LoginVerifyFragment_MembersInjector;
import com.gardaren.protonwallet.ui.PinFragment;
import com.gardaren.protonwallet.ui.PinFragment_MembersInjector;
import com.gardaren.protonwallet.ui.ScanAddressFragment;
import com.gardaren.protonwallet.ui.SignUpFragment;
import com.gardaren.protonwallet.ui.SignUpFragment_MembersInjector;
import com.gardaren.protonwallet.ui.SignUpVerifyFragment;
import com.gardaren.protonwallet.ui.SignUpVerifyFragment_MembersInjector;
import com.gardaren.protonwallet.ui.VerifyAccountAddressFragment;
import com.gardaren.protonwallet.ui.VerifyAccountCountryFragment;
import com.gardaren.protonwallet.ui.VerifyAccountPersonalInfoFragment;
import com.gardaren.protonwallet.ui.VerifyAccountPublicNameFragment;
import com.gardaren.protonwallet.ui.VerifyAccountSearchAddressFragment;
import com.gardaren.protonwallet.viewmodel.ViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that hands out the fragment subcomponents below. Each nested class is static, so
 * it reaches the root's providers only through the appComponent reference passed to its
 * constructor, never through an implicit outer instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference kept so the root can be passed to nested classes under the same name they use
   * for it.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * The four providers below are read through get() each time a fragment is injected, so all of
   * them must be assigned before the first inject call. A null provider here fails with a
   * NullPointerException inside the injector, not at construction.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<Prefs> providePrefsProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<Proton> provideProtonProvider;

  /**
   * Injects HomeFragment with Proton only. The fragment passed to the constructor is not stored;
   * the instance that receives fields is the one given to inject.
   */
  private static final class HomeFragmentSubcomponentImpl implements FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

    /**
     * The activity subcomponent is kept alongside the root so this subcomponent sits under one
     * activity scope. The shown injection reads only root providers.
     */
    private HomeFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        HomeFragment homeFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * Returns the same instance it was given, so calls can be chained; inject ignores the result.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  /**
   * LaunchingFragment is the only fragment here that takes all three of ViewModelFactory, Proton
   * and Prefs.
   */
  private static final class LaunchingFragmentSubcomponentImpl implements FragmentModule_ContributeLaunchingFragment.LaunchingFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final LaunchingFragmentSubcomponentImpl launchingFragmentSubcomponentImpl = this;

    private LaunchingFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        LaunchingFragment launchingFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public void inject(LaunchingFragment fragment) {
      injectLaunchingFragment(fragment);
    }

    /**
     * Each get() is made at injection time, in the order written: factory, then Proton, then
     * Prefs. Reordering these lines changes which provider is asked first, which matters only if a
     * provider builds its value lazily with side effects.
     */
    private LaunchingFragment injectLaunchingFragment(LaunchingFragment instance) {
      LaunchingFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      LaunchingFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      LaunchingFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class LoginFragmentSubcomponentImpl implements FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;

    private LoginFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        LoginFragment loginFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    /**
     * LoginFragment receives only the ViewModelFactory. Adding a member to the fragment needs a
     * matching line here or it stays null.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class LoginVerifyFragmentSubcomponentImpl implements FragmentModule_ContributeLoginVerifyFragment.LoginVerifyFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final LoginVerifyFragmentSubcomponentImpl loginVerifyFragmentSubcomponentImpl = this;

    private LoginVerifyFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        LoginVerifyFragment loginVerifyFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public void inject(LoginVerifyFragment fragment) {
      injectLoginVerifyFragment(fragment);
    }

    /**
     * Same two members as SignUpVerifyFragment: the factory and Proton.
     */
    private LoginVerifyFragment injectLoginVerifyFragment(LoginVerifyFragment instance) {
      LoginVerifyFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      LoginVerifyFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  /**
   * PinFragment is the only fragment here that receives AppExecutors.
   */
  private static final class PinFragmentSubcomponentImpl implements FragmentModule_ContributePinFragment.PinFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final PinFragmentSubcomponentImpl pinFragmentSubcomponentImpl = this;

    private PinFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        PinFragment pinFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public void inject(PinFragment fragment) {
      injectPinFragment(fragment);
    }

    /**
     * Three separate provider lookups; each fragment instance gets whatever each provider returns
     * at the moment of this call.
     */
    private PinFragment injectPinFragment(PinFragment instance) {
      PinFragment_MembersInjector.injectAppExecutors(instance, appComponent.appExecutorsProvider.get());
      PinFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      PinFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ScanAddressFragment, created by the factory below.
   */
  private static final class ScanAddressFragmentSubcomponentImpl implements FragmentModule_ContributeScanAddressFragment.ScanAddressFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final ScanAddressFragmentSubcomponentImpl scanAddressFragmentSubcomponentImpl = this;

    private ScanAddressFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ScanAddressFragment scanAddressFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Nothing is injected into ScanAddressFragment; this method exists to satisfy the subcomponent
     * interface, so the fragment keeps its own defaults for every field.
     */
    @Override
    public void inject(ScanAddressFragment fragment) {
    }
  }

  /**
   * Builds one ScanAddressFragment subcomponent per create call, bound to the root and activity
   * subcomponent captured here. Nothing is cached, so two calls give two distinct subcomponents.
   */
  private static final class ScanAddressFragmentSubcomponentFactory implements FragmentModule_ContributeScanAddressFragment.ScanAddressFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ScanAddressFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeScanAddressFragment.ScanAddressFragmentSubcomponent create(ScanAddressFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      // The fragment is passed on but the subcomponent does not keep it.
      return new ScanAddressFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * CreatePinFragment, like LoginFragment and SignUpFragment, takes only the ViewModelFactory.
   */
  private static final class CreatePinFragmentSubcomponentImpl implements FragmentModule_ContributeCreatePinFragment.CreatePinFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final CreatePinFragmentSubcomponentImpl createPinFragmentSubcomponentImpl = this;

    private CreatePinFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        CreatePinFragment createPinFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public void inject(CreatePinFragment fragment) {
      injectCreatePinFragment(fragment);
    }

    /**
     * Only the ViewModelFactory is set; Proton and Prefs are not available to this fragment
     * through injection.
     */
    private CreatePinFragment injectCreatePinFragment(CreatePinFragment instance) {
      CreatePinFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class SignUpVerifyFragmentSubcomponentImpl implements FragmentModule_ContributeSignUpVerifyFragment.SignUpVerifyFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final SignUpVerifyFragmentSubcomponentImpl signUpVerifyFragmentSubcomponentImpl = this;

    private SignUpVerifyFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        SignUpVerifyFragment signUpVerifyFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public void inject(SignUpVerifyFragment fragment) {
      injectSignUpVerifyFragment(fragment);
    }

    /**
     * Factory first, then Proton, matching LoginVerifyFragment.
     */
    private SignUpVerifyFragment injectSignUpVerifyFragment(SignUpVerifyFragment instance) {
      SignUpVerifyFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SignUpVerifyFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  private static final class SignUpFragmentSubcomponentImpl implements FragmentModule_ContributeSignUpFragment.SignUpFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final SignUpFragmentSubcomponentImpl signUpFragmentSubcomponentImpl = this;

    private SignUpFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        SignUpFragment signUpFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public void inject(SignUpFragment fragment) {
      injectSignUpFragment(fragment);
    }

    /**
     * Single member; the fragment obtains any other dependency through the factory's view models.
     */
    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      SignUpFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the public-name step of account verification. Each create call returns a new
   * subcomponent tied to this activity subcomponent.
   */
  private static final class VerifyAccountPublicNameFragmentSubcomponentFactory implements FragmentModule_ContributeVerifyAccountPublicNameFragment.VerifyAccountPublicNameFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountPublicNameFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeVerifyAccountPublicNameFragment.VerifyAccountPublicNameFragmentSubcomponent create(VerifyAccountPublicNameFragment fragment) {
      // Rejects a null fragment with a NullPointerException; the same check guards every factory
      // in this file.
      Preconditions.checkNotNull(fragment);
      return new VerifyAccountPublicNameFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for the personal-info verification step; same contract as the public-name factory:
   * non-null fragment, new subcomponent per call.
   */
  private static final class VerifyAccountPersonalInfoFragmentSubcomponentFactory implements FragmentModule_ContributeVerifyAccountPersonalInfoFragment.VerifyAccountPersonalInfoFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountPersonalInfoFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeVerifyAccountPersonalInfoFragment.VerifyAccountPersonalInfoFragmentSubcomponent create(
        VerifyAccountPersonalInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyAccountPersonalInfoFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for the address verification step; same null check and one new subcomponent per call.
   */
  private static final class VerifyAccountAddressFragmentSubcomponentFactory implements FragmentModule_ContributeVerifyAccountAddressFragment.VerifyAccountAddressFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountAddressFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeVerifyAccountAddressFragment.VerifyAccountAddressFragmentSubcomponent create(VerifyAccountAddressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyAccountAddressFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for the address-search step; it captures the same root and activity subcomponent as
   * the other verification factories, so all steps read the same providers.
   */
  private static final class VerifyAccountSearchAddressFragmentSubcomponentFactory implements FragmentModule_ContributeVerifyAccountSearchAddressFragment.VerifyAccountSearchAddressFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountSearchAddressFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeVerifyAccountSearchAddressFragment.VerifyAccountSearchAddressFragmentSubcomponent create(
        VerifyAccountSearchAddressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyAccountSearchAddressFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for the country verification step; a null fragment throws before construction and
   * nothing is reused between calls.
   */
  private static final class VerifyAccountCountryFragmentSubcomponentFactory implements FragmentModule_ContributeVerifyAccountCountryFragment.VerifyAccountCountryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountCountryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeVerifyAccountCountryFragment.VerifyAccountCountryFragmentSubcomponent create(VerifyAccountCountryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyAccountCountryFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }
}
