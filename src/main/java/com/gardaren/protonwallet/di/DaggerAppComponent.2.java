package com.gardaren.protonwallet.di;

import com.google.common.collect.ImmutableMap;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. Activity-level bindings live here, and the activity
 * subcomponent reaches back to them through the appComponent reference.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self reference kept as a field so that generated code reaches root bindings through one name,
   * as the activity entry in the dispatch map does.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent created for ProtonWalletActivity. It holds one provider per fragment subcomponent
   * factory and exposes them to dagger.android through a class-keyed dispatching injector.
   * Fragments hosted by this activity are injected only through the entries registered in this
   * subcomponent.
   */
  private static final class ProtonWalletActivitySubcomponentImpl implements ActivityModule_ContributeProtonWalletActivity.ProtonWalletActivitySubcomponent {
    /**
     * Each provider yields a factory that builds a short-lived subcomponent for one fragment
     * instance. Adding a fragment needs both a field like this and a matching put in the dispatch
     * map below.
     */
    private Provider<FragmentModule_ContributeAuthorizationsFragment.AuthorizationsFragmentSubcomponent.Factory> authorizationsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeBackupPrivateKeyFragment.BackupPrivateKeyFragmentSubcomponent.Factory> backupPrivateKeyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeBackupPrivateKeyPasswordFragment.BackupPrivateKeyPasswordFragmentSubcomponent.Factory> backupPrivateKeyPasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeBackupPrivateKeyWarningFragment.BackupPrivateKeyWarningFragmentSubcomponent.Factory> backupPrivateKeyWarningFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeChangePasswordVerifyFragment.ChangePasswordVerifyFragmentSubcomponent.Factory> changePasswordVerifyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent.Factory> connectionsFragmentSubcomponentFactoryProvider;

    /**
     * The module method name says CreateAccount while the subcomponent and fragment say
     * CreateChainAccount, so search by the fragment class, not the module method, when tracing
     * this binding.
     */
    private Provider<FragmentModule_ContributeCreateAccountFragment.CreateChainAccountFragmentSubcomponent.Factory> createChainAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCreateChainLinkAccountFragment.CreateChainLinkAccountFragmentSubcomponent.Factory> createChainLinkAccountFragmentSubcomponentFactoryProvider;

    /**
     * As above, the module method says CreatePublicName while the fragment is
     * CreateChainPublicNameFragment.
     */
    private Provider<FragmentModule_ContributeCreatePublicNameFragment.CreateChainPublicNameFragmentSubcomponent.Factory> createChainPublicNameFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCreatePinFragment.CreatePinFragmentSubcomponent.Factory> createPinFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDAppBrowserFragment.DAppBrowserFragmentSubcomponent.Factory> dAppBrowserFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDepositFragment.DepositFragmentSubcomponent.Factory> depositFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDepositStatusesFragment.DepositStatusesFragmentSubcomponent.Factory> depositStatusesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDepositsFragment.DepositsFragmentSubcomponent.Factory> depositsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeImportChainAccountFragment.ImportChainAccountFragmentSubcomponent.Factory> importChainAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeImportFromGoogleDriveFragment.ImportFromGoogleDriveFragmentSubcomponent.Factory> importFromGoogleDriveFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeImportWithPrivateKeyFragment.ImportWithPrivateKeyFragmentSubcomponent.Factory> importWithPrivateKeyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeLaunchingFragment.LaunchingFragmentSubcomponent.Factory> launchingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeLoginVerifyFragment.LoginVerifyFragmentSubcomponent.Factory> loginVerifyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeMarketsFragment.MarketsFragmentSubcomponent.Factory> marketsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributePinFragment.PinFragmentSubcomponent.Factory> pinFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory> profileSettingsFragmentSubcomponentFactoryProvider;

    // Routes each injectable activity and fragment class to its subcomponent factory provider.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 51 is one activity plus 50 fragments. It only pre-sizes the builder,
      // so a wrong count costs a resize rather than an error. A class put twice makes build()
      // throw IllegalArgumentException, so each injectable class may appear once. ImmutableMap
      // rejects null values, so every provider field read here must already be assigned when this
      // runs, or the call throws NullPointerException. The raw Provider casts let each differently
      // typed subcomponent factory provider enter one map of Provider<AndroidInjector.Factory<?>>;
      // generics are erased, so nothing is checked at runtime.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(51).put(ProtonWalletActivity.class, ((Provider) appComponent.protonWalletActivitySubcomponentFactoryProvider)).put(LaunchingFragment.class, ((Provider) launchingFragmentSubcomponentFactoryProvider)).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentFactoryProvider)).put(SignUpFragment.class, ((Provider) signUpFragmentSubcomponentFactoryProvider)).put(SignUpVerifyFragment.class, ((Provider) signUpVerifyFragmentSubcomponentFactoryProvider)).put(LoginFragment.class, ((Provider) loginFragmentSubcomponentFactoryProvider)).put(LoginVerifyFragment.class, ((Provider) loginVerifyFragmentSubcomponentFactoryProvider)).put(CreatePinFragment.class, ((Provider) createPinFragmentSubcomponentFactoryProvider)).put(PinFragment.class, ((Provider) pinFragmentSubcomponentFactoryProvider)).put(CreateChainPublicNameFragment.class, ((Provider) createChainPublicNameFragmentSubcomponentFactoryProvider)).put(CreateChainAccountFragment.class, ((Provider) createChainAccountFragmentSubcomponentFactoryProvider)).put(CreateChainLinkAccountFragment.class, ((Provider) createChainLinkAccountFragmentSubcomponentFactoryProvider)).put(ImportChainAccountFragment.class, ((Provider) importChainAccountFragmentSubcomponentFactoryProvider)).put(ImportWithPrivateKeyFragment.class, ((Provider) importWithPrivateKeyFragmentSubcomponentFactoryProvider)).put(ImportFromGoogleDriveFragment.class, ((Provider) importFromGoogleDriveFragmentSubcomponentFactoryProvider)).put(DashboardFragment.class, ((Provider) dashboardFragmentSubcomponentFactoryProvider)).put(WalletFragment.class, ((Provider) walletFragmentSubcomponentFactoryProvider)).put(SwapFragment.class, ((Provider) swapFragmentSubcomponentFactoryProvider)).put(SwapConfirmFragment.class, ((Provider) swapConfirmFragmentSubcomponentFactoryProvider)).put(DepositsFragment.class, ((Provider) depositsFragmentSubcomponentFactoryProvider)).put(DepositFragment.class, ((Provider) depositFragmentSubcomponentFactoryProvider)).put(DepositStatusesFragment.class, ((Provider) depositStatusesFragmentSubcomponentFactoryProvider)).put(WithdrawAmountFragment.class, ((Provider) withdrawAmountFragmentSubcomponentFactoryProvider)).put(WithdrawStatusesFragment.class, ((Provider) withdrawStatusesFragmentSubcomponentFactoryProvider)).put(WithdrawAddressFragment.class, ((Provider) withdrawAddressFragmentSubcomponentFactoryProvider)).put(WithdrawConfirmFragment.class, ((Provider) withdrawConfirmFragmentSubcomponentFactoryProvider)).put(TokenFragment.class, ((Provider) tokenFragmentSubcomponentFactoryProvider)).put(MarketsFragment.class, ((Provider) marketsFragmentSubcomponentFactoryProvider)).put(SettingsFragment.class, ((Provider) settingsFragmentSubcomponentFactoryProvider)).put(ProfileSettingsFragment.class, ((Provider) profileSettingsFragmentSubcomponentFactoryProvider)).put(BackupPrivateKeyWarningFragment.class, ((Provider) backupPrivateKeyWarningFragmentSubcomponentFactoryProvider)).put(BackupPrivateKeyFragment.class, ((Provider) backupPrivateKeyFragmentSubcomponentFactoryProvider)).put(BackupPrivateKeyPasswordFragment.class, ((Provider) backupPrivateKeyPasswordFragmentSubcomponentFactoryProvider)).put(ChangePasswordFragment.class, ((Provider) changePasswordFragmentSubcomponentFactoryProvider)).put(ChangePasswordVerifyFragment.class, ((Provider) changePasswordVerifyFragmentSubcomponentFactoryProvider)).put(AuthorizationsFragment.class, ((Provider) authorizationsFragmentSubcomponentFactoryProvider)).put(ConnectionsFragment.class, ((Provider) connectionsFragmentSubcomponentFactoryProvider)).put(ResetPasswordRequestFragment.class, ((Provider) resetPasswordRequestFragmentSubcomponentFactoryProvider)).put(ResetPasswordFragment.class, ((Provider) resetPasswordFragmentSubcomponentFactoryProvider)).put(SendTokenToFragment.class, ((Provider) sendTokenToFragmentSubcomponentFactoryProvider)).put(SendTokenAmountFragment.class, ((Provider) sendTokenAmountFragmentSubcomponentFactoryProvider)).put(SendTokenConfirmFragment.class, ((Provider) sendTokenConfirmFragmentSubcomponentFactoryProvider)).put(DAppBrowserFragment.class, ((Provider) dAppBrowserFragmentSubcomponentFactoryProvider)).put(ScanFragment.class, ((Provider) scanFragmentSubcomponentFactoryProvider)).put(VerifyAccountStartFragment.class, ((Provider) verifyAccountStartFragmentSubcomponentFactoryProvider)).put(VerifyAccountCountryFragment.class, ((Provider) verifyAccountCountryFragmentSubcomponentFactoryProvider)).put(VerifyAccountSearchAddressFragment.class, ((Provider) verifyAccountSearchAddressFragmentSubcomponentFactoryProvider)).put(VerifyAccountAddressFragment.class, ((Provider) verifyAccountAddressFragmentSubcomponentFactoryProvider)).put(VerifyAccountPersonalInfoFragment.class, ((Provider) verifyAccountPersonalInfoFragmentSubcomponentFactoryProvider)).put(VerifyAccountPublicNameFragment.class, ((Provider) verifyAccountPublicNameFragmentSubcomponentFactoryProvider)).put(ScanAddressFragment.class, ((Provider) scanAddressFragmentSubcomponentFactoryProvider)).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new injector and a new map are built on every call, so providers are read at call time
      // rather than captured once. The second, empty map leaves the class-keyed map as the only
      // route. Lookup uses the injected instance's concrete class, so a subclass of a listed
      // fragment needs its own entry. A class with no entry makes the injector's inject call throw
      // IllegalArgumentException instead of silently skipping injection.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }
  }
}
