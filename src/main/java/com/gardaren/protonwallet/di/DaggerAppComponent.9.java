package com.gardaren.protonwallet.di;

import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.common.Prefs;
import com.gardaren.protonwallet.ui.AuthorizationsFragment;
import com.gardaren.protonwallet.ui.BackupPrivateKeyFragment;
import com.gardaren.protonwallet.ui.BackupPrivateKeyPasswordFragment;
import com.gardaren.protonwallet.ui.BackupPrivateKeyWarningFragment;
import com.gardaren.protonwallet.ui.ChangePasswordFragment;
import com.gardaren.protonwallet.ui.ChangePasswordVerifyFragment;
import com.gardaren.protonwallet.ui.ConnectionsFragment;
import com.gardaren.protonwallet.ui.CreateChainAccountFragment;
import com.gardaren.protonwallet.ui.CreateChainLinkAccountFragment;
import com.gardaren.protonwallet.ui.CreateChainPublicNameFragment;
import com.gardaren.protonwallet.ui.CreatePinFragment;
import com.gardaren.protonwallet.ui.DAppBrowserFragment;
import com.gardaren.protonwallet.ui.DashboardFragment;
import com.gardaren.protonwallet.ui.DepositFragment;
import com.gardaren.protonwallet.ui.DepositFragment_DepositAddressFragment_MembersInjector;
import com.gardaren.protonwallet.ui.DepositFragment_DepositUsernameFragment_MembersInjector;
import com.gardaren.protonwallet.ui.DepositFragment_MembersInjector;
import com.gardaren.protonwallet.ui.DepositStatusesFragment;
import com.gardaren.protonwallet.ui.DepositsFragment;
import com.gardaren.protonwallet.ui.HomeFragment;
import com.gardaren.protonwallet.ui.ImportChainAccountFragment;
import com.gardaren.protonwallet.ui.ImportFromGoogleDriveFragment;
import com.gardaren.protonwallet.ui.ImportWithPrivateKeyFragment;
import com.gardaren.protonwallet.ui.LaunchingFragment;
import com.gardaren.protonwallet.ui.LoginFragment;
import com.gardaren.protonwallet.ui.LoginVerifyFragment;
import com.gardaren.protonwallet.ui.MarketsFragment;
import com.gardaren.protonwallet.ui.PinFragment;
import com.gardaren.protonwallet.ui.ProfileSettingsFragment;
import com.gardaren.protonwallet.ui.ProtonWalletActivity;
import com.gardaren.protonwallet.ui.ResetPasswordFragment;
import com.gardaren.protonwallet.ui.ResetPasswordRequestFragment;
import com.gardaren.protonwallet.ui.ScanAddressFragment;
import com.gardaren.protonwallet.ui.ScanFragment;
import com.gardaren.protonwallet.ui.SendTokenAmountFragment;
import com.gardaren.protonwallet.ui.SendTokenConfirmFragment;
import com.gardaren.protonwallet.ui.SendTokenToFragment;
import com.gardaren.protonwallet.ui.SettingsFragment;
import com.gardaren.protonwallet.ui.SignUpFragment;
import com.gardaren.protonwallet.ui.SignUpVerifyFragment;
import com.gardaren.protonwallet.ui.SwapConfirmFragment;
import com.gardaren.protonwallet.ui.SwapFragment;
import com.gardaren.protonwallet.ui.TokenFragment;
import com.gardaren.protonwallet.ui.VerifyAccountAddressFragment;
import com.gardaren.protonwallet.ui.VerifyAccountCountryFragment;
import com.gardaren.protonwallet.ui.VerifyAccountPersonalInfoFragment;
import com.gardaren.protonwallet.ui.VerifyAccountPublicNameFragment;
import com.gardaren.protonwallet.ui.VerifyAccountSearchAddressFragment;
import com.gardaren.protonwallet.ui.VerifyAccountStartFragment;
import com.gardaren.protonwallet.ui.WalletFragment;
import com.gardaren.protonwallet.ui.WithdrawAddressFragment;
import com.gardaren.protonwallet.ui.WithdrawAmountFragment;
import com.gardaren.protonwallet.ui.WithdrawConfirmFragment;
import com.gardaren.protonwallet.ui.WithdrawStatusesFragment;
import com.gardaren.protonwallet.viewmodel.ViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the object graph. It holds the application-wide providers that every subcomponent below
 * reads through its appComponent reference.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Entry that lets ProtonWalletActivity be injected. The same provider is also placed in each
   * fragment subcomponent's dispatch map.
   */
  private Provider<ActivityModule_ContributeProtonWalletActivity.ProtonWalletActivitySubcomponent.Factory> protonWalletActivitySubcomponentFactoryProvider;

  private Provider<Prefs> providePrefsProvider;

  private Provider<Proton> provideProtonProvider;

  /**
   * Self reference that is passed to nested subcomponents so they can reach the application-level
   * providers.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for one DepositFragment. It holds references to the application graph and to the
   * activity subcomponent it was created from, and it adds factories for the two fragments nested
   * inside DepositFragment.
   */
  private static final class DepositFragmentSubcomponentImpl implements FragmentModule_ContributeDepositFragment.DepositFragmentSubcomponent {
    private final DepositFragmentSubcomponentImpl depositFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private Provider<DepositFragmentsModule_ContributeDepositUsernameFragment.DepositUsernameFragmentSubcomponent.Factory> depositUsernameFragmentSubcomponentFactoryProvider;

    private Provider<DepositFragmentsModule_ContributeDepositAddressFragment.DepositAddressFragmentSubcomponent.Factory> depositAddressFragmentSubcomponentFactoryProvider;

    /**
     * Both parent references must be assigned before anything calls the providers set up in
     * initialize, because those providers read the references when get() runs.
     */
    private DepositFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        DepositFragment depositFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

      initialize(depositFragment);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The lookup table that DepositFragment's own AndroidInjector dispatches on. It lists every
      // activity-level entry plus the two nested deposit fragments, so a child of DepositFragment
      // can be injected whether it is one of its own inner fragments or any other registered
      // fragment. The expected size of 53 matches the number of put calls exactly. It only sizes
      // the builder, so a wrong count does not fail. Putting the same class key twice does fail,
      // because ImmutableMap's build() throws IllegalArgumentException on duplicate keys. The raw
      // (Provider) casts let each specific subcomponent factory provider be stored as
      // Provider<AndroidInjector.Factory<?>>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(53).put(ProtonWalletActivity.class, (Provider) appComponent.protonWalletActivitySubcomponentFactoryProvider).put(LaunchingFragment.class, (Provider) protonWalletActivitySubcomponentImpl.launchingFragmentSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) protonWalletActivitySubcomponentImpl.homeFragmentSubcomponentFactoryProvider).put(SignUpFragment.class, (Provider) protonWalletActivitySubcomponentImpl.signUpFragmentSubcomponentFactoryProvider).put(SignUpVerifyFragment.class, (Provider) protonWalletActivitySubcomponentImpl.signUpVerifyFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) protonWalletActivitySubcomponentImpl.loginFragmentSubcomponentFactoryProvider).put(LoginVerifyFragment.class, (Provider) protonWalletActivitySubcomponentImpl.loginVerifyFragmentSubcomponentFactoryProvider).put(CreatePinFragment.class, (Provider) protonWalletActivitySubcomponentImpl.createPinFragmentSubcomponentFactoryProvider).put(PinFragment.class, (Provider) protonWalletActivitySubcomponentImpl.pinFragmentSubcomponentFactoryProvider).put(CreateChainPublicNameFragment.class, (Provider) protonWalletActivitySubcomponentImpl.createChainPublicNameFragmentSubcomponentFactoryProvider).put(CreateChainAccountFragment.class, (Provider) protonWalletActivitySubcomponentImpl.createChainAccountFragmentSubcomponentFactoryProvider).put(CreateChainLinkAccountFragment.class, (Provider) protonWalletActivitySubcomponentImpl.createChainLinkAccountFragmentSubcomponentFactoryProvider).put(ImportChainAccountFragment.class, (Provider) protonWalletActivitySubcomponentImpl.importChainAccountFragmentSubcomponentFactoryProvider).put(ImportWithPrivateKeyFragment.class, (Provider) protonWalletActivitySubcomponentImpl.importWithPrivateKeyFragmentSubcomponentFactoryProvider).put(ImportFromGoogleDriveFragment.class, (Provider) protonWalletActivitySubcomponentImpl.importFromGoogleDriveFragmentSubcomponentFactoryProvider).put(DashboardFragment.class, (Provider) protonWalletActivitySubcomponentImpl.dashboardFragmentSubcomponentFactoryProvider).put(WalletFragment.class, (Provider) protonWalletActivitySubcomponentImpl.walletFragmentSubcomponentFactoryProvider).put(SwapFragment.class, (Provider) protonWalletActivitySubcomponentImpl.swapFragmentSubcomponentFactoryProvider).put(SwapConfirmFragment.class, (Provider) protonWalletActivitySubcomponentImpl.swapConfirmFragmentSubcomponentFactoryProvider).put(DepositsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.depositsFragmentSubcomponentFactoryProvider).put(DepositFragment.class, (Provider) protonWalletActivitySubcomponentImpl.depositFragmentSubcomponentFactoryProvider).put(DepositStatusesFragment.class, (Provider) protonWalletActivitySubcomponentImpl.depositStatusesFragmentSubcomponentFactoryProvider).put(WithdrawAmountFragment.class, (Provider) protonWalletActivitySubcomponentImpl.withdrawAmountFragmentSubcomponentFactoryProvider).put(WithdrawStatusesFragment.class, (Provider) protonWalletActivitySubcomponentImpl.withdrawStatusesFragmentSubcomponentFactoryProvider).put(WithdrawAddressFragment.class, (Provider) protonWalletActivitySubcomponentImpl.withdrawAddressFragmentSubcomponentFactoryProvider).put(WithdrawConfirmFragment.class, (Provider) protonWalletActivitySubcomponentImpl.withdrawConfirmFragmentSubcomponentFactoryProvider).put(TokenFragment.class, (Provider) protonWalletActivitySubcomponentImpl.tokenFragmentSubcomponentFactoryProvider).put(MarketsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.marketsFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.settingsFragmentSubcomponentFactoryProvider).put(ProfileSettingsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.profileSettingsFragmentSubcomponentFactoryProvider).put(BackupPrivateKeyWarningFragment.class, (Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyWarningFragmentSubcomponentFactoryProvider).put(BackupPrivateKeyFragment.class, (Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyFragmentSubcomponentFactoryProvider).put(BackupPrivateKeyPasswordFragment.class, (Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyPasswordFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) protonWalletActivitySubcomponentImpl.changePasswordFragmentSubcomponentFactoryProvider).put(ChangePasswordVerifyFragment.class, (Provider) protonWalletActivitySubcomponentImpl.changePasswordVerifyFragmentSubcomponentFactoryProvider).put(AuthorizationsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.authorizationsFragmentSubcomponentFactoryProvider).put(ConnectionsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.connectionsFragmentSubcomponentFactoryProvider).put(ResetPasswordRequestFragment.class, (Provider) protonWalletActivitySubcomponentImpl.resetPasswordRequestFragmentSubcomponentFactoryProvider).put(ResetPasswordFragment.class, (Provider) protonWalletActivitySubcomponentImpl.resetPasswordFragmentSubcomponentFactoryProvider).put(SendTokenToFragment.class, (Provider) protonWalletActivitySubcomponentImpl.sendTokenToFragmentSubcomponentFactoryProvider).put(SendTokenAmountFragment.class, (Provider) protonWalletActivitySubcomponentImpl.sendTokenAmountFragmentSubcomponentFactoryProvider).put(SendTokenConfirmFragment.class, (Provider) protonWalletActivitySubcomponentImpl.sendTokenConfirmFragmentSubcomponentFactoryProvider).put(DAppBrowserFragment.class, (Provider) protonWalletActivitySubcomponentImpl.dAppBrowserFragmentSubcomponentFactoryProvider).put(ScanFragment.class, (Provider) protonWalletActivitySubcomponentImpl.scanFragmentSubcomponentFactoryProvider).put(VerifyAccountStartFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountStartFragmentSubcomponentFactoryProvider).put(VerifyAccountCountryFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountCountryFragmentSubcomponentFactoryProvider).put(VerifyAccountSearchAddressFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountSearchAddressFragmentSubcomponentFactoryProvider).put(VerifyAccountAddressFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountAddressFragmentSubcomponentFactoryProvider).put(VerifyAccountPersonalInfoFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountPersonalInfoFragmentSubcomponentFactoryProvider).put(VerifyAccountPublicNameFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountPublicNameFragmentSubcomponentFactoryProvider).put(ScanAddressFragment.class, (Provider) protonWalletActivitySubcomponentImpl.scanAddressFragmentSubcomponentFactoryProvider).put(DepositFragment.DepositAddressFragment.class, (Provider) depositAddressFragmentSubcomponentFactoryProvider).put(DepositFragment.DepositUsernameFragment.class, (Provider) depositUsernameFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed map, and it is always empty here, so dispatch
      // relies only on the class keys above. A new map and a new injector are built on every call.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Called once from the constructor. The DepositFragment argument is not read here.
     */
    private void initialize(final DepositFragment depositFragment) {
      // Each provider builds a new factory on every get() instead of caching one. It passes this
      // subcomponent along so the nested fragment's subcomponent keeps references to its parent
      // graphs. The anonymous classes read appComponent and protonWalletActivitySubcomponentImpl
      // when get() runs, not when they are created.
      this.depositUsernameFragmentSubcomponentFactoryProvider = new Provider<DepositFragmentsModule_ContributeDepositUsernameFragment.DepositUsernameFragmentSubcomponent.Factory>() {
        @Override
        public DepositFragmentsModule_ContributeDepositUsernameFragment.DepositUsernameFragmentSubcomponent.Factory get() {
          return new DepositUsernameFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl, depositFragmentSubcomponentImpl);
        }
      };
      this.depositAddressFragmentSubcomponentFactoryProvider = new Provider<DepositFragmentsModule_ContributeDepositAddressFragment.DepositAddressFragmentSubcomponent.Factory>() {
        @Override
        public DepositFragmentsModule_ContributeDepositAddressFragment.DepositAddressFragmentSubcomponent.Factory get() {
          return new DepositAddressFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl, depositFragmentSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(DepositFragment depositFragment) {
      injectDepositFragment(depositFragment);
    }

    private DepositFragment injectDepositFragment(DepositFragment instance) {
      // The application's ViewModelFactory is handed to the fragment as an androidx
      // ViewModelProvider.Factory.
      DepositFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      // The injector handed to DepositFragment is built at injection time from the map above.
      // Nested DepositUsernameFragment and DepositAddressFragment instances resolve through it, so
      // removing either entry from the map leaves that inner fragment without an injector.
      DepositFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Prefs and Proton both come from application-level providers. Each call to get() asks the
      // provider again when the fragment is injected.
      DepositFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      DepositFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for DepositFragment.DepositUsernameFragment. It keeps references to the
   * application, activity and DepositFragment graphs, but injection reads only the application
   * graph.
   */
  private static final class DepositUsernameFragmentSubcomponentImpl implements DepositFragmentsModule_ContributeDepositUsernameFragment.DepositUsernameFragmentSubcomponent {
    private final DepositUsernameFragmentSubcomponentImpl depositUsernameFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final DepositFragmentSubcomponentImpl depositFragmentSubcomponentImpl;

    private DepositUsernameFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        DepositFragmentSubcomponentImpl depositFragmentSubcomponentImpl,
        DepositFragment.DepositUsernameFragment depositUsernameFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
      this.depositFragmentSubcomponentImpl = depositFragmentSubcomponentImpl;


    }

    @Override
    public void inject(DepositFragment.DepositUsernameFragment depositUsernameFragment) {
      injectDepositUsernameFragment(depositUsernameFragment);
    }

    private DepositFragment.DepositUsernameFragment injectDepositUsernameFragment(DepositFragment.DepositUsernameFragment instance) {
      // Only Proton is injected into this fragment. It receives no ViewModel factory, Prefs or
      // child injector of its own.
      DepositFragment_DepositUsernameFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for DepositFragment.DepositAddressFragment, built the same way as the username
   * subcomponent. It also draws its single binding from the application graph.
   */
  private static final class DepositAddressFragmentSubcomponentImpl implements DepositFragmentsModule_ContributeDepositAddressFragment.DepositAddressFragmentSubcomponent {
    private final DepositAddressFragmentSubcomponentImpl depositAddressFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final DepositFragmentSubcomponentImpl depositFragmentSubcomponentImpl;

    private DepositAddressFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        DepositFragmentSubcomponentImpl depositFragmentSubcomponentImpl,
        DepositFragment.DepositAddressFragment depositAddressFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
      this.depositFragmentSubcomponentImpl = depositFragmentSubcomponentImpl;


    }

    @Override
    public void inject(DepositFragment.DepositAddressFragment depositAddressFragment) {
      injectDepositAddressFragment(depositAddressFragment);
    }

    private DepositFragment.DepositAddressFragment injectDepositAddressFragment(DepositFragment.DepositAddressFragment instance) {
      // Only Proton is injected into this fragment, taken from the application-level provider.
      DepositFragment_DepositAddressFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

}
