package com.gardaren.protonwallet.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.common.collect.ImmutableMap;
import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.ProtonWalletApp;
import com.gardaren.protonwallet.ProtonWalletApp_MembersInjector;
import com.gardaren.protonwallet.api.ProtonKYCService;
import com.gardaren.protonwallet.api.ProtonSwapOTCService;
import com.gardaren.protonwallet.api.ProtonSwapService;
import com.gardaren.protonwallet.api.ProtonUserService;
import com.gardaren.protonwallet.common.AppExecutors;
import com.gardaren.protonwallet.common.AppExecutors_Factory;
import com.gardaren.protonwallet.common.Prefs;
import com.gardaren.protonwallet.db.AccountDepositAddressDao;
import com.gardaren.protonwallet.db.ProtonWalletDb;
import com.gardaren.protonwallet.db.SessionDao;
import com.gardaren.protonwallet.repository.AccountRepository;
import com.gardaren.protonwallet.repository.AccountRepository_Factory;
import com.gardaren.protonwallet.repository.KYCRepository;
import com.gardaren.protonwallet.repository.KYCRepository_Factory;
import com.gardaren.protonwallet.repository.SwapRepository;
import com.gardaren.protonwallet.repository.SwapRepository_Factory;
import com.gardaren.protonwallet.ui.ProtonWalletActivity;
import com.gardaren.protonwallet.viewmodel.AccountViewModel;
import com.gardaren.protonwallet.viewmodel.AccountViewModel_Factory;
import com.gardaren.protonwallet.viewmodel.KYCViewModel;
import com.gardaren.protonwallet.viewmodel.KYCViewModel_Factory;
import com.gardaren.protonwallet.viewmodel.SwapViewModel;
import com.gardaren.protonwallet.viewmodel.SwapViewModel_Factory;
import com.gardaren.protonwallet.viewmodel.ViewModelFactory;
import com.gardaren.protonwallet.viewmodel.ViewModelFactory_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Wires the app's object graph: it owns one provider per binding and hands them to the application
 * and to per-activity subcomponents. Providers wrapped in DoubleCheck yield one shared instance
 * per component; the rest build a new object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent;

  private Provider<ActivityModule_ContributeProtonWalletActivity.ProtonWalletActivitySubcomponent.Factory> protonWalletActivitySubcomponentFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<Prefs> providePrefsProvider;

  private Provider<Proton> provideProtonProvider;

  private Provider<ProtonUserService> provideProtonUserServiceProvider;

  private Provider<ProtonWalletDb> provideDbProvider;

  private Provider<SessionDao> provideSessionDaoProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<AccountViewModel> accountViewModelProvider;

  private Provider<ProtonKYCService> provideProtonKYCServiceProvider;

  private Provider<KYCRepository> kYCRepositoryProvider;

  private Provider<KYCViewModel> kYCViewModelProvider;

  private Provider<ProtonSwapService> provideProtonSwapServiceProvider;

  private Provider<ProtonSwapOTCService> provideProtonSwapOTCServiceProvider;

  private Provider<AccountDepositAddressDao> provideAccountDepositAddressDaoProvider;

  private Provider<SwapRepository> swapRepositoryProvider;

  private Provider<SwapViewModel> swapViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<PlacesClient> providePlacesClientProvider;

  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    // Keeps a reference to itself so subcomponent factories can reach the parent's providers. It
    // must be set before initialize(), which captures appComponent in the activity factory
    // provider.
    this.appComponent = this;
    initialize(appModuleParam, applicationParam);
  }

  /**
   * The only way to create the component; the constructor is private.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Only ProtonWalletActivity gets an injector factory here, so any other class passed to the
   * dispatching injector has no entry and injection fails for it.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The raw Provider cast widens the activity-specific factory type to the map's value type.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(ProtonWalletActivity.class, (Provider) protonWalletActivitySubcomponentFactoryProvider);
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second map is empty, so no injector factories are keyed by class name. A new dispatching
    // injector is built on every call.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Assignment order matters: each create() call reads the current value of the provider fields it
   * receives. A provider used before its own line would be passed as null.
   */
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // Not wrapped in DoubleCheck, so every get() returns a new factory bound to this component.
    this.protonWalletActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeProtonWalletActivity.ProtonWalletActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeProtonWalletActivity.ProtonWalletActivitySubcomponent.Factory get() {
        return new ProtonWalletActivitySubcomponentFactory(appComponent);
      }
    };
    // Wraps the Application from the builder as-is; it is the root every module binding below
    // depends on.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck makes the binding lazy and single-instance per component, with thread-safe first
    // creation.
    this.providePrefsProvider = DoubleCheck.provider(AppModule_ProvidePrefsFactory.create(appModuleParam, applicationProvider));
    this.provideProtonProvider = DoubleCheck.provider(AppModule_ProvideProtonFactory.create(appModuleParam, applicationProvider));
    this.provideProtonUserServiceProvider = DoubleCheck.provider(AppModule_ProvideProtonUserServiceFactory.create(appModuleParam, applicationProvider));
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, applicationProvider));
    // Must follow provideDbProvider, because the session DAO is obtained from the database
    // binding.
    this.provideSessionDaoProvider = DoubleCheck.provider(AppModule_ProvideSessionDaoFactory.create(appModuleParam, provideDbProvider));
    // The repository is shared app-wide, so all AccountViewModel instances see the same
    // repository.
    this.accountRepositoryProvider = DoubleCheck.provider(AccountRepository_Factory.create(provideProtonUserServiceProvider, provideSessionDaoProvider));
    // Left unscoped on purpose: each get() builds a new AccountViewModel, while its dependencies
    // stay shared.
    this.accountViewModelProvider = AccountViewModel_Factory.create(accountRepositoryProvider, providePrefsProvider, provideProtonProvider);
    this.provideProtonKYCServiceProvider = DoubleCheck.provider(AppModule_ProvideProtonKYCServiceFactory.create(appModuleParam, applicationProvider));
    this.kYCRepositoryProvider = DoubleCheck.provider(KYCRepository_Factory.create(provideProtonKYCServiceProvider));
    this.kYCViewModelProvider = KYCViewModel_Factory.create(accountRepositoryProvider, kYCRepositoryProvider, providePrefsProvider, provideProtonProvider);
    this.provideProtonSwapServiceProvider = DoubleCheck.provider(AppModule_ProvideProtonSwapServiceFactory.create(appModuleParam, applicationProvider));
    this.provideProtonSwapOTCServiceProvider = DoubleCheck.provider(AppModule_ProvideProtonSwapOTCServiceFactory.create(appModuleParam, applicationProvider));
    // Like the session DAO, this needs provideDbProvider to be assigned already.
    this.provideAccountDepositAddressDaoProvider = DoubleCheck.provider(AppModule_ProvideAccountDepositAddressDaoFactory.create(appModuleParam, provideDbProvider));
    // Needs both swap services and the deposit-address DAO, so it comes after all three.
    this.swapRepositoryProvider = DoubleCheck.provider(SwapRepository_Factory.create(provideProtonSwapServiceProvider, provideProtonSwapOTCServiceProvider, provideAccountDepositAddressDaoProvider));
    this.swapViewModelProvider = SwapViewModel_Factory.create(swapRepositoryProvider, provideProtonProvider);
    // Keys are the ViewModel classes and values are their unscoped providers. The 3 is a size hint
    // that matches the three put calls. A new view model needs its own put here.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(AccountViewModel.class, (Provider) accountViewModelProvider).put(KYCViewModel.class, (Provider) kYCViewModelProvider).put(SwapViewModel.class, (Provider) swapViewModelProvider).build();
    // The factory is a single instance but holds providers, not instances, so view models are
    // still created fresh on each request.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    this.providePlacesClientProvider = DoubleCheck.provider(AppModule_ProvidePlacesClientFactory.create(appModuleParam, applicationProvider));
  }

  @Override
  public void inject(ProtonWalletApp protonWalletApp) {
    injectProtonWalletApp(protonWalletApp);
  }

  /**
   * Sets the Android injector first, then prefs and Proton. The get() calls create those
   * singletons on first use if nothing has requested them yet.
   */
  private ProtonWalletApp injectProtonWalletApp(ProtonWalletApp instance) {
    ProtonWalletApp_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    ProtonWalletApp_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
    ProtonWalletApp_MembersInjector.injectProton(instance, provideProtonProvider.get());
    return instance;
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private Builder() {
    }

    @Override
    public Builder application(Application application) {
      // A null application fails here with NullPointerException instead of later during graph
      // setup.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() gets its own AppModule, so module-provided singletons are not shared between
      // components.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  /**
   * Creates a subcomponent for one ProtonWalletActivity instance. It holds the parent so app-wide
   * bindings stay shared.
   */
  private static final class ProtonWalletActivitySubcomponentFactory implements ActivityModule_ContributeProtonWalletActivity.ProtonWalletActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProtonWalletActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeProtonWalletActivity.ProtonWalletActivitySubcomponent create(
        ProtonWalletActivity activity) {
      // Rejects a null activity with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new ProtonWalletActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Per-activity graph holding one factory provider per fragment type. Bindings without scope come
   * from the parent appComponent.
   */
  private static final class ProtonWalletActivitySubcomponentImpl implements ActivityModule_ContributeProtonWalletActivity.ProtonWalletActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl = this;

    private Provider<FragmentModule_ContributeLaunchingFragment.LaunchingFragmentSubcomponent.Factory> launchingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent.Factory> connectionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeAuthorizationsFragment.AuthorizationsFragmentSubcomponent.Factory> authorizationsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeMarketsFragment.MarketsFragmentSubcomponent.Factory> marketsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCreateAccountFragment.CreateChainAccountFragmentSubcomponent.Factory> createChainAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCreateChainLinkAccountFragment.CreateChainLinkAccountFragmentSubcomponent.Factory> createChainLinkAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeImportWithPrivateKeyFragment.ImportWithPrivateKeyFragmentSubcomponent.Factory> importWithPrivateKeyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeImportFromGoogleDriveFragment.ImportFromGoogleDriveFragmentSubcomponent.Factory> importFromGoogleDriveFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributePinFragment.PinFragmentSubcomponent.Factory> pinFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDepositFragment.DepositFragmentSubcomponent.Factory> depositFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory> scanFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeScanAddressFragment.ScanAddressFragmentSubcomponent.Factory> scanAddressFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDAppBrowserFragment.DAppBrowserFragmentSubcomponent.Factory> dAppBrowserFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeWalletFragment.WalletFragmentSubcomponent.Factory> walletFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory> profileSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeChangePasswordVerifyFragment.ChangePasswordVerifyFragmentSubcomponent.Factory> changePasswordVerifyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeLoginVerifyFragment.LoginVerifyFragmentSubcomponent.Factory> loginVerifyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeResetPasswordRequestFragment.ResetPasswordRequestFragmentSubcomponent.Factory> resetPasswordRequestFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSignUpFragment.SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSignUpVerifyFragment.SignUpVerifyFragmentSubcomponent.Factory> signUpVerifyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDepositStatusesFragment.DepositStatusesFragmentSubcomponent.Factory> depositStatusesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDepositsFragment.DepositsFragmentSubcomponent.Factory> depositsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeWithdrawStatusesFragment.WithdrawStatusesFragmentSubcomponent.Factory> withdrawStatusesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeWithdrawAmountFragment.WithdrawAmountFragmentSubcomponent.Factory> withdrawAmountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeWithdrawAddressFragment.WithdrawAddressFragmentSubcomponent.Factory> withdrawAddressFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeWithdrawConfirmFragment.WithdrawConfirmFragmentSubcomponent.Factory> withdrawConfirmFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSwapConfirmFragment.SwapConfirmFragmentSubcomponent.Factory> swapConfirmFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSwapFragment.SwapFragmentSubcomponent.Factory> swapFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSendTokenAmountFragment.SendTokenAmountFragmentSubcomponent.Factory> sendTokenAmountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSendTokenConfirmFragment.SendTokenConfirmFragmentSubcomponent.Factory> sendTokenConfirmFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSendTokenToFragment.SendTokenToFragmentSubcomponent.Factory> sendTokenToFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeTokenFragment.TokenFragmentSubcomponent.Factory> tokenFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeBackupPrivateKeyWarningFragment.BackupPrivateKeyWarningFragmentSubcomponent.Factory> backupPrivateKeyWarningFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeBackupPrivateKeyPasswordFragment.BackupPrivateKeyPasswordFragmentSubcomponent.Factory> backupPrivateKeyPasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeBackupPrivateKeyFragment.BackupPrivateKeyFragmentSubcomponent.Factory> backupPrivateKeyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeVerifyAccountStartFragment.VerifyAccountStartFragmentSubcomponent.Factory> verifyAccountStartFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeVerifyAccountCountryFragment.VerifyAccountCountryFragmentSubcomponent.Factory> verifyAccountCountryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeVerifyAccountPersonalInfoFragment.VerifyAccountPersonalInfoFragmentSubcomponent.Factory> verifyAccountPersonalInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeVerifyAccountSearchAddressFragment.VerifyAccountSearchAddressFragmentSubcomponent.Factory> verifyAccountSearchAddressFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeVerifyAccountAddressFragment.VerifyAccountAddressFragmentSubcomponent.Factory> verifyAccountAddressFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeVerifyAccountPublicNameFragment.VerifyAccountPublicNameFragmentSubcomponent.Factory> verifyAccountPublicNameFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCreatePublicNameFragment.CreateChainPublicNameFragmentSubcomponent.Factory> createChainPublicNameFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCreatePinFragment.CreatePinFragmentSubcomponent.Factory> createPinFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeImportChainAccountFragment.ImportChainAccountFragmentSubcomponent.Factory> importChainAccountFragmentSubcomponentFactoryProvider;

    private ProtonWalletActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivity activity) {
      // The parent must be stored before initialize(), because the fragment factory providers set
      // up there refer to it.
      this.appComponent = appComponent;

      initialize(activity);

    }

  }
}
