/*
 * Builds the app's dependency graph and injects the application, its single activity and every
 * fragment that declares injected members. Callers go through builder(), which needs the
 * Application and creates one AppModule; the root's initialize() then links every provider in
 * dependency order. The application gets a dispatching injector whose map holds only the
 * activity's subcomponent factory. The activity's own injector maps 51 classes, and four container
 * fragments extend that map with their nested child fragments. Every subcomponent reads the root's
 * scoped providers, so Prefs, Proton, ViewModelFactory and the other singletons are shared by all
 * screens.
 */
package com.gardaren.protonwallet.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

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
import com.gardaren.protonwallet.ui.AuthorizationsFragment;
import com.gardaren.protonwallet.ui.AuthorizationsFragment_MembersInjector;
import com.gardaren.protonwallet.ui.BackupPrivateKeyFragment;
import com.gardaren.protonwallet.ui.BackupPrivateKeyFragment_MembersInjector;
import com.gardaren.protonwallet.ui.BackupPrivateKeyPasswordFragment;
import com.gardaren.protonwallet.ui.BackupPrivateKeyPasswordFragment_MembersInjector;
import com.gardaren.protonwallet.ui.BackupPrivateKeyWarningFragment;
import com.gardaren.protonwallet.ui.ChangePasswordFragment;
import com.gardaren.protonwallet.ui.ChangePasswordFragment_MembersInjector;
import com.gardaren.protonwallet.ui.ChangePasswordVerifyFragment;
import com.gardaren.protonwallet.ui.ChangePasswordVerifyFragment_MembersInjector;
import com.gardaren.protonwallet.ui.ConnectionsFragment;
import com.gardaren.protonwallet.ui.ConnectionsFragment_ConnectionFragment_MembersInjector;
import com.gardaren.protonwallet.ui.ConnectionsFragment_MembersInjector;
import com.gardaren.protonwallet.ui.CreateChainAccountFragment;
import com.gardaren.protonwallet.ui.CreateChainAccountFragment_MembersInjector;
import com.gardaren.protonwallet.ui.CreateChainLinkAccountFragment;
import com.gardaren.protonwallet.ui.CreateChainLinkAccountFragment_MembersInjector;
import com.gardaren.protonwallet.ui.CreateChainPublicNameFragment;
import com.gardaren.protonwallet.ui.CreateChainPublicNameFragment_MembersInjector;
import com.gardaren.protonwallet.ui.CreatePinFragment;
import com.gardaren.protonwallet.ui.CreatePinFragment_MembersInjector;
import com.gardaren.protonwallet.ui.DAppBrowserFragment;
import com.gardaren.protonwallet.ui.DAppBrowserFragment_MembersInjector;
import com.gardaren.protonwallet.ui.DashboardFragment;
import com.gardaren.protonwallet.ui.DashboardFragment_MembersInjector;
import com.gardaren.protonwallet.ui.DepositFragment;
import com.gardaren.protonwallet.ui.DepositFragment_DepositAddressFragment_MembersInjector;
import com.gardaren.protonwallet.ui.DepositFragment_DepositUsernameFragment_MembersInjector;
import com.gardaren.protonwallet.ui.DepositFragment_MembersInjector;
import com.gardaren.protonwallet.ui.DepositStatusesFragment;
import com.gardaren.protonwallet.ui.DepositStatusesFragment_DepositStatusFragment_MembersInjector;
import com.gardaren.protonwallet.ui.DepositStatusesFragment_MembersInjector;
import com.gardaren.protonwallet.ui.DepositsFragment;
import com.gardaren.protonwallet.ui.DepositsFragment_MembersInjector;
import com.gardaren.protonwallet.ui.HomeFragment;
import com.gardaren.protonwallet.ui.HomeFragment_MembersInjector;
import com.gardaren.protonwallet.ui.ImportChainAccountFragment;
import com.gardaren.protonwallet.ui.ImportChainAccountFragment_MembersInjector;
import com.gardaren.protonwallet.ui.ImportFromGoogleDriveFragment;
import com.gardaren.protonwallet.ui.ImportFromGoogleDriveFragment_MembersInjector;
import com.gardaren.protonwallet.ui.ImportWithPrivateKeyFragment;
import com.gardaren.protonwallet.ui.ImportWithPrivateKeyFragment_MembersInjector;
import com.gardaren.protonwallet.ui.LaunchingFragment;
import com.gardaren.protonwallet.ui.LaunchingFragment_MembersInjector;
import com.gardaren.protonwallet.ui.LoginFragment;
import com.gardaren.protonwallet.ui.LoginFragment_MembersInjector;
import com.gardaren.protonwallet.ui.LoginVerifyFragment;
import com.gardaren.protonwallet.ui.LoginVerifyFragment_MembersInjector;
import com.gardaren.protonwallet.ui.MarketsFragment;
import com.gardaren.protonwallet.ui.PinFragment;
import com.gardaren.protonwallet.ui.PinFragment_MembersInjector;
import com.gardaren.protonwallet.ui.ProfileSettingsFragment;
import com.gardaren.protonwallet.ui.ProfileSettingsFragment_MembersInjector;
import com.gardaren.protonwallet.ui.ProtonWalletActivity;
import com.gardaren.protonwallet.ui.ProtonWalletActivity_MembersInjector;
import com.gardaren.protonwallet.ui.ResetPasswordFragment;
import com.gardaren.protonwallet.ui.ResetPasswordFragment_MembersInjector;
import com.gardaren.protonwallet.ui.ResetPasswordRequestFragment;
import com.gardaren.protonwallet.ui.ResetPasswordRequestFragment_MembersInjector;
import com.gardaren.protonwallet.ui.ScanAddressFragment;
import com.gardaren.protonwallet.ui.ScanFragment;
import com.gardaren.protonwallet.ui.SendTokenAmountFragment;
import com.gardaren.protonwallet.ui.SendTokenAmountFragment_MembersInjector;
import com.gardaren.protonwallet.ui.SendTokenConfirmFragment;
import com.gardaren.protonwallet.ui.SendTokenConfirmFragment_MembersInjector;
import com.gardaren.protonwallet.ui.SendTokenToFragment;
import com.gardaren.protonwallet.ui.SendTokenToFragment_MembersInjector;
import com.gardaren.protonwallet.ui.SettingsFragment;
import com.gardaren.protonwallet.ui.SignUpFragment;
import com.gardaren.protonwallet.ui.SignUpFragment_MembersInjector;
import com.gardaren.protonwallet.ui.SignUpVerifyFragment;
import com.gardaren.protonwallet.ui.SignUpVerifyFragment_MembersInjector;
import com.gardaren.protonwallet.ui.SwapConfirmFragment;
import com.gardaren.protonwallet.ui.SwapConfirmFragment_MembersInjector;
import com.gardaren.protonwallet.ui.SwapFragment;
import com.gardaren.protonwallet.ui.SwapFragment_MembersInjector;
import com.gardaren.protonwallet.ui.TokenFragment;
import com.gardaren.protonwallet.ui.TokenFragment_MembersInjector;
import com.gardaren.protonwallet.ui.VerifyAccountAddressFragment;
import com.gardaren.protonwallet.ui.VerifyAccountAddressFragment_MembersInjector;
import com.gardaren.protonwallet.ui.VerifyAccountCountryFragment;
import com.gardaren.protonwallet.ui.VerifyAccountCountryFragment_MembersInjector;
import com.gardaren.protonwallet.ui.VerifyAccountPersonalInfoFragment;
import com.gardaren.protonwallet.ui.VerifyAccountPublicNameFragment;
import com.gardaren.protonwallet.ui.VerifyAccountPublicNameFragment_MembersInjector;
import com.gardaren.protonwallet.ui.VerifyAccountSearchAddressFragment;
import com.gardaren.protonwallet.ui.VerifyAccountSearchAddressFragment_MembersInjector;
import com.gardaren.protonwallet.ui.VerifyAccountStartFragment;
import com.gardaren.protonwallet.ui.WalletFragment;
import com.gardaren.protonwallet.ui.WithdrawAddressFragment;
import com.gardaren.protonwallet.ui.WithdrawAddressFragment_MembersInjector;
import com.gardaren.protonwallet.ui.WithdrawAmountFragment;
import com.gardaren.protonwallet.ui.WithdrawAmountFragment_MembersInjector;
import com.gardaren.protonwallet.ui.WithdrawConfirmFragment;
import com.gardaren.protonwallet.ui.WithdrawConfirmFragment_MembersInjector;
import com.gardaren.protonwallet.ui.WithdrawStatusesFragment;
import com.gardaren.protonwallet.ui.WithdrawStatusesFragment_MembersInjector;
import com.gardaren.protonwallet.ui.WithdrawStatusesFragment_WithdrawStatusFragment_MembersInjector;
import com.gardaren.protonwallet.viewmodel.AccountViewModel;
import com.gardaren.protonwallet.viewmodel.AccountViewModel_Factory;
import com.gardaren.protonwallet.viewmodel.KYCViewModel;
import com.gardaren.protonwallet.viewmodel.KYCViewModel_Factory;
import com.gardaren.protonwallet.viewmodel.SwapViewModel;
import com.gardaren.protonwallet.viewmodel.SwapViewModel_Factory;
import com.gardaren.protonwallet.viewmodel.ViewModelFactory;
import com.gardaren.protonwallet.viewmodel.ViewModelFactory_Factory;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.common.collect.ImmutableMap;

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
 *
 * The raw Provider casts in the injector map produce unchecked and rawtypes warnings, which this
 * annotation silences.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Points at this root itself. Every subcomponent and factory receives it, so nested classes at
  // any depth reach the root's providers through this one reference. It is assigned first in the
  // constructor, so it is already set whenever a provider built in initialize() reads it.
  private final DaggerAppComponent appComponent;

  // Not memoized: each get() builds a new ProtonWalletActivitySubcomponentFactory bound to this
  // root. It is the only entry in the application-level injector map, and every deeper map repeats
  // it as its first entry, so the activity stays reachable from any level of injector.
  private Provider<ActivityModule_ContributeProtonWalletActivity.ProtonWalletActivitySubcomponent.Factory> protonWalletActivitySubcomponentFactoryProvider;

  // Wraps the Application passed to the builder, and each get() hands back that same object. Every
  // AppModule binding wired in initialize() that takes a provider argument receives this one,
  // except the two DAO bindings, which take the database provider instead.
  private Provider<Application> applicationProvider;

  // Scoped Prefs binding. The application, the activity and many fragments receive it, and so do
  // the AccountViewModel and KYCViewModel factories, so all of them read and write the same Prefs
  // object for the life of this component.
  private Provider<Prefs> providePrefsProvider;

  // Scoped Proton binding shared by the application, most fragments and all three view model
  // factories. Nothing creates the Proton object until the first get() on this field.
  private Provider<Proton> provideProtonProvider;

  // Scoped user service. In this graph its only consumer is AccountRepository, which takes it as a
  // provider together with the session DAO.
  private Provider<ProtonUserService> provideProtonUserServiceProvider;

  // Database binding. It is built once, and both DAO bindings draw from it, so the session DAO and
  // the deposit address DAO come from the same ProtonWalletDb.
  private Provider<ProtonWalletDb> provideDbProvider;

  // DAO taken from the single database. Its only consumer here is AccountRepository.
  private Provider<SessionDao> provideSessionDaoProvider;

  // Scoped, so the AccountViewModel and KYCViewModel factories both receive the same repository
  // object even though the view models built from them are not cached by this component.
  private Provider<AccountRepository> accountRepositoryProvider;

  // Unscoped factory: each get() returns a new AccountViewModel built from the shared repository,
  // Prefs and Proton. It is reached only through the view model map.
  private Provider<AccountViewModel> accountViewModelProvider;

  // Scoped KYC service whose only consumer in this graph is KYCRepository.
  private Provider<ProtonKYCService> provideProtonKYCServiceProvider;

  // Shared KYCRepository wrapping the KYC service. Only the KYCViewModel factory depends on it.
  private Provider<KYCRepository> kYCRepositoryProvider;

  // Unscoped: each get() builds a new KYCViewModel from both repositories plus Prefs and Proton,
  // so it depends on the account side as well as the KYC side of the graph.
  private Provider<KYCViewModel> kYCViewModelProvider;

  // Scoped swap service. It is one of the three inputs of SwapRepository.
  private Provider<ProtonSwapService> provideProtonSwapServiceProvider;

  // Scoped OTC swap service, the second input of SwapRepository.
  private Provider<ProtonSwapOTCService> provideProtonSwapOTCServiceProvider;

  // DAO from the same database as SessionDao. It is the third input of SwapRepository.
  private Provider<AccountDepositAddressDao> provideAccountDepositAddressDaoProvider;

  // Shared SwapRepository combining both swap services and the deposit address DAO.
  private Provider<SwapRepository> swapRepositoryProvider;

  // Unscoped: each get() returns a new SwapViewModel built from the shared SwapRepository and
  // Proton.
  private Provider<SwapViewModel> swapViewModelProvider;

  // Map from view model class to that view model's provider. Its get() yields providers, not view
  // models, so a ViewModel is created only when one of those inner providers is called.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // One ViewModelFactory for the whole component, built from the view model map. Every fragment
  // that takes a view model factory receives this same object.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // AppExecutors has no dependencies here. The wrapped factory is shared by the nine fragments
  // that receive an executor set.
  private Provider<AppExecutors> appExecutorsProvider;

  // Scoped PlacesClient from AppModule. Only the two address screens, VerifyAccountAddressFragment
  // and VerifyAccountSearchAddressFragment, receive it.
  private Provider<PlacesClient> providePlacesClientProvider;

  // Private, so the only way in is builder().build(), which has already checked the Application.
  // All wiring happens once in initialize(); after the constructor returns, the provider fields
  // are not reassigned.
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    this.appComponent = this;
    initialize(appModuleParam, applicationParam);
  }

  // Entry point for the app: call application(...) and then build(). Calling build() without an
  // Application fails instead of producing a half-wired graph.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // The root's dispatching map has a single entry, ProtonWalletActivity. Fragment classes are not
  // keys here; they are served by the activity subcomponent's larger map, so a fragment handed to
  // the application's injector finds no factory.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The activity factory is stored as a generic injector factory. The key class and the
    // factory's target class must agree, because the dispatcher picks the factory by the runtime
    // class of the instance being injected.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(ProtonWalletActivity.class, (Provider) protonWalletActivitySubcomponentFactoryProvider);
  }

  // Builds a new DispatchingAndroidInjector on every call, backed by a freshly built map. The
  // second, empty map means no factories are registered under string class names; lookups go by
  // Class keys only.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Assigns every root provider in dependency order. Each create() call receives the provider
  // fields as they are at that moment, so a provider must be assigned before any later line passes
  // it on. Moving the session DAO line above the database line, for example, would hand that
  // factory a null provider.
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // Not memoized: each get() makes a new factory bound to this root, and that factory's create()
    // builds a new activity subcomponent for the activity it is given.
    this.protonWalletActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeProtonWalletActivity.ProtonWalletActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeProtonWalletActivity.ProtonWalletActivitySubcomponent.Factory get() {
        // Uses the appComponent field rather than a captured parameter. The field was set in the
        // constructor before initialize() ran.
        return new ProtonWalletActivitySubcomponentFactory(appComponent);
      }
    };
    // The builder already rejected a null Application, so this wrapper holds a real instance.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Nothing in AppModule runs yet. The wrapped factory is first called on the first get(), and
    // later calls reuse that first result.
    this.providePrefsProvider = DoubleCheck.provider(AppModule_ProvidePrefsFactory.create(appModuleParam, applicationProvider));
    // injectProtonWalletApp calls get() on this provider. If the application is injected first,
    // that call is where the Proton instance is created.
    this.provideProtonProvider = DoubleCheck.provider(AppModule_ProvideProtonFactory.create(appModuleParam, applicationProvider));
    this.provideProtonUserServiceProvider = DoubleCheck.provider(AppModule_ProvideProtonUserServiceFactory.create(appModuleParam, applicationProvider));
    // The database comes before the two DAO lines because both read provideDbProvider as they are
    // wired.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, applicationProvider));
    // Takes the database provider, not the database, so opening the database is still deferred
    // until a DAO is first requested.
    this.provideSessionDaoProvider = DoubleCheck.provider(AppModule_ProvideSessionDaoFactory.create(appModuleParam, provideDbProvider));
    // Needs the user service and session DAO providers, both assigned just above. The repository
    // therefore pulls the database only when it is itself first built.
    this.accountRepositoryProvider = DoubleCheck.provider(AccountRepository_Factory.create(provideProtonUserServiceProvider, provideSessionDaoProvider));
    // Left unwrapped, so each get() returns a new AccountViewModel. This component keeps no view
    // model instances.
    this.accountViewModelProvider = AccountViewModel_Factory.create(accountRepositoryProvider, providePrefsProvider, provideProtonProvider);
    // KYC wiring starts here. It has no dependency on the account providers, so its position only
    // has to precede the KYC repository line.
    this.provideProtonKYCServiceProvider = DoubleCheck.provider(AppModule_ProvideProtonKYCServiceFactory.create(appModuleParam, applicationProvider));
    this.kYCRepositoryProvider = DoubleCheck.provider(KYCRepository_Factory.create(provideProtonKYCServiceProvider));
    // Reuses accountRepositoryProvider from above, so a KYCViewModel and an AccountViewModel share
    // one repository.
    this.kYCViewModelProvider = KYCViewModel_Factory.create(accountRepositoryProvider, kYCRepositoryProvider, providePrefsProvider, provideProtonProvider);
    this.provideProtonSwapServiceProvider = DoubleCheck.provider(AppModule_ProvideProtonSwapServiceFactory.create(appModuleParam, applicationProvider));
    // The OTC service is wired before SwapRepository, which reads it along with the other swap
    // service and the deposit address DAO.
    this.provideProtonSwapOTCServiceProvider = DoubleCheck.provider(AppModule_ProvideProtonSwapOTCServiceFactory.create(appModuleParam, applicationProvider));
    // Second DAO from the same database provider as the session DAO.
    this.provideAccountDepositAddressDaoProvider = DoubleCheck.provider(AppModule_ProvideAccountDepositAddressDaoFactory.create(appModuleParam, provideDbProvider));
    // All three inputs are scoped, so a SwapRepository built later still sees the same services
    // and DAO as any other consumer.
    this.swapRepositoryProvider = DoubleCheck.provider(SwapRepository_Factory.create(provideProtonSwapServiceProvider, provideProtonSwapOTCServiceProvider, provideAccountDepositAddressDaoProvider));
    // Like the other two view model providers, this one stays unscoped.
    this.swapViewModelProvider = SwapViewModel_Factory.create(swapRepositoryProvider, provideProtonProvider);
    // Three entries, and 3 is only a capacity hint. The raw casts widen each specific view model
    // provider to Provider<ViewModel>. Adding a view model means wiring its provider above and
    // adding a put() here before build().
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(AccountViewModel.class, (Provider) accountViewModelProvider).put(KYCViewModel.class, (Provider) kYCViewModelProvider).put(SwapViewModel.class, (Provider) swapViewModelProvider).build();
    // Wired after the map because its factory receives the map provider as it stands at this
    // point.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Takes no inputs, so its position in initialize() is free.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // Last root binding. Like the others it stays unbuilt until first requested, here by an
    // address screen's injection.
    this.providePlacesClientProvider = DoubleCheck.provider(AppModule_ProvidePlacesClientFactory.create(appModuleParam, applicationProvider));
  }

  // Called with the application instance; it delegates to the member-injection routine below.
  @Override
  public void inject(ProtonWalletApp protonWalletApp) {
    injectProtonWalletApp(protonWalletApp);
  }

  // Sets three members in a fixed order: the dispatching injector first, then Prefs, then Proton.
  // The two get() calls may create those singletons on the spot. Returns the same instance it was
  // given.
  private ProtonWalletApp injectProtonWalletApp(ProtonWalletApp instance) {
    // A fresh DispatchingAndroidInjector is built for this call, and it knows only
    // ProtonWalletActivity.
    ProtonWalletApp_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    ProtonWalletApp_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
    // After this line, later fragment injections that ask for Proton receive this same object from
    // the scoped provider.
    ProtonWalletApp_MembersInjector.injectProton(instance, provideProtonProvider.get());
    return instance;
  }

  // Collects the one required input, the Application. The AppModule is not supplied by callers;
  // build() creates a new one.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Null until application(...) is called; build() checks it.
     */
    private Application application;

    private Builder() {
    }

    /**
     * Rejects null immediately with a NullPointerException, so a bad argument fails here rather
     * than at build(). A second call replaces the stored value.
     */
    @Override
    public DaggerAppComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() returns a separate graph with its own singletons, so two components would not
      // share Prefs, Proton or the database.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  // Handed out by the root's activity factory provider. It keeps the root so every activity
  // subcomponent it makes reads the same singletons.
  private static final class ProtonWalletActivitySubcomponentFactory
      implements ActivityModule_ContributeProtonWalletActivity
          .ProtonWalletActivitySubcomponent.Factory {
    /**
     * The only state of this factory. Every subcomponent it creates receives this root.
     */
    private final DaggerAppComponent appComponent;

    private ProtonWalletActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null activity throws NullPointerException. Otherwise each call makes a new subcomponent,
     * so each activity instance gets its own set of fragment factory providers.
     */
    @Override
    public ActivityModule_ContributeProtonWalletActivity.ProtonWalletActivitySubcomponent create(
        ProtonWalletActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProtonWalletActivitySubcomponentImpl(appComponent, instance);
    }
  }

  // Per-activity graph: it holds one provider per injectable fragment and builds the activity's
  // dispatching injector from them. Fragment subcomponents receive both this object and the root,
  // and the container fragments read this object's provider fields directly when they build their
  // own maps.
  private static final class ProtonWalletActivitySubcomponentImpl implements ActivityModule_ContributeProtonWalletActivity.ProtonWalletActivitySubcomponent {
    /**
     * Root graph. It supplies all singletons and also the activity factory provider that opens
     * this class's map.
     */
    private final DaggerAppComponent appComponent;

    /**
     * This same object, kept in a field so the anonymous providers in initialize() can pass it to
     * each fragment factory.
     */
    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl = this;

    /**
     * One field per fragment class, 50 in all, each filled by initialize(). Besides this class's
     * own map, the nested-map builders of the connections, withdraw statuses, deposit statuses and
     * deposit subcomponents read these fields directly, so removing one means editing all five
     * maps.
     */
    private Provider<FragmentModule_ContributeLaunchingFragment.LaunchingFragmentSubcomponent.Factory>
        launchingFragmentSubcomponentFactoryProvider;

    /**
     * Its factory leads to a subcomponent with its own child provider for
     * ConnectionsFragment.ConnectionFragment.
     */
    private Provider<FragmentModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent.Factory> connectionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeAuthorizationsFragment.AuthorizationsFragmentSubcomponent.Factory> authorizationsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeMarketsFragment.MarketsFragmentSubcomponent.Factory> marketsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCreateAccountFragment.CreateChainAccountFragmentSubcomponent.Factory> createChainAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCreateChainLinkAccountFragment.CreateChainLinkAccountFragmentSubcomponent.Factory> createChainLinkAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeImportWithPrivateKeyFragment.ImportWithPrivateKeyFragmentSubcomponent.Factory> importWithPrivateKeyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeImportFromGoogleDriveFragment.ImportFromGoogleDriveFragmentSubcomponent.Factory> importFromGoogleDriveFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributePinFragment.PinFragmentSubcomponent.Factory> pinFragmentSubcomponentFactoryProvider;

    /**
     * Its factory leads to a subcomponent that adds two child providers, one for
     * DepositAddressFragment and one for DepositUsernameFragment.
     */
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

    /**
     * Its factory leads to a subcomponent with a child provider for
     * DepositStatusesFragment.DepositStatusFragment.
     */
    private Provider<FragmentModule_ContributeDepositStatusesFragment.DepositStatusesFragmentSubcomponent.Factory> depositStatusesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDepositsFragment.DepositsFragmentSubcomponent.Factory> depositsFragmentSubcomponentFactoryProvider;

    /**
     * Its factory leads to a subcomponent with a child provider for
     * WithdrawStatusesFragment.WithdrawStatusFragment.
     */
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

    /**
     * Stores the root and then wires the fragment providers.
     */
    private ProtonWalletActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivity activity) {
      this.appComponent = appComponent;

      // Runs after appComponent is set. The providers it creates read that field only when get()
      // is called.
      initialize(activity);

    }

    // Routes each injectable activity and fragment class to its subcomponent factory provider.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 51 entries: the activity plus 50 fragments, matching the size hint. ImmutableMap's builder
      // rejects a repeated key at build(), so registering a class twice fails on the first
      // injection instead of silently overriding an entry. The first entry reuses the root's
      // provider.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(51).put(ProtonWalletActivity.class, ((Provider) appComponent.protonWalletActivitySubcomponentFactoryProvider)).put(LaunchingFragment.class, ((Provider) launchingFragmentSubcomponentFactoryProvider)).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentFactoryProvider)).put(SignUpFragment.class, ((Provider) signUpFragmentSubcomponentFactoryProvider)).put(SignUpVerifyFragment.class, ((Provider) signUpVerifyFragmentSubcomponentFactoryProvider)).put(LoginFragment.class, ((Provider) loginFragmentSubcomponentFactoryProvider)).put(LoginVerifyFragment.class, ((Provider) loginVerifyFragmentSubcomponentFactoryProvider)).put(CreatePinFragment.class, ((Provider) createPinFragmentSubcomponentFactoryProvider)).put(PinFragment.class, ((Provider) pinFragmentSubcomponentFactoryProvider)).put(CreateChainPublicNameFragment.class, ((Provider) createChainPublicNameFragmentSubcomponentFactoryProvider)).put(CreateChainAccountFragment.class, ((Provider) createChainAccountFragmentSubcomponentFactoryProvider)).put(CreateChainLinkAccountFragment.class, ((Provider) createChainLinkAccountFragmentSubcomponentFactoryProvider)).put(ImportChainAccountFragment.class, ((Provider) importChainAccountFragmentSubcomponentFactoryProvider)).put(ImportWithPrivateKeyFragment.class, ((Provider) importWithPrivateKeyFragmentSubcomponentFactoryProvider)).put(ImportFromGoogleDriveFragment.class, ((Provider) importFromGoogleDriveFragmentSubcomponentFactoryProvider)).put(DashboardFragment.class, ((Provider) dashboardFragmentSubcomponentFactoryProvider)).put(WalletFragment.class, ((Provider) walletFragmentSubcomponentFactoryProvider)).put(SwapFragment.class, ((Provider) swapFragmentSubcomponentFactoryProvider)).put(SwapConfirmFragment.class, ((Provider) swapConfirmFragmentSubcomponentFactoryProvider)).put(DepositsFragment.class, ((Provider) depositsFragmentSubcomponentFactoryProvider)).put(DepositFragment.class, ((Provider) depositFragmentSubcomponentFactoryProvider)).put(DepositStatusesFragment.class, ((Provider) depositStatusesFragmentSubcomponentFactoryProvider)).put(WithdrawAmountFragment.class, ((Provider) withdrawAmountFragmentSubcomponentFactoryProvider)).put(WithdrawStatusesFragment.class, ((Provider) withdrawStatusesFragmentSubcomponentFactoryProvider)).put(WithdrawAddressFragment.class, ((Provider) withdrawAddressFragmentSubcomponentFactoryProvider)).put(WithdrawConfirmFragment.class, ((Provider) withdrawConfirmFragmentSubcomponentFactoryProvider)).put(TokenFragment.class, ((Provider) tokenFragmentSubcomponentFactoryProvider)).put(MarketsFragment.class, ((Provider) marketsFragmentSubcomponentFactoryProvider)).put(SettingsFragment.class, ((Provider) settingsFragmentSubcomponentFactoryProvider)).put(ProfileSettingsFragment.class, ((Provider) profileSettingsFragmentSubcomponentFactoryProvider)).put(BackupPrivateKeyWarningFragment.class, ((Provider) backupPrivateKeyWarningFragmentSubcomponentFactoryProvider)).put(BackupPrivateKeyFragment.class, ((Provider) backupPrivateKeyFragmentSubcomponentFactoryProvider)).put(BackupPrivateKeyPasswordFragment.class, ((Provider) backupPrivateKeyPasswordFragmentSubcomponentFactoryProvider)).put(ChangePasswordFragment.class, ((Provider) changePasswordFragmentSubcomponentFactoryProvider)).put(ChangePasswordVerifyFragment.class, ((Provider) changePasswordVerifyFragmentSubcomponentFactoryProvider)).put(AuthorizationsFragment.class, ((Provider) authorizationsFragmentSubcomponentFactoryProvider)).put(ConnectionsFragment.class, ((Provider) connectionsFragmentSubcomponentFactoryProvider)).put(ResetPasswordRequestFragment.class, ((Provider) resetPasswordRequestFragmentSubcomponentFactoryProvider)).put(ResetPasswordFragment.class, ((Provider) resetPasswordFragmentSubcomponentFactoryProvider)).put(SendTokenToFragment.class, ((Provider) sendTokenToFragmentSubcomponentFactoryProvider)).put(SendTokenAmountFragment.class, ((Provider) sendTokenAmountFragmentSubcomponentFactoryProvider)).put(SendTokenConfirmFragment.class, ((Provider) sendTokenConfirmFragmentSubcomponentFactoryProvider)).put(DAppBrowserFragment.class, ((Provider) dAppBrowserFragmentSubcomponentFactoryProvider)).put(ScanFragment.class, ((Provider) scanFragmentSubcomponentFactoryProvider)).put(VerifyAccountStartFragment.class, ((Provider) verifyAccountStartFragmentSubcomponentFactoryProvider)).put(VerifyAccountCountryFragment.class, ((Provider) verifyAccountCountryFragmentSubcomponentFactoryProvider)).put(VerifyAccountSearchAddressFragment.class, ((Provider) verifyAccountSearchAddressFragmentSubcomponentFactoryProvider)).put(VerifyAccountAddressFragment.class, ((Provider) verifyAccountAddressFragmentSubcomponentFactoryProvider)).put(VerifyAccountPersonalInfoFragment.class, ((Provider) verifyAccountPersonalInfoFragmentSubcomponentFactoryProvider)).put(VerifyAccountPublicNameFragment.class, ((Provider) verifyAccountPublicNameFragmentSubcomponentFactoryProvider)).put(ScanAddressFragment.class, ((Provider) scanAddressFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * New injector on every call, built over the map above, so any instance whose class is one of
     * the 51 keys can be handed to its factory.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Creates the 50 fragment providers. None is memoized: each get() builds a new factory holding
     * the root and this activity subcomponent, and that factory builds a fresh subcomponent per
     * fragment instance. The order of these lines does not matter, because each anonymous provider
     * reads the fields only when called.
     */
    private void initialize(final ProtonWalletActivity protonWalletActivity) {
      this.launchingFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeLaunchingFragment.LaunchingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeLaunchingFragment.LaunchingFragmentSubcomponent.Factory get() {
          return new LaunchingFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      // Same pattern as the launching provider above: a new factory per get(), passed the two
      // shared ancestors.
      this.homeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.signUpFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSignUpFragment.SignUpFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSignUpFragment.SignUpFragmentSubcomponent.Factory get() {
          return new SignUpFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.signUpVerifyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSignUpVerifyFragment.SignUpVerifyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSignUpVerifyFragment.SignUpVerifyFragmentSubcomponent.Factory get() {
          return new SignUpVerifyFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.loginFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.loginVerifyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeLoginVerifyFragment.LoginVerifyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeLoginVerifyFragment.LoginVerifyFragmentSubcomponent.Factory get() {
          return new LoginVerifyFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      // The create-PIN screen's factory; its subcomponent sets only the view model factory.
      this.createPinFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCreatePinFragment.CreatePinFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeCreatePinFragment.CreatePinFragmentSubcomponent.Factory get() {
          return new CreatePinFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.pinFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributePinFragment.PinFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributePinFragment.PinFragmentSubcomponent.Factory get() {
          return new PinFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.createChainPublicNameFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCreatePublicNameFragment.CreateChainPublicNameFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeCreatePublicNameFragment.CreateChainPublicNameFragmentSubcomponent.Factory get() {
          return new CreateChainPublicNameFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.createChainAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCreateAccountFragment.CreateChainAccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeCreateAccountFragment.CreateChainAccountFragmentSubcomponent.Factory get() {
          return new CreateChainAccountFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.createChainLinkAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCreateChainLinkAccountFragment.CreateChainLinkAccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeCreateChainLinkAccountFragment.CreateChainLinkAccountFragmentSubcomponent.Factory get() {
          return new CreateChainLinkAccountFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.importChainAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeImportChainAccountFragment.ImportChainAccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeImportChainAccountFragment.ImportChainAccountFragmentSubcomponent.Factory get() {
          return new ImportChainAccountFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.importWithPrivateKeyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeImportWithPrivateKeyFragment.ImportWithPrivateKeyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeImportWithPrivateKeyFragment.ImportWithPrivateKeyFragmentSubcomponent.Factory get() {
          return new ImportWithPrivateKeyFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.importFromGoogleDriveFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeImportFromGoogleDriveFragment.ImportFromGoogleDriveFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeImportFromGoogleDriveFragment.ImportFromGoogleDriveFragmentSubcomponent.Factory get() {
          return new ImportFromGoogleDriveFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.dashboardFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Factory get() {
          return new DashboardFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.walletFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeWalletFragment.WalletFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeWalletFragment.WalletFragmentSubcomponent.Factory get() {
          return new WalletFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.swapFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSwapFragment.SwapFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSwapFragment.SwapFragmentSubcomponent.Factory get() {
          return new SwapFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.swapConfirmFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSwapConfirmFragment.SwapConfirmFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSwapConfirmFragment.SwapConfirmFragmentSubcomponent.Factory get() {
          return new SwapConfirmFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.depositsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeDepositsFragment.DepositsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeDepositsFragment.DepositsFragmentSubcomponent.Factory get() {
          return new DepositsFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      // The deposit factory's subcomponent is one of the two that later extend the injector map
      // with nested fragments.
      this.depositFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeDepositFragment.DepositFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeDepositFragment.DepositFragmentSubcomponent.Factory get() {
          return new DepositFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      // The deposit statuses factory's subcomponent extends the map with one nested status
      // fragment.
      this.depositStatusesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeDepositStatusesFragment.DepositStatusesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeDepositStatusesFragment.DepositStatusesFragmentSubcomponent.Factory get() {
          return new DepositStatusesFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.withdrawAmountFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeWithdrawAmountFragment.WithdrawAmountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeWithdrawAmountFragment.WithdrawAmountFragmentSubcomponent.Factory get() {
          return new WithdrawAmountFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      // The withdraw statuses factory's subcomponent likewise extends the map with one nested
      // status fragment.
      this.withdrawStatusesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeWithdrawStatusesFragment.WithdrawStatusesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeWithdrawStatusesFragment.WithdrawStatusesFragmentSubcomponent.Factory get() {
          return new WithdrawStatusesFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.withdrawAddressFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeWithdrawAddressFragment.WithdrawAddressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeWithdrawAddressFragment.WithdrawAddressFragmentSubcomponent.Factory get() {
          return new WithdrawAddressFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.withdrawConfirmFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeWithdrawConfirmFragment.WithdrawConfirmFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeWithdrawConfirmFragment.WithdrawConfirmFragmentSubcomponent.Factory get() {
          return new WithdrawConfirmFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.tokenFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeTokenFragment.TokenFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeTokenFragment.TokenFragmentSubcomponent.Factory get() {
          return new TokenFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.marketsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMarketsFragment.MarketsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeMarketsFragment.MarketsFragmentSubcomponent.Factory get() {
          return new MarketsFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.profileSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory get() {
          return new ProfileSettingsFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.backupPrivateKeyWarningFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeBackupPrivateKeyWarningFragment.BackupPrivateKeyWarningFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeBackupPrivateKeyWarningFragment.BackupPrivateKeyWarningFragmentSubcomponent.Factory get() {
          return new BackupPrivateKeyWarningFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.backupPrivateKeyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeBackupPrivateKeyFragment.BackupPrivateKeyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeBackupPrivateKeyFragment.BackupPrivateKeyFragmentSubcomponent.Factory get() {
          return new BackupPrivateKeyFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.backupPrivateKeyPasswordFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeBackupPrivateKeyPasswordFragment.BackupPrivateKeyPasswordFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeBackupPrivateKeyPasswordFragment.BackupPrivateKeyPasswordFragmentSubcomponent.Factory get() {
          return new BackupPrivateKeyPasswordFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.changePasswordFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory get() {
          return new ChangePasswordFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.changePasswordVerifyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeChangePasswordVerifyFragment.ChangePasswordVerifyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeChangePasswordVerifyFragment.ChangePasswordVerifyFragmentSubcomponent.Factory get() {
          return new ChangePasswordVerifyFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.authorizationsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeAuthorizationsFragment.AuthorizationsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeAuthorizationsFragment.AuthorizationsFragmentSubcomponent.Factory get() {
          return new AuthorizationsFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      // The connections factory's subcomponent extends the map with the nested connection
      // fragment.
      this.connectionsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent.Factory get() {
          return new ConnectionsFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.resetPasswordRequestFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeResetPasswordRequestFragment.ResetPasswordRequestFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeResetPasswordRequestFragment.ResetPasswordRequestFragmentSubcomponent.Factory get() {
          return new ResetPasswordRequestFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.resetPasswordFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory get() {
          return new ResetPasswordFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.sendTokenToFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSendTokenToFragment.SendTokenToFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSendTokenToFragment.SendTokenToFragmentSubcomponent.Factory get() {
          return new SendTokenToFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.sendTokenAmountFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSendTokenAmountFragment.SendTokenAmountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSendTokenAmountFragment.SendTokenAmountFragmentSubcomponent.Factory get() {
          return new SendTokenAmountFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.sendTokenConfirmFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSendTokenConfirmFragment.SendTokenConfirmFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSendTokenConfirmFragment.SendTokenConfirmFragmentSubcomponent.Factory get() {
          return new SendTokenConfirmFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.dAppBrowserFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeDAppBrowserFragment.DAppBrowserFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeDAppBrowserFragment.DAppBrowserFragmentSubcomponent.Factory get() {
          return new DAppBrowserFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      // ScanFragment's subcomponent fills the fragment through the DashboardFragment injector.
      this.scanFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory get() {
          return new ScanFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.verifyAccountStartFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeVerifyAccountStartFragment.VerifyAccountStartFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeVerifyAccountStartFragment.VerifyAccountStartFragmentSubcomponent.Factory get() {
          return new VerifyAccountStartFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.verifyAccountCountryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeVerifyAccountCountryFragment.VerifyAccountCountryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeVerifyAccountCountryFragment.VerifyAccountCountryFragmentSubcomponent.Factory get() {
          return new VerifyAccountCountryFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.verifyAccountSearchAddressFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeVerifyAccountSearchAddressFragment.VerifyAccountSearchAddressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeVerifyAccountSearchAddressFragment.VerifyAccountSearchAddressFragmentSubcomponent.Factory get() {
          return new VerifyAccountSearchAddressFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.verifyAccountAddressFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeVerifyAccountAddressFragment.VerifyAccountAddressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeVerifyAccountAddressFragment.VerifyAccountAddressFragmentSubcomponent.Factory get() {
          return new VerifyAccountAddressFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.verifyAccountPersonalInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeVerifyAccountPersonalInfoFragment.VerifyAccountPersonalInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeVerifyAccountPersonalInfoFragment.VerifyAccountPersonalInfoFragmentSubcomponent.Factory get() {
          return new VerifyAccountPersonalInfoFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.verifyAccountPublicNameFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeVerifyAccountPublicNameFragment.VerifyAccountPublicNameFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeVerifyAccountPublicNameFragment.VerifyAccountPublicNameFragmentSubcomponent.Factory get() {
          return new VerifyAccountPublicNameFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      // Last of the 50 providers. Its subcomponent's inject() sets nothing on the fragment.
      this.scanAddressFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeScanAddressFragment.ScanAddressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeScanAddressFragment.ScanAddressFragmentSubcomponent.Factory get() {
          return new ScanAddressFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Called with the activity; it delegates to the member-injection routine below.
     */
    @Override
    public void inject(ProtonWalletActivity activity) {
      injectProtonWalletActivity(activity);
    }

    /**
     * The activity receives two members: a dispatching injector over this subcomponent's 51-entry
     * map and the root's shared Prefs. Unlike the application, it gets no Proton here.
     */
    private ProtonWalletActivity injectProtonWalletActivity(ProtonWalletActivity instance) {
      ProtonWalletActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The same Prefs object the application already holds, since the root's provider is scoped.
      ProtonWalletActivity_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  // Subcomponent for ScanAddressFragment. Its inject() leaves the fragment untouched, so none of
  // the fragment's members are set by this graph.
  private static final class ScanAddressFragmentSubcomponentImpl implements FragmentModule_ContributeScanAddressFragment.ScanAddressFragmentSubcomponent {
    private final ScanAddressFragmentSubcomponentImpl scanAddressFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Link to the owning activity graph, kept alongside the root like in every fragment
     * subcomponent.
     */
    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ScanAddressFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ScanAddressFragment scanAddressFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * The body is empty, so the call returns without reading any provider.
     */
    @Override
    public void inject(ScanAddressFragment fragment) {
    }
  }

  // Subcomponent for VerifyAccountPublicNameFragment. It sets the shared ViewModelFactory and
  // Proton on the fragment.
  private static final class VerifyAccountPublicNameFragmentSubcomponentImpl implements FragmentModule_ContributeVerifyAccountPublicNameFragment.VerifyAccountPublicNameFragmentSubcomponent {
    private final VerifyAccountPublicNameFragmentSubcomponentImpl verifyAccountPublicNameFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountPublicNameFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        VerifyAccountPublicNameFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    @Override
    public void inject(VerifyAccountPublicNameFragment fragment) {
      injectVerifyAccountPublicNameFragment(fragment);
    }

    /**
     * Both values are root singletons, so this screen sees the same factory and the same Proton as
     * every other screen. Returns the instance it was given.
     */
    private VerifyAccountPublicNameFragment injectVerifyAccountPublicNameFragment(
        VerifyAccountPublicNameFragment instance) {
      VerifyAccountPublicNameFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      VerifyAccountPublicNameFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Subcomponent for VerifyAccountPersonalInfoFragment. Its inject() does nothing, so creating it
  // only stores the two ancestor references.
  private static final class VerifyAccountPersonalInfoFragmentSubcomponentImpl implements FragmentModule_ContributeVerifyAccountPersonalInfoFragment.VerifyAccountPersonalInfoFragmentSubcomponent {
    private final VerifyAccountPersonalInfoFragmentSubcomponentImpl verifyAccountPersonalInfoFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountPersonalInfoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        VerifyAccountPersonalInfoFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    /**
     * The body is empty, so no member of the fragment is set here.
     */
    @Override
    public void inject(VerifyAccountPersonalInfoFragment fragment) {
    }
  }

  // Subcomponent for VerifyAccountAddressFragment: it sets the ViewModelFactory and the
  // PlacesClient.
  private static final class VerifyAccountAddressFragmentSubcomponentImpl implements FragmentModule_ContributeVerifyAccountAddressFragment.VerifyAccountAddressFragmentSubcomponent {
    private final VerifyAccountAddressFragmentSubcomponentImpl verifyAccountAddressFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountAddressFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        VerifyAccountAddressFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    @Override
    public void inject(VerifyAccountAddressFragment fragment) {
      injectVerifyAccountAddressFragment(fragment);
    }

    /**
     * The ViewModelFactory is set first, then the PlacesClient. The PlacesClient get() may create
     * the client if no address screen has asked yet.
     */
    private VerifyAccountAddressFragment injectVerifyAccountAddressFragment(
        VerifyAccountAddressFragment instance) {
      VerifyAccountAddressFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      VerifyAccountAddressFragment_MembersInjector.injectPlacesClient(instance, appComponent.providePlacesClientProvider.get());
      return instance;
    }
  }

  // Subcomponent for VerifyAccountSearchAddressFragment. Of the shared bindings it uses only the
  // PlacesClient.
  private static final class VerifyAccountSearchAddressFragmentSubcomponentImpl implements FragmentModule_ContributeVerifyAccountSearchAddressFragment.VerifyAccountSearchAddressFragmentSubcomponent {
    private final VerifyAccountSearchAddressFragmentSubcomponentImpl verifyAccountSearchAddressFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountSearchAddressFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        VerifyAccountSearchAddressFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    @Override
    public void inject(VerifyAccountSearchAddressFragment fragment) {
      injectVerifyAccountSearchAddressFragment(fragment);
    }

    /**
     * Only the PlacesClient: this screen takes no view model factory, Prefs or Proton from the
     * graph.
     */
    private VerifyAccountSearchAddressFragment injectVerifyAccountSearchAddressFragment(
        VerifyAccountSearchAddressFragment instance) {
      VerifyAccountSearchAddressFragment_MembersInjector.injectPlacesClient(instance, appComponent.providePlacesClientProvider.get());
      return instance;
    }
  }

  // Subcomponent for VerifyAccountCountryFragment, which takes only the ViewModelFactory.
  private static final class VerifyAccountCountryFragmentSubcomponentImpl implements FragmentModule_ContributeVerifyAccountCountryFragment.VerifyAccountCountryFragmentSubcomponent {
    private final VerifyAccountCountryFragmentSubcomponentImpl verifyAccountCountryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountCountryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        VerifyAccountCountryFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    @Override
    public void inject(VerifyAccountCountryFragment fragment) {
      injectVerifyAccountCountryFragment(fragment);
    }

    /**
     * One member; the factory it receives is the component-wide singleton.
     */
    private VerifyAccountCountryFragment injectVerifyAccountCountryFragment(
        VerifyAccountCountryFragment instance) {
      VerifyAccountCountryFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for VerifyAccountStartFragment. Its inject() sets nothing.
  private static final class VerifyAccountStartFragmentSubcomponentImpl
      implements FragmentModule_ContributeVerifyAccountStartFragment.VerifyAccountStartFragmentSubcomponent {
    private final VerifyAccountStartFragmentSubcomponentImpl verifyAccountStartFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountStartFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        VerifyAccountStartFragment verifyAccountStartFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    /**
     * The body is empty, so the fragment is returned to its caller unchanged.
     */
    @Override
    public void inject(VerifyAccountStartFragment fragment) {
    }
  }

  // Subcomponent for ScanFragment. It uses DashboardFragment's member injector rather than one of
  // its own.
  private static final class ScanFragmentSubcomponentImpl implements FragmentModule_ContributeScanFragment.ScanFragmentSubcomponent {
    private final ScanFragmentSubcomponentImpl scanFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ScanFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ScanFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    @Override
    public void inject(ScanFragment fragment) {
      injectScanFragment(fragment);
    }

    /**
     * Four members set through DashboardFragment_MembersInjector, in the order ViewModelFactory,
     * Proton, Prefs, AppExecutors. This is the same set and order used for the dashboard, wallet,
     * markets and settings screens.
     */
    private ScanFragment injectScanFragment(ScanFragment instance) {
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      DashboardFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      DashboardFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      DashboardFragment_MembersInjector.injectAppExecutors(instance, appComponent.appExecutorsProvider.get());
      return instance;
    }
  }

  // Subcomponent for DAppBrowserFragment: it sets the ViewModelFactory, AppExecutors and Proton.
  private static final class DAppBrowserFragmentSubcomponentImpl implements FragmentModule_ContributeDAppBrowserFragment.DAppBrowserFragmentSubcomponent {
    private final DAppBrowserFragmentSubcomponentImpl dAppBrowserFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private DAppBrowserFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        DAppBrowserFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    @Override
    public void inject(DAppBrowserFragment fragment) {
      injectDAppBrowserFragment(fragment);
    }

    /**
     * Executors are set between the factory and Proton. All three come from scoped root providers,
     * so repeated injections reuse them.
     */
    private DAppBrowserFragment injectDAppBrowserFragment(DAppBrowserFragment instance) {
      DAppBrowserFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      DAppBrowserFragment_MembersInjector.injectAppExecutors(instance, appComponent.appExecutorsProvider.get());
      DAppBrowserFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Subcomponent for SendTokenConfirmFragment, which receives the ViewModelFactory, Proton and
  // Prefs.
  private static final class SendTokenConfirmFragmentSubcomponentImpl implements FragmentModule_ContributeSendTokenConfirmFragment.SendTokenConfirmFragmentSubcomponent {
    private final SendTokenConfirmFragmentSubcomponentImpl sendTokenConfirmFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SendTokenConfirmFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        SendTokenConfirmFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    @Override
    public void inject(SendTokenConfirmFragment fragment) {
      injectSendTokenConfirmFragment(fragment);
    }

    /**
     * Three members from the root. Each get() returns the existing singleton once something has
     * created it.
     */
    private SendTokenConfirmFragment injectSendTokenConfirmFragment(SendTokenConfirmFragment instance) {
      SendTokenConfirmFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SendTokenConfirmFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      SendTokenConfirmFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  // Subcomponent for SendTokenAmountFragment: the ViewModelFactory and Proton.
  private static final class SendTokenAmountFragmentSubcomponentImpl implements FragmentModule_ContributeSendTokenAmountFragment.SendTokenAmountFragmentSubcomponent {
    private final SendTokenAmountFragmentSubcomponentImpl sendTokenAmountFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SendTokenAmountFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        SendTokenAmountFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    @Override
    public void inject(SendTokenAmountFragment fragment) {
      injectSendTokenAmountFragment(fragment);
    }

    /**
     * Sets two members and returns the same instance.
     */
    private SendTokenAmountFragment injectSendTokenAmountFragment(SendTokenAmountFragment instance) {
      SendTokenAmountFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SendTokenAmountFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Subcomponent for SendTokenToFragment. It sets only the ViewModelFactory.
  private static final class SendTokenToFragmentSubcomponentImpl implements FragmentModule_ContributeSendTokenToFragment.SendTokenToFragmentSubcomponent {
    private final SendTokenToFragmentSubcomponentImpl sendTokenToFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SendTokenToFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        SendTokenToFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    @Override
    public void inject(SendTokenToFragment fragment) {
      injectSendTokenToFragment(fragment);
    }

    /**
     * One member; this screen takes no Proton or Prefs from the graph.
     */
    private SendTokenToFragment injectSendTokenToFragment(SendTokenToFragment instance) {
      SendTokenToFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for ResetPasswordFragment, which takes only the ViewModelFactory.
  private static final class ResetPasswordFragmentSubcomponentImpl implements FragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent {
    private final ResetPasswordFragmentSubcomponentImpl resetPasswordFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ResetPasswordFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ResetPasswordFragment resetPasswordFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public void inject(ResetPasswordFragment resetPasswordFragment) {
      injectResetPasswordFragment(resetPasswordFragment);
    }

    /**
     * Sets the shared factory and returns the instance.
     */
    private ResetPasswordFragment injectResetPasswordFragment(
        ResetPasswordFragment instance) {
      ResetPasswordFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for ResetPasswordRequestFragment, which also takes only the ViewModelFactory.
  private static final class ResetPasswordRequestFragmentSubcomponentImpl implements FragmentModule_ContributeResetPasswordRequestFragment.ResetPasswordRequestFragmentSubcomponent {
    private final ResetPasswordRequestFragmentSubcomponentImpl resetPasswordRequestFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ResetPasswordRequestFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ResetPasswordRequestFragment resetPasswordRequestFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public void inject(ResetPasswordRequestFragment resetPasswordRequestFragment) {
      injectResetPasswordRequestFragment(resetPasswordRequestFragment);
    }

    /**
     * One member, the same ViewModelFactory object used by the reset screen above.
     */
    private ResetPasswordRequestFragment injectResetPasswordRequestFragment(
        ResetPasswordRequestFragment instance) {
      ResetPasswordRequestFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Container subcomponent for ConnectionsFragment. Besides setting Proton it builds a dispatching
  // injector that covers every class in the activity map plus the nested ConnectionFragment.
  private static final class ConnectionsFragmentSubcomponentImpl implements FragmentModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent {
    private final ConnectionsFragmentSubcomponentImpl connectionsFragmentSubcomponentImpl = this;

    /**
     * Child factory provider for ConnectionsFragment.ConnectionFragment, filled by initialize().
     */
    private Provider<ConnectionsFragmentsModule_ContributeConnectionFragment.ConnectionFragmentSubcomponent.Factory> connectionFragmentSubcomponentFactoryProvider;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ConnectionsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ConnectionsFragment connectionsFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

      // Runs after both ancestor fields are set, since the child provider passes them on.
      initialize(connectionsFragment);
    }

    // Injector factories keyed by the Android class they inject, including the nested connection fragment.
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Every entry but the last reads the activity subcomponent's fields, so all the parent's
      // screens stay injectable through this injector. The last entry belongs to this fragment. 51
      // inherited entries plus 1 gives the size hint of 52. A class added to the activity map but
      // not here is unknown to this injector.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(52).put(ProtonWalletActivity.class, ((Provider) appComponent.protonWalletActivitySubcomponentFactoryProvider)).put(LaunchingFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.launchingFragmentSubcomponentFactoryProvider)).put(HomeFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.homeFragmentSubcomponentFactoryProvider)).put(SignUpFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.signUpFragmentSubcomponentFactoryProvider)).put(SignUpVerifyFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.signUpVerifyFragmentSubcomponentFactoryProvider)).put(LoginFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.loginFragmentSubcomponentFactoryProvider)).put(LoginVerifyFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.loginVerifyFragmentSubcomponentFactoryProvider)).put(CreatePinFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.createPinFragmentSubcomponentFactoryProvider)).put(PinFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.pinFragmentSubcomponentFactoryProvider)).put(CreateChainPublicNameFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.createChainPublicNameFragmentSubcomponentFactoryProvider)).put(CreateChainAccountFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.createChainAccountFragmentSubcomponentFactoryProvider)).put(CreateChainLinkAccountFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.createChainLinkAccountFragmentSubcomponentFactoryProvider)).put(ImportChainAccountFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.importChainAccountFragmentSubcomponentFactoryProvider)).put(ImportWithPrivateKeyFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.importWithPrivateKeyFragmentSubcomponentFactoryProvider)).put(ImportFromGoogleDriveFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.importFromGoogleDriveFragmentSubcomponentFactoryProvider)).put(DashboardFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.dashboardFragmentSubcomponentFactoryProvider)).put(WalletFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.walletFragmentSubcomponentFactoryProvider)).put(SwapFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.swapFragmentSubcomponentFactoryProvider)).put(SwapConfirmFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.swapConfirmFragmentSubcomponentFactoryProvider)).put(DepositsFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.depositsFragmentSubcomponentFactoryProvider)).put(DepositFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.depositFragmentSubcomponentFactoryProvider)).put(DepositStatusesFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.depositStatusesFragmentSubcomponentFactoryProvider)).put(WithdrawAmountFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.withdrawAmountFragmentSubcomponentFactoryProvider)).put(WithdrawStatusesFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.withdrawStatusesFragmentSubcomponentFactoryProvider)).put(WithdrawAddressFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.withdrawAddressFragmentSubcomponentFactoryProvider)).put(WithdrawConfirmFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.withdrawConfirmFragmentSubcomponentFactoryProvider)).put(TokenFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.tokenFragmentSubcomponentFactoryProvider)).put(MarketsFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.marketsFragmentSubcomponentFactoryProvider)).put(SettingsFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.settingsFragmentSubcomponentFactoryProvider)).put(ProfileSettingsFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.profileSettingsFragmentSubcomponentFactoryProvider)).put(BackupPrivateKeyWarningFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyWarningFragmentSubcomponentFactoryProvider)).put(BackupPrivateKeyFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyFragmentSubcomponentFactoryProvider)).put(BackupPrivateKeyPasswordFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyPasswordFragmentSubcomponentFactoryProvider)).put(ChangePasswordFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.changePasswordFragmentSubcomponentFactoryProvider)).put(ChangePasswordVerifyFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.changePasswordVerifyFragmentSubcomponentFactoryProvider)).put(AuthorizationsFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.authorizationsFragmentSubcomponentFactoryProvider)).put(ConnectionsFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.connectionsFragmentSubcomponentFactoryProvider)).put(ResetPasswordRequestFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.resetPasswordRequestFragmentSubcomponentFactoryProvider)).put(ResetPasswordFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.resetPasswordFragmentSubcomponentFactoryProvider)).put(SendTokenToFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.sendTokenToFragmentSubcomponentFactoryProvider)).put(SendTokenAmountFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.sendTokenAmountFragmentSubcomponentFactoryProvider)).put(SendTokenConfirmFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.sendTokenConfirmFragmentSubcomponentFactoryProvider)).put(DAppBrowserFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.dAppBrowserFragmentSubcomponentFactoryProvider)).put(ScanFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.scanFragmentSubcomponentFactoryProvider)).put(VerifyAccountStartFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.verifyAccountStartFragmentSubcomponentFactoryProvider)).put(VerifyAccountCountryFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.verifyAccountCountryFragmentSubcomponentFactoryProvider)).put(VerifyAccountSearchAddressFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.verifyAccountSearchAddressFragmentSubcomponentFactoryProvider)).put(VerifyAccountAddressFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.verifyAccountAddressFragmentSubcomponentFactoryProvider)).put(VerifyAccountPersonalInfoFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.verifyAccountPersonalInfoFragmentSubcomponentFactoryProvider)).put(VerifyAccountPublicNameFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.verifyAccountPublicNameFragmentSubcomponentFactoryProvider)).put(ScanAddressFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.scanAddressFragmentSubcomponentFactoryProvider)).put(ConnectionsFragment.ConnectionFragment.class, ((Provider) (Provider) connectionFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * Builds a new injector over the 52-entry map each time it is called.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The child factory receives the root, the activity subcomponent and this subcomponent, so the
     * ConnectionFragment subcomponent can reach all three levels.
     */
    private void initialize(final ConnectionsFragment connectionsFragment) {
      this.connectionFragmentSubcomponentFactoryProvider = new Provider<ConnectionsFragmentsModule_ContributeConnectionFragment.ConnectionFragmentSubcomponent.Factory>() {
        @Override
        public ConnectionsFragmentsModule_ContributeConnectionFragment.ConnectionFragmentSubcomponent.Factory get() {
          return new ConnectionFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl, connectionsFragmentSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ConnectionsFragment connectionsFragment) {
      injectConnectionsFragment(connectionsFragment);
    }

    /**
     * Sets a dispatching injector whose map includes ConnectionsFragment.ConnectionFragment, then
     * the shared Proton.
     */
    private ConnectionsFragment injectConnectionsFragment(ConnectionsFragment instance) {
      ConnectionsFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ConnectionsFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Third-level subcomponent for the nested ConnectionFragment. It keeps references to all three
  // ancestors and sets only Proton.
  private static final class ConnectionFragmentSubcomponentImpl implements ConnectionsFragmentsModule_ContributeConnectionFragment.ConnectionFragmentSubcomponent {
    private final ConnectionFragmentSubcomponentImpl connectionFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    /**
     * The ConnectionsFragment graph that created this subcomponent through its child factory.
     */
    private final ConnectionsFragmentSubcomponentImpl connectionsFragmentSubcomponentImpl;

    private ConnectionFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ConnectionsFragmentSubcomponentImpl connectionsFragmentSubcomponentImpl,
        ConnectionsFragment.ConnectionFragment connectionFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
      this.connectionsFragmentSubcomponentImpl = connectionsFragmentSubcomponentImpl;
    }

    @Override
    public void inject(ConnectionsFragment.ConnectionFragment connectionFragment) {
      injectConnectionFragment(connectionFragment);
    }

    /**
     * Proton is the only member; it is read from the root, not from either intermediate
     * subcomponent.
     */
    private ConnectionsFragment.ConnectionFragment injectConnectionFragment(
        ConnectionsFragment.ConnectionFragment instance) {
      ConnectionsFragment_ConnectionFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Subcomponent for WithdrawAddressFragment, which takes only the ViewModelFactory.
  private static final class WithdrawAddressFragmentSubcomponentImpl implements FragmentModule_ContributeWithdrawAddressFragment.WithdrawAddressFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final WithdrawAddressFragmentSubcomponentImpl withdrawAddressFragmentSubcomponentImpl = this;

    private WithdrawAddressFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        WithdrawAddressFragment withdrawAddressFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(WithdrawAddressFragment arg0) {
      injectWithdrawAddressFragment(arg0);
    }

    /**
     * One member set from the root's scoped factory.
     */
    private WithdrawAddressFragment injectWithdrawAddressFragment(
        WithdrawAddressFragment instance) {
      WithdrawAddressFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for WithdrawConfirmFragment: the ViewModelFactory, Proton and Prefs.
  private static final class WithdrawConfirmFragmentSubcomponentImpl implements FragmentModule_ContributeWithdrawConfirmFragment.WithdrawConfirmFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final WithdrawConfirmFragmentSubcomponentImpl withdrawConfirmFragmentSubcomponentImpl = this;

    private WithdrawConfirmFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        WithdrawConfirmFragment withdrawConfirmFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(WithdrawConfirmFragment arg0) {
      injectWithdrawConfirmFragment(arg0);
    }

    /**
     * Three root singletons, in the order factory, Proton, Prefs.
     */
    private WithdrawConfirmFragment injectWithdrawConfirmFragment(WithdrawConfirmFragment instance) {
      WithdrawConfirmFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      WithdrawConfirmFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      WithdrawConfirmFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  // Subcomponent for TokenFragment: Proton, AppExecutors and the ViewModelFactory.
  private static final class TokenFragmentSubcomponentImpl implements FragmentModule_ContributeTokenFragment.TokenFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final TokenFragmentSubcomponentImpl tokenFragmentSubcomponentImpl = this;

    private TokenFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        TokenFragment tokenFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(TokenFragment arg0) {
      injectTokenFragment(arg0);
    }

    /**
     * Here Proton is set first and the factory last, a different order from most screens. Each
     * value is a singleton either way.
     */
    private TokenFragment injectTokenFragment(TokenFragment instance) {
      TokenFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      TokenFragment_MembersInjector.injectAppExecutors(instance, appComponent.appExecutorsProvider.get());
      TokenFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for MarketsFragment. Like the scan, wallet and settings screens, it goes through
  // DashboardFragment's member injector.
  private static final class MarketsFragmentSubcomponentImpl implements FragmentModule_ContributeMarketsFragment.MarketsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final MarketsFragmentSubcomponentImpl marketsFragmentSubcomponentImpl = this;

    private MarketsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        MarketsFragment marketsFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(MarketsFragment arg0) {
      injectMarketsFragment(arg0);
    }

    /**
     * Sets the four dashboard members: ViewModelFactory, Proton, Prefs and AppExecutors.
     */
    private MarketsFragment injectMarketsFragment(MarketsFragment instance) {
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      DashboardFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      DashboardFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      DashboardFragment_MembersInjector.injectAppExecutors(instance, appComponent.appExecutorsProvider.get());
      return instance;
    }
  }

  // Subcomponent for SettingsFragment, also filled through DashboardFragment's member injector.
  private static final class SettingsFragmentSubcomponentImpl implements FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private SettingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        SettingsFragment settingsFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    /**
     * Same four members and order as the dashboard screen.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      DashboardFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      DashboardFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      DashboardFragment_MembersInjector.injectAppExecutors(instance, appComponent.appExecutorsProvider.get());
      return instance;
    }
  }

  // Subcomponent for ProfileSettingsFragment. It sets the same four kinds of values as the
  // dashboard screens, but through its own member injector.
  private static final class ProfileSettingsFragmentSubcomponentImpl implements FragmentModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final ProfileSettingsFragmentSubcomponentImpl profileSettingsFragmentSubcomponentImpl = this;

    private ProfileSettingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ProfileSettingsFragment profileSettingsFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(ProfileSettingsFragment arg0) {
      injectProfileSettingsFragment(arg0);
    }

    /**
     * Order here is factory, Prefs, Proton, executors. All four are shared with other screens.
     */
    private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
      ProfileSettingsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ProfileSettingsFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      ProfileSettingsFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      ProfileSettingsFragment_MembersInjector.injectAppExecutors(instance, appComponent.appExecutorsProvider.get());
      return instance;
    }
  }

  // Subcomponent for BackupPrivateKeyWarningFragment. Creating it only stores the two ancestor
  // references.
  private static final class BackupPrivateKeyWarningFragmentSubcomponentImpl implements FragmentModule_ContributeBackupPrivateKeyWarningFragment.BackupPrivateKeyWarningFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final BackupPrivateKeyWarningFragmentSubcomponentImpl backupPrivateKeyWarningFragmentSubcomponentImpl = this;

    private BackupPrivateKeyWarningFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        BackupPrivateKeyWarningFragment backupPrivateKeyWarningFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(BackupPrivateKeyWarningFragment arg0) {
      // This fragment has no injected members.
    }
  }

  // Subcomponent for BackupPrivateKeyFragment: the ViewModelFactory, Proton and Prefs.
  private static final class BackupPrivateKeyFragmentSubcomponentImpl implements FragmentModule_ContributeBackupPrivateKeyFragment.BackupPrivateKeyFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final BackupPrivateKeyFragmentSubcomponentImpl backupPrivateKeyFragmentSubcomponentImpl = this;

    private BackupPrivateKeyFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        BackupPrivateKeyFragment backupPrivateKeyFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(BackupPrivateKeyFragment arg0) {
      injectBackupPrivateKeyFragment(arg0);
    }

    /**
     * Three members in the order factory, Proton, Prefs; the same set as the backup password
     * screen.
     */
    private BackupPrivateKeyFragment injectBackupPrivateKeyFragment(
        BackupPrivateKeyFragment instance) {
      BackupPrivateKeyFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BackupPrivateKeyFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      BackupPrivateKeyFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  // Subcomponent for BackupPrivateKeyPasswordFragment, which receives the same three values as the
  // backup key screen.
  private static final class BackupPrivateKeyPasswordFragmentSubcomponentImpl implements FragmentModule_ContributeBackupPrivateKeyPasswordFragment.BackupPrivateKeyPasswordFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final BackupPrivateKeyPasswordFragmentSubcomponentImpl backupPrivateKeyPasswordFragmentSubcomponentImpl =
        this;

    private BackupPrivateKeyPasswordFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        BackupPrivateKeyPasswordFragment backupPrivateKeyPasswordFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(BackupPrivateKeyPasswordFragment arg0) {
      injectBackupPrivateKeyPasswordFragment(arg0);
    }

    /**
     * Sets the factory, Proton and Prefs and returns the instance.
     */
    private BackupPrivateKeyPasswordFragment injectBackupPrivateKeyPasswordFragment(
        BackupPrivateKeyPasswordFragment instance) {
      BackupPrivateKeyPasswordFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BackupPrivateKeyPasswordFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      BackupPrivateKeyPasswordFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  // Subcomponent for ChangePasswordFragment, which takes only the ViewModelFactory.
  private static final class ChangePasswordFragmentSubcomponentImpl implements FragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final ChangePasswordFragmentSubcomponentImpl changePasswordFragmentSubcomponentImpl =
        this;

    private ChangePasswordFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ChangePasswordFragment changePasswordFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(ChangePasswordFragment arg0) {
      injectChangePasswordFragment(arg0);
    }

    /**
     * One member; no Proton or Prefs on this screen.
     */
    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for ChangePasswordVerifyFragment: the ViewModelFactory and Proton.
  private static final class ChangePasswordVerifyFragmentSubcomponentImpl implements FragmentModule_ContributeChangePasswordVerifyFragment.ChangePasswordVerifyFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final ChangePasswordVerifyFragmentSubcomponentImpl changePasswordVerifyFragmentSubcomponentImpl =
        this;

    private ChangePasswordVerifyFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ChangePasswordVerifyFragment changePasswordVerifyFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(ChangePasswordVerifyFragment arg0) {
      injectChangePasswordVerifyFragment(arg0);
    }

    /**
     * Two members from the root, in the order factory then Proton.
     */
    private ChangePasswordVerifyFragment injectChangePasswordVerifyFragment(
        ChangePasswordVerifyFragment instance) {
      ChangePasswordVerifyFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ChangePasswordVerifyFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Subcomponent for AuthorizationsFragment. It sets only Proton and takes no view model factory.
  private static final class AuthorizationsFragmentSubcomponentImpl implements FragmentModule_ContributeAuthorizationsFragment.AuthorizationsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final AuthorizationsFragmentSubcomponentImpl authorizationsFragmentSubcomponentImpl =
        this;

    private AuthorizationsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        AuthorizationsFragment authorizationsFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(AuthorizationsFragment arg0) {
      injectAuthorizationsFragment(arg0);
    }

    /**
     * Proton is the single member.
     */
    private AuthorizationsFragment injectAuthorizationsFragment(AuthorizationsFragment instance) {
      AuthorizationsFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Subcomponent for WithdrawAmountFragment: the ViewModelFactory and Proton.
  private static final class WithdrawAmountFragmentSubcomponentImpl implements FragmentModule_ContributeWithdrawAmountFragment.WithdrawAmountFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final WithdrawAmountFragmentSubcomponentImpl withdrawAmountFragmentSubcomponentImpl = this;

    private WithdrawAmountFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        WithdrawAmountFragment withdrawAmountFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(WithdrawAmountFragment fragment) {
      injectWithdrawAmountFragment(fragment);
    }

    /**
     * Sets both values and returns the instance.
     */
    private WithdrawAmountFragment injectWithdrawAmountFragment(WithdrawAmountFragment instance) {
      WithdrawAmountFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      WithdrawAmountFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Container subcomponent for WithdrawStatusesFragment. It adds a nested WithdrawStatusFragment
  // to a copy of the activity's injector map.
  private static final class WithdrawStatusesFragmentSubcomponentImpl implements FragmentModule_ContributeWithdrawStatusesFragment.WithdrawStatusesFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    /**
     * This same object, passed to the child factory so the nested status subcomponent can hold its
     * parent.
     */
    private final WithdrawStatusesFragmentSubcomponentImpl withdrawStatusesFragmentSubcomponentImpl = this;

    /**
     * Child factory provider, filled by initialize() once the constructor has stored both
     * ancestors.
     */
    private Provider<WithdrawStatusesFragmentsModule_ContributeWithdrawStatusFragment.WithdrawStatusFragmentSubcomponent.Factory> withdrawStatusFragmentSubcomponentFactoryProvider;

    private WithdrawStatusesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        WithdrawStatusesFragment withdrawStatusesFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

      // Called last in the constructor, after both ancestor fields are assigned.
      initialize(withdrawStatusesFragment);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 51 inherited entries plus the nested WithdrawStatusFragment gives the size hint of 52. The
      // inherited lines must track the activity map; a missing class would be unknown to this
      // fragment's injector.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(52).put(ProtonWalletActivity.class, (Provider) appComponent.protonWalletActivitySubcomponentFactoryProvider).put(LaunchingFragment.class, (Provider) protonWalletActivitySubcomponentImpl.launchingFragmentSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) protonWalletActivitySubcomponentImpl.homeFragmentSubcomponentFactoryProvider).put(SignUpFragment.class, (Provider) protonWalletActivitySubcomponentImpl.signUpFragmentSubcomponentFactoryProvider).put(SignUpVerifyFragment.class, (Provider) protonWalletActivitySubcomponentImpl.signUpVerifyFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) protonWalletActivitySubcomponentImpl.loginFragmentSubcomponentFactoryProvider).put(LoginVerifyFragment.class, (Provider) protonWalletActivitySubcomponentImpl.loginVerifyFragmentSubcomponentFactoryProvider).put(CreatePinFragment.class, (Provider) protonWalletActivitySubcomponentImpl.createPinFragmentSubcomponentFactoryProvider).put(PinFragment.class, (Provider) protonWalletActivitySubcomponentImpl.pinFragmentSubcomponentFactoryProvider).put(CreateChainPublicNameFragment.class, (Provider) protonWalletActivitySubcomponentImpl.createChainPublicNameFragmentSubcomponentFactoryProvider).put(CreateChainAccountFragment.class, (Provider) protonWalletActivitySubcomponentImpl.createChainAccountFragmentSubcomponentFactoryProvider).put(CreateChainLinkAccountFragment.class, (Provider) protonWalletActivitySubcomponentImpl.createChainLinkAccountFragmentSubcomponentFactoryProvider).put(ImportChainAccountFragment.class, (Provider) protonWalletActivitySubcomponentImpl.importChainAccountFragmentSubcomponentFactoryProvider).put(ImportWithPrivateKeyFragment.class, (Provider) protonWalletActivitySubcomponentImpl.importWithPrivateKeyFragmentSubcomponentFactoryProvider).put(ImportFromGoogleDriveFragment.class, (Provider) protonWalletActivitySubcomponentImpl.importFromGoogleDriveFragmentSubcomponentFactoryProvider).put(DashboardFragment.class, (Provider) protonWalletActivitySubcomponentImpl.dashboardFragmentSubcomponentFactoryProvider).put(WalletFragment.class, (Provider) protonWalletActivitySubcomponentImpl.walletFragmentSubcomponentFactoryProvider).put(SwapFragment.class, (Provider) protonWalletActivitySubcomponentImpl.swapFragmentSubcomponentFactoryProvider).put(SwapConfirmFragment.class, (Provider) protonWalletActivitySubcomponentImpl.swapConfirmFragmentSubcomponentFactoryProvider).put(DepositsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.depositsFragmentSubcomponentFactoryProvider).put(DepositFragment.class, (Provider) protonWalletActivitySubcomponentImpl.depositFragmentSubcomponentFactoryProvider).put(DepositStatusesFragment.class, (Provider) protonWalletActivitySubcomponentImpl.depositStatusesFragmentSubcomponentFactoryProvider).put(WithdrawAmountFragment.class, (Provider) protonWalletActivitySubcomponentImpl.withdrawAmountFragmentSubcomponentFactoryProvider).put(WithdrawStatusesFragment.class, (Provider) protonWalletActivitySubcomponentImpl.withdrawStatusesFragmentSubcomponentFactoryProvider).put(WithdrawAddressFragment.class, (Provider) protonWalletActivitySubcomponentImpl.withdrawAddressFragmentSubcomponentFactoryProvider).put(WithdrawConfirmFragment.class, (Provider) protonWalletActivitySubcomponentImpl.withdrawConfirmFragmentSubcomponentFactoryProvider).put(TokenFragment.class, (Provider) protonWalletActivitySubcomponentImpl.tokenFragmentSubcomponentFactoryProvider).put(MarketsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.marketsFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.settingsFragmentSubcomponentFactoryProvider).put(ProfileSettingsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.profileSettingsFragmentSubcomponentFactoryProvider).put(BackupPrivateKeyWarningFragment.class, (Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyWarningFragmentSubcomponentFactoryProvider).put(BackupPrivateKeyFragment.class, (Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyFragmentSubcomponentFactoryProvider).put(BackupPrivateKeyPasswordFragment.class, (Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyPasswordFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) protonWalletActivitySubcomponentImpl.changePasswordFragmentSubcomponentFactoryProvider).put(ChangePasswordVerifyFragment.class, (Provider) protonWalletActivitySubcomponentImpl.changePasswordVerifyFragmentSubcomponentFactoryProvider).put(AuthorizationsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.authorizationsFragmentSubcomponentFactoryProvider).put(ConnectionsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.connectionsFragmentSubcomponentFactoryProvider).put(ResetPasswordRequestFragment.class, (Provider) protonWalletActivitySubcomponentImpl.resetPasswordRequestFragmentSubcomponentFactoryProvider).put(ResetPasswordFragment.class, (Provider) protonWalletActivitySubcomponentImpl.resetPasswordFragmentSubcomponentFactoryProvider).put(SendTokenToFragment.class, (Provider) protonWalletActivitySubcomponentImpl.sendTokenToFragmentSubcomponentFactoryProvider).put(SendTokenAmountFragment.class, (Provider) protonWalletActivitySubcomponentImpl.sendTokenAmountFragmentSubcomponentFactoryProvider).put(SendTokenConfirmFragment.class, (Provider) protonWalletActivitySubcomponentImpl.sendTokenConfirmFragmentSubcomponentFactoryProvider).put(DAppBrowserFragment.class, (Provider) protonWalletActivitySubcomponentImpl.dAppBrowserFragmentSubcomponentFactoryProvider).put(ScanFragment.class, (Provider) protonWalletActivitySubcomponentImpl.scanFragmentSubcomponentFactoryProvider).put(VerifyAccountStartFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountStartFragmentSubcomponentFactoryProvider).put(VerifyAccountCountryFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountCountryFragmentSubcomponentFactoryProvider).put(VerifyAccountSearchAddressFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountSearchAddressFragmentSubcomponentFactoryProvider).put(VerifyAccountAddressFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountAddressFragmentSubcomponentFactoryProvider).put(VerifyAccountPersonalInfoFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountPersonalInfoFragmentSubcomponentFactoryProvider).put(VerifyAccountPublicNameFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountPublicNameFragmentSubcomponentFactoryProvider).put(ScanAddressFragment.class, (Provider) protonWalletActivitySubcomponentImpl.scanAddressFragmentSubcomponentFactoryProvider).put(WithdrawStatusesFragment.WithdrawStatusFragment.class, (Provider) withdrawStatusFragmentSubcomponentFactoryProvider).build();
    }

    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Builds a new injector over the 52-entry map on every call.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WithdrawStatusesFragment withdrawStatusesFragment) {
      this.withdrawStatusFragmentSubcomponentFactoryProvider = new Provider<WithdrawStatusesFragmentsModule_ContributeWithdrawStatusFragment.WithdrawStatusFragmentSubcomponent.Factory>() {
        @Override
        public WithdrawStatusesFragmentsModule_ContributeWithdrawStatusFragment.WithdrawStatusFragmentSubcomponent.Factory get() {
          return new WithdrawStatusFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl, withdrawStatusesFragmentSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(WithdrawStatusesFragment fragment) {
      injectWithdrawStatusesFragment(fragment);
    }

    /**
     * Sets three members: the factory, then the dispatching injector that knows the nested status
     * fragment, then Proton.
     */
    private WithdrawStatusesFragment injectWithdrawStatusesFragment(
        WithdrawStatusesFragment instance) {
      WithdrawStatusesFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      WithdrawStatusesFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WithdrawStatusesFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Third-level subcomponent for WithdrawStatusesFragment.WithdrawStatusFragment. It sets only
  // Proton.
  private static final class WithdrawStatusFragmentSubcomponentImpl implements WithdrawStatusesFragmentsModule_ContributeWithdrawStatusFragment.WithdrawStatusFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    /**
     * The withdraw statuses graph that created this subcomponent.
     */
    private final WithdrawStatusesFragmentSubcomponentImpl withdrawStatusesFragmentSubcomponentImpl;

    private final WithdrawStatusFragmentSubcomponentImpl withdrawStatusFragmentSubcomponentImpl = this;

    private WithdrawStatusFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        WithdrawStatusesFragmentSubcomponentImpl withdrawStatusesFragmentSubcomponentImpl,
        WithdrawStatusesFragment.WithdrawStatusFragment withdrawStatusFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
      this.withdrawStatusesFragmentSubcomponentImpl = withdrawStatusesFragmentSubcomponentImpl;


    }

    @Override
    public void inject(WithdrawStatusesFragment.WithdrawStatusFragment fragment) {
      injectWithdrawStatusFragment(fragment);
    }

    /**
     * Proton comes straight from the root's scoped provider.
     */
    private WithdrawStatusesFragment.WithdrawStatusFragment injectWithdrawStatusFragment(WithdrawStatusesFragment.WithdrawStatusFragment instance) {
      WithdrawStatusesFragment_WithdrawStatusFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Container subcomponent for DepositStatusesFragment. It mirrors the withdraw statuses
  // container, with DepositStatusFragment as the nested child.
  private static final class DepositStatusesFragmentSubcomponentImpl
      implements FragmentModule_ContributeDepositStatusesFragment.DepositStatusesFragmentSubcomponent {
    /**
     * Child factory provider for the nested status fragment, filled by initialize().
     */
    private Provider<DepositStatusesFragmentsModule_ContributeDepositStatusFragment.DepositStatusFragmentSubcomponent.Factory>
        depositStatusFragmentSubcomponentFactoryProvider;

    /**
     * This same object, handed to the child factory.
     */
    private final DepositStatusesFragmentSubcomponentImpl depositStatusesFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private DepositStatusesFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        DepositStatusesFragment depositStatusesFragmentParam) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

      // Runs after both ancestor fields are assigned, since the child provider reads them when
      // called.
      initialize(depositStatusesFragmentParam);
    }

    // Injector factories for every injectable class, including the nested deposit status fragment.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 51 inherited entries plus DepositStatusFragment gives the hint of 52. Only the final put()
      // differs from the activity map; all others read the activity subcomponent's fields.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(52)
          .put(ProtonWalletActivity.class,
              (Provider) appComponent.protonWalletActivitySubcomponentFactoryProvider)
          .put(LaunchingFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.launchingFragmentSubcomponentFactoryProvider)
          .put(HomeFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.homeFragmentSubcomponentFactoryProvider)
          .put(SignUpFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.signUpFragmentSubcomponentFactoryProvider)
          .put(SignUpVerifyFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.signUpVerifyFragmentSubcomponentFactoryProvider)
          .put(LoginFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.loginFragmentSubcomponentFactoryProvider)
          .put(LoginVerifyFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.loginVerifyFragmentSubcomponentFactoryProvider)
          .put(CreatePinFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.createPinFragmentSubcomponentFactoryProvider)
          .put(PinFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.pinFragmentSubcomponentFactoryProvider)
          .put(CreateChainPublicNameFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.createChainPublicNameFragmentSubcomponentFactoryProvider)
          .put(CreateChainAccountFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.createChainAccountFragmentSubcomponentFactoryProvider)
          .put(CreateChainLinkAccountFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.createChainLinkAccountFragmentSubcomponentFactoryProvider)
          .put(ImportChainAccountFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.importChainAccountFragmentSubcomponentFactoryProvider)
          .put(ImportWithPrivateKeyFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.importWithPrivateKeyFragmentSubcomponentFactoryProvider)
          .put(ImportFromGoogleDriveFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.importFromGoogleDriveFragmentSubcomponentFactoryProvider)
          .put(DashboardFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.dashboardFragmentSubcomponentFactoryProvider)
          .put(WalletFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.walletFragmentSubcomponentFactoryProvider)
          .put(SwapFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.swapFragmentSubcomponentFactoryProvider)
          .put(SwapConfirmFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.swapConfirmFragmentSubcomponentFactoryProvider)
          .put(DepositsFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.depositsFragmentSubcomponentFactoryProvider)
          .put(DepositFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.depositFragmentSubcomponentFactoryProvider)
          .put(DepositStatusesFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.depositStatusesFragmentSubcomponentFactoryProvider)
          .put(WithdrawAmountFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.withdrawAmountFragmentSubcomponentFactoryProvider)
          .put(WithdrawStatusesFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.withdrawStatusesFragmentSubcomponentFactoryProvider)
          .put(WithdrawAddressFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.withdrawAddressFragmentSubcomponentFactoryProvider)
          .put(WithdrawConfirmFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.withdrawConfirmFragmentSubcomponentFactoryProvider)
          .put(TokenFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.tokenFragmentSubcomponentFactoryProvider)
          .put(MarketsFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.marketsFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.settingsFragmentSubcomponentFactoryProvider)
          .put(ProfileSettingsFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.profileSettingsFragmentSubcomponentFactoryProvider)
          .put(BackupPrivateKeyWarningFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyWarningFragmentSubcomponentFactoryProvider)
          .put(BackupPrivateKeyFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyFragmentSubcomponentFactoryProvider)
          .put(BackupPrivateKeyPasswordFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyPasswordFragmentSubcomponentFactoryProvider)
          .put(ChangePasswordFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.changePasswordFragmentSubcomponentFactoryProvider)
          .put(ChangePasswordVerifyFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.changePasswordVerifyFragmentSubcomponentFactoryProvider)
          .put(AuthorizationsFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.authorizationsFragmentSubcomponentFactoryProvider)
          .put(ConnectionsFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.connectionsFragmentSubcomponentFactoryProvider)
          .put(ResetPasswordRequestFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.resetPasswordRequestFragmentSubcomponentFactoryProvider)
          .put(ResetPasswordFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.resetPasswordFragmentSubcomponentFactoryProvider)
          .put(SendTokenToFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.sendTokenToFragmentSubcomponentFactoryProvider)
          .put(SendTokenAmountFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.sendTokenAmountFragmentSubcomponentFactoryProvider)
          .put(SendTokenConfirmFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.sendTokenConfirmFragmentSubcomponentFactoryProvider)
          .put(DAppBrowserFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.dAppBrowserFragmentSubcomponentFactoryProvider)
          .put(ScanFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.scanFragmentSubcomponentFactoryProvider)
          .put(VerifyAccountStartFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.verifyAccountStartFragmentSubcomponentFactoryProvider)
          .put(VerifyAccountCountryFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.verifyAccountCountryFragmentSubcomponentFactoryProvider)
          .put(VerifyAccountSearchAddressFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.verifyAccountSearchAddressFragmentSubcomponentFactoryProvider)
          .put(VerifyAccountAddressFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.verifyAccountAddressFragmentSubcomponentFactoryProvider)
          .put(VerifyAccountPersonalInfoFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.verifyAccountPersonalInfoFragmentSubcomponentFactoryProvider)
          .put(VerifyAccountPublicNameFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.verifyAccountPublicNameFragmentSubcomponentFactoryProvider)
          .put(ScanAddressFragment.class,
              (Provider) protonWalletActivitySubcomponentImpl.scanAddressFragmentSubcomponentFactoryProvider)
          .put(DepositStatusesFragment.DepositStatusFragment.class,
              (Provider) depositStatusFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * A new injector over the 52-entry map on every call.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The anonymous provider creates a fresh child factory on each get(), with all three
     * ancestors.
     */
    private void initialize(final DepositStatusesFragment depositStatusesFragmentParam) {
      this.depositStatusFragmentSubcomponentFactoryProvider =
          new Provider<
              DepositStatusesFragmentsModule_ContributeDepositStatusFragment
                  .DepositStatusFragmentSubcomponent.Factory>() {
            @Override
            public DepositStatusesFragmentsModule_ContributeDepositStatusFragment
                    .DepositStatusFragmentSubcomponent.Factory
                get() {
              return new DepositStatusFragmentSubcomponentFactory(
                  appComponent,
                  protonWalletActivitySubcomponentImpl,
                  depositStatusesFragmentSubcomponentImpl);
            }
          };
    }

    @Override
    public void inject(DepositStatusesFragment fragment) {
      injectDepositStatusesFragment(fragment);
    }

    /**
     * Same three members and order as the withdraw statuses screen: factory, dispatching injector,
     * Proton.
     */
    private DepositStatusesFragment injectDepositStatusesFragment(
        DepositStatusesFragment instance) {
      DepositStatusesFragment_MembersInjector.injectViewModelFactory(
          instance, appComponent.viewModelFactoryProvider.get());
      DepositStatusesFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      DepositStatusesFragment_MembersInjector.injectProton(
          instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Third-level subcomponent for DepositStatusesFragment.DepositStatusFragment. It sets only
  // Proton.
  private static final class DepositStatusFragmentSubcomponentImpl
      implements DepositStatusesFragmentsModule_ContributeDepositStatusFragment
          .DepositStatusFragmentSubcomponent {
    private final DepositStatusFragmentSubcomponentImpl depositStatusFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    /**
     * The deposit statuses graph that created this subcomponent.
     */
    private final DepositStatusesFragmentSubcomponentImpl depositStatusesFragmentSubcomponentImpl;

    private DepositStatusFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        DepositStatusesFragmentSubcomponentImpl depositStatusesFragmentSubcomponentImplParam,
        DepositStatusesFragment.DepositStatusFragment depositStatusFragmentParam) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
      this.depositStatusesFragmentSubcomponentImpl =
          depositStatusesFragmentSubcomponentImplParam;
    }

    @Override
    public void inject(DepositStatusesFragment.DepositStatusFragment fragment) {
      injectDepositStatusFragment(fragment);
    }

    /**
     * Proton is the only member and comes from the root.
     */
    private DepositStatusesFragment.DepositStatusFragment injectDepositStatusFragment(
        DepositStatusesFragment.DepositStatusFragment instance) {
      DepositStatusesFragment_DepositStatusFragment_MembersInjector.injectProton(
          instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Container subcomponent for DepositFragment. It is the only one here with two nested children,
  // DepositAddressFragment and DepositUsernameFragment.
  private static final class DepositFragmentSubcomponentImpl implements FragmentModule_ContributeDepositFragment.DepositFragmentSubcomponent {
    private final DepositFragmentSubcomponentImpl depositFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    /**
     * Child provider for DepositUsernameFragment, filled by initialize().
     */
    private Provider<DepositFragmentsModule_ContributeDepositUsernameFragment.DepositUsernameFragmentSubcomponent.Factory> depositUsernameFragmentSubcomponentFactoryProvider;

    /**
     * Child provider for DepositAddressFragment, filled by initialize().
     */
    private Provider<DepositFragmentsModule_ContributeDepositAddressFragment.DepositAddressFragmentSubcomponent.Factory> depositAddressFragmentSubcomponentFactoryProvider;

    private DepositFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        DepositFragment depositFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

      // Called after both ancestors are stored, so both child providers see them.
      initialize(depositFragment);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 51 inherited entries plus the two nested fragments gives the size hint 53. Both nested
      // keys are distinct classes, so ImmutableMap's duplicate check passes.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(53).put(ProtonWalletActivity.class, (Provider) appComponent.protonWalletActivitySubcomponentFactoryProvider).put(LaunchingFragment.class, (Provider) protonWalletActivitySubcomponentImpl.launchingFragmentSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) protonWalletActivitySubcomponentImpl.homeFragmentSubcomponentFactoryProvider).put(SignUpFragment.class, (Provider) protonWalletActivitySubcomponentImpl.signUpFragmentSubcomponentFactoryProvider).put(SignUpVerifyFragment.class, (Provider) protonWalletActivitySubcomponentImpl.signUpVerifyFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) protonWalletActivitySubcomponentImpl.loginFragmentSubcomponentFactoryProvider).put(LoginVerifyFragment.class, (Provider) protonWalletActivitySubcomponentImpl.loginVerifyFragmentSubcomponentFactoryProvider).put(CreatePinFragment.class, (Provider) protonWalletActivitySubcomponentImpl.createPinFragmentSubcomponentFactoryProvider).put(PinFragment.class, (Provider) protonWalletActivitySubcomponentImpl.pinFragmentSubcomponentFactoryProvider).put(CreateChainPublicNameFragment.class, (Provider) protonWalletActivitySubcomponentImpl.createChainPublicNameFragmentSubcomponentFactoryProvider).put(CreateChainAccountFragment.class, (Provider) protonWalletActivitySubcomponentImpl.createChainAccountFragmentSubcomponentFactoryProvider).put(CreateChainLinkAccountFragment.class, (Provider) protonWalletActivitySubcomponentImpl.createChainLinkAccountFragmentSubcomponentFactoryProvider).put(ImportChainAccountFragment.class, (Provider) protonWalletActivitySubcomponentImpl.importChainAccountFragmentSubcomponentFactoryProvider).put(ImportWithPrivateKeyFragment.class, (Provider) protonWalletActivitySubcomponentImpl.importWithPrivateKeyFragmentSubcomponentFactoryProvider).put(ImportFromGoogleDriveFragment.class, (Provider) protonWalletActivitySubcomponentImpl.importFromGoogleDriveFragmentSubcomponentFactoryProvider).put(DashboardFragment.class, (Provider) protonWalletActivitySubcomponentImpl.dashboardFragmentSubcomponentFactoryProvider).put(WalletFragment.class, (Provider) protonWalletActivitySubcomponentImpl.walletFragmentSubcomponentFactoryProvider).put(SwapFragment.class, (Provider) protonWalletActivitySubcomponentImpl.swapFragmentSubcomponentFactoryProvider).put(SwapConfirmFragment.class, (Provider) protonWalletActivitySubcomponentImpl.swapConfirmFragmentSubcomponentFactoryProvider).put(DepositsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.depositsFragmentSubcomponentFactoryProvider).put(DepositFragment.class, (Provider) protonWalletActivitySubcomponentImpl.depositFragmentSubcomponentFactoryProvider).put(DepositStatusesFragment.class, (Provider) protonWalletActivitySubcomponentImpl.depositStatusesFragmentSubcomponentFactoryProvider).put(WithdrawAmountFragment.class, (Provider) protonWalletActivitySubcomponentImpl.withdrawAmountFragmentSubcomponentFactoryProvider).put(WithdrawStatusesFragment.class, (Provider) protonWalletActivitySubcomponentImpl.withdrawStatusesFragmentSubcomponentFactoryProvider).put(WithdrawAddressFragment.class, (Provider) protonWalletActivitySubcomponentImpl.withdrawAddressFragmentSubcomponentFactoryProvider).put(WithdrawConfirmFragment.class, (Provider) protonWalletActivitySubcomponentImpl.withdrawConfirmFragmentSubcomponentFactoryProvider).put(TokenFragment.class, (Provider) protonWalletActivitySubcomponentImpl.tokenFragmentSubcomponentFactoryProvider).put(MarketsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.marketsFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.settingsFragmentSubcomponentFactoryProvider).put(ProfileSettingsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.profileSettingsFragmentSubcomponentFactoryProvider).put(BackupPrivateKeyWarningFragment.class, (Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyWarningFragmentSubcomponentFactoryProvider).put(BackupPrivateKeyFragment.class, (Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyFragmentSubcomponentFactoryProvider).put(BackupPrivateKeyPasswordFragment.class, (Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyPasswordFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) protonWalletActivitySubcomponentImpl.changePasswordFragmentSubcomponentFactoryProvider).put(ChangePasswordVerifyFragment.class, (Provider) protonWalletActivitySubcomponentImpl.changePasswordVerifyFragmentSubcomponentFactoryProvider).put(AuthorizationsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.authorizationsFragmentSubcomponentFactoryProvider).put(ConnectionsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.connectionsFragmentSubcomponentFactoryProvider).put(ResetPasswordRequestFragment.class, (Provider) protonWalletActivitySubcomponentImpl.resetPasswordRequestFragmentSubcomponentFactoryProvider).put(ResetPasswordFragment.class, (Provider) protonWalletActivitySubcomponentImpl.resetPasswordFragmentSubcomponentFactoryProvider).put(SendTokenToFragment.class, (Provider) protonWalletActivitySubcomponentImpl.sendTokenToFragmentSubcomponentFactoryProvider).put(SendTokenAmountFragment.class, (Provider) protonWalletActivitySubcomponentImpl.sendTokenAmountFragmentSubcomponentFactoryProvider).put(SendTokenConfirmFragment.class, (Provider) protonWalletActivitySubcomponentImpl.sendTokenConfirmFragmentSubcomponentFactoryProvider).put(DAppBrowserFragment.class, (Provider) protonWalletActivitySubcomponentImpl.dAppBrowserFragmentSubcomponentFactoryProvider).put(ScanFragment.class, (Provider) protonWalletActivitySubcomponentImpl.scanFragmentSubcomponentFactoryProvider).put(VerifyAccountStartFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountStartFragmentSubcomponentFactoryProvider).put(VerifyAccountCountryFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountCountryFragmentSubcomponentFactoryProvider).put(VerifyAccountSearchAddressFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountSearchAddressFragmentSubcomponentFactoryProvider).put(VerifyAccountAddressFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountAddressFragmentSubcomponentFactoryProvider).put(VerifyAccountPersonalInfoFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountPersonalInfoFragmentSubcomponentFactoryProvider).put(VerifyAccountPublicNameFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountPublicNameFragmentSubcomponentFactoryProvider).put(ScanAddressFragment.class, (Provider) protonWalletActivitySubcomponentImpl.scanAddressFragmentSubcomponentFactoryProvider).put(DepositFragment.DepositAddressFragment.class, (Provider) depositAddressFragmentSubcomponentFactoryProvider).put(DepositFragment.DepositUsernameFragment.class, (Provider) depositUsernameFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new injector over the 53-entry map each time.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Both child providers pass the same three ancestors. Each get() builds a new factory for its
     * nested fragment type.
     */
    private void initialize(final DepositFragment depositFragment) {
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

    /**
     * Four members: the factory, the dispatching injector covering both nested fragments, Prefs
     * and Proton.
     */
    private DepositFragment injectDepositFragment(DepositFragment instance) {
      // The singleton is passed as a ViewModelProvider.Factory, the type this injector's parameter
      // is declared with.
      DepositFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      DepositFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DepositFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      DepositFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Third-level subcomponent for DepositFragment.DepositUsernameFragment. It sets only Proton.
  private static final class DepositUsernameFragmentSubcomponentImpl implements DepositFragmentsModule_ContributeDepositUsernameFragment.DepositUsernameFragmentSubcomponent {
    private final DepositUsernameFragmentSubcomponentImpl depositUsernameFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    /**
     * The deposit graph that created this subcomponent.
     */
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

    /**
     * Proton is read from the root, the same object the parent DepositFragment received.
     */
    private DepositFragment.DepositUsernameFragment injectDepositUsernameFragment(DepositFragment.DepositUsernameFragment instance) {
      DepositFragment_DepositUsernameFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Third-level subcomponent for DepositFragment.DepositAddressFragment. It sets only Proton.
  private static final class DepositAddressFragmentSubcomponentImpl implements DepositFragmentsModule_ContributeDepositAddressFragment.DepositAddressFragmentSubcomponent {
    private final DepositAddressFragmentSubcomponentImpl depositAddressFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    /**
     * The deposit graph that created this subcomponent.
     */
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

    /**
     * One member, the shared Proton.
     */
    private DepositFragment.DepositAddressFragment injectDepositAddressFragment(DepositFragment.DepositAddressFragment instance) {
      DepositFragment_DepositAddressFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Subcomponent for DepositsFragment: the ViewModelFactory and Proton.
  private static final class DepositsFragmentSubcomponentImpl implements FragmentModule_ContributeDepositsFragment.DepositsFragmentSubcomponent {
    private final DepositsFragmentSubcomponentImpl depositsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private DepositsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        DepositsFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(DepositsFragment arg0) {
      injectDepositsFragment(arg0);}

    /**
     * Sets both values and returns the instance.
     */
    private DepositsFragment injectDepositsFragment(DepositsFragment instance) {
      DepositsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      DepositsFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Subcomponent for SwapConfirmFragment: the ViewModelFactory, Proton and Prefs.
  private static final class SwapConfirmFragmentSubcomponentImpl implements FragmentModule_ContributeSwapConfirmFragment.SwapConfirmFragmentSubcomponent {
    private final SwapConfirmFragmentSubcomponentImpl swapConfirmFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SwapConfirmFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        SwapConfirmFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(SwapConfirmFragment arg0) {
      injectSwapConfirmFragment(arg0);}

    /**
     * Three members in the order factory, Proton, Prefs.
     */
    private SwapConfirmFragment injectSwapConfirmFragment(SwapConfirmFragment instance) {
      SwapConfirmFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SwapConfirmFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      SwapConfirmFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  // Subcomponent for SwapFragment: the ViewModelFactory and Proton.
  private static final class SwapFragmentSubcomponentImpl implements FragmentModule_ContributeSwapFragment.SwapFragmentSubcomponent {
    private final SwapFragmentSubcomponentImpl swapFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SwapFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        SwapFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(SwapFragment arg0) {
      injectSwapFragment(arg0);}

    /**
     * Two root singletons set on the fragment.
     */
    private SwapFragment injectSwapFragment(SwapFragment instance) {
      SwapFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SwapFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Subcomponent for WalletFragment. Its four members are the same as the dashboard's.
  private static final class WalletFragmentSubcomponentImpl implements FragmentModule_ContributeWalletFragment.WalletFragmentSubcomponent {
    private final WalletFragmentSubcomponentImpl walletFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private WalletFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        WalletFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(WalletFragment arg0) {
      injectWalletFragment(arg0);}

    // WalletFragment's members are injected through the DashboardFragment injector.
    private WalletFragment injectWalletFragment(WalletFragment instance) {
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      DashboardFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      DashboardFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      DashboardFragment_MembersInjector.injectAppExecutors(instance, appComponent.appExecutorsProvider.get());
      return instance;
    }
  }

  // Subcomponent for DashboardFragment. The scan, wallet, markets and settings screens reuse this
  // fragment's member injector.
  private static final class DashboardFragmentSubcomponentImpl implements FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent {
    private final DashboardFragmentSubcomponentImpl dashboardFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private DashboardFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        DashboardFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(DashboardFragment arg0) {
      injectDashboardFragment(arg0);}

    /**
     * Sets the ViewModelFactory, Proton, Prefs and AppExecutors, in that order.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      DashboardFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      DashboardFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      DashboardFragment_MembersInjector.injectAppExecutors(instance, appComponent.appExecutorsProvider.get());
      return instance;
    }
  }

  // Subcomponent for ImportFromGoogleDriveFragment: the ViewModelFactory, Proton and Prefs.
  private static final class ImportFromGoogleDriveFragmentSubcomponentImpl implements FragmentModule_ContributeImportFromGoogleDriveFragment.ImportFromGoogleDriveFragmentSubcomponent {
    private final ImportFromGoogleDriveFragmentSubcomponentImpl importFromGoogleDriveFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ImportFromGoogleDriveFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ImportFromGoogleDriveFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(ImportFromGoogleDriveFragment arg0) {
      injectImportFromGoogleDriveFragment(arg0);}

    /**
     * Same three members and order as the other account import and create screens.
     */
    private ImportFromGoogleDriveFragment injectImportFromGoogleDriveFragment(
        ImportFromGoogleDriveFragment instance) {
      ImportFromGoogleDriveFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ImportFromGoogleDriveFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      ImportFromGoogleDriveFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  // Subcomponent for ImportWithPrivateKeyFragment: the ViewModelFactory, Proton and Prefs.
  private static final class ImportWithPrivateKeyFragmentSubcomponentImpl implements FragmentModule_ContributeImportWithPrivateKeyFragment.ImportWithPrivateKeyFragmentSubcomponent {
    private final ImportWithPrivateKeyFragmentSubcomponentImpl importWithPrivateKeyFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ImportWithPrivateKeyFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ImportWithPrivateKeyFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(ImportWithPrivateKeyFragment arg0) {
      injectImportWithPrivateKeyFragment(arg0);}

    /**
     * Sets the three values and returns the instance.
     */
    private ImportWithPrivateKeyFragment injectImportWithPrivateKeyFragment(
        ImportWithPrivateKeyFragment instance) {
      ImportWithPrivateKeyFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ImportWithPrivateKeyFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      ImportWithPrivateKeyFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  // Subcomponent for ImportChainAccountFragment, which receives the same three values as the other
  // import screens.
  private static final class ImportChainAccountFragmentSubcomponentImpl implements FragmentModule_ContributeImportChainAccountFragment.ImportChainAccountFragmentSubcomponent {
    private final ImportChainAccountFragmentSubcomponentImpl importChainAccountFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ImportChainAccountFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ImportChainAccountFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(ImportChainAccountFragment arg0) {
      injectImportChainAccountFragment(arg0);}

    /**
     * The factory, Proton and Prefs, all read from the root.
     */
    private ImportChainAccountFragment injectImportChainAccountFragment(
        ImportChainAccountFragment instance) {
      ImportChainAccountFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ImportChainAccountFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      ImportChainAccountFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  // Subcomponent for CreateChainLinkAccountFragment: the ViewModelFactory, Proton and Prefs.
  private static final class CreateChainLinkAccountFragmentSubcomponentImpl implements FragmentModule_ContributeCreateChainLinkAccountFragment.CreateChainLinkAccountFragmentSubcomponent {
    private final CreateChainLinkAccountFragmentSubcomponentImpl createChainLinkAccountFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private CreateChainLinkAccountFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        CreateChainLinkAccountFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(CreateChainLinkAccountFragment arg0) {
      injectCreateChainLinkAccountFragment(arg0);}

    /**
     * Three members in the shared account-screen order.
     */
    private CreateChainLinkAccountFragment injectCreateChainLinkAccountFragment(
        CreateChainLinkAccountFragment instance) {
      CreateChainLinkAccountFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      CreateChainLinkAccountFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      CreateChainLinkAccountFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  // Subcomponent for CreateChainAccountFragment, with the same three members.
  private static final class CreateChainAccountFragmentSubcomponentImpl implements FragmentModule_ContributeCreateAccountFragment.CreateChainAccountFragmentSubcomponent {
    private final CreateChainAccountFragmentSubcomponentImpl createChainAccountFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private CreateChainAccountFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        CreateChainAccountFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(CreateChainAccountFragment arg0) {
      injectCreateChainAccountFragment(arg0);}

    /**
     * Sets the factory, Proton and Prefs.
     */
    private CreateChainAccountFragment injectCreateChainAccountFragment(
        CreateChainAccountFragment instance) {
      CreateChainAccountFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      CreateChainAccountFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      CreateChainAccountFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  // Subcomponent for CreateChainPublicNameFragment. It takes the ViewModelFactory and Prefs, but
  // no Proton.
  private static final class CreateChainPublicNameFragmentSubcomponentImpl implements FragmentModule_ContributeCreatePublicNameFragment.CreateChainPublicNameFragmentSubcomponent {
    private final CreateChainPublicNameFragmentSubcomponentImpl createChainPublicNameFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private CreateChainPublicNameFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        CreateChainPublicNameFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(CreateChainPublicNameFragment arg0) {
      injectCreateChainPublicNameFragment(arg0);}

    /**
     * Two members: the factory and Prefs.
     */
    private CreateChainPublicNameFragment injectCreateChainPublicNameFragment(
        CreateChainPublicNameFragment instance) {
      CreateChainPublicNameFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      CreateChainPublicNameFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  // Subcomponent for HomeFragment, which takes only Proton.
  private static final class HomeFragmentSubcomponentImpl implements FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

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
     * Proton is the single member.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Subcomponent for LaunchingFragment: the ViewModelFactory, Proton and Prefs.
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
     * The factory, Proton and Prefs; the Proton get() may create Proton if the application has not
     * been injected yet.
     */
    private LaunchingFragment injectLaunchingFragment(LaunchingFragment instance) {
      LaunchingFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      LaunchingFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      LaunchingFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  // Subcomponent for LoginFragment, which takes only the ViewModelFactory.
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
     * One member from the root.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for LoginVerifyFragment: the ViewModelFactory and Proton.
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
     * Sets both values and returns the instance.
     */
    private LoginVerifyFragment injectLoginVerifyFragment(LoginVerifyFragment instance) {
      LoginVerifyFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      LoginVerifyFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Subcomponent for PinFragment: AppExecutors, Prefs and the ViewModelFactory.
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
     * Executors are set first and the factory last. All three are root singletons.
     */
    private PinFragment injectPinFragment(PinFragment instance) {
      PinFragment_MembersInjector.injectAppExecutors(instance, appComponent.appExecutorsProvider.get());
      PinFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      PinFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Factory for ScanAddressFragment subcomponents. The activity's provider creates a new one on
  // each get().
  private static final class ScanAddressFragmentSubcomponentFactory implements FragmentModule_ContributeScanAddressFragment.ScanAddressFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ScanAddressFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * A null fragment throws NullPointerException; otherwise each call returns a new subcomponent
     * for that fragment.
     */
    @Override
    public FragmentModule_ContributeScanAddressFragment.ScanAddressFragmentSubcomponent create(ScanAddressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ScanAddressFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Subcomponent for CreatePinFragment, which takes only the ViewModelFactory.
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
     * One member from the root's scoped factory.
     */
    private CreatePinFragment injectCreatePinFragment(CreatePinFragment instance) {
      CreatePinFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for SignUpVerifyFragment: the ViewModelFactory and Proton.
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
     * Sets both and returns the instance.
     */
    private SignUpVerifyFragment injectSignUpVerifyFragment(SignUpVerifyFragment instance) {
      SignUpVerifyFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SignUpVerifyFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Subcomponent for SignUpFragment, which takes only the ViewModelFactory.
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
     * One member; no Proton or Prefs on this screen.
     */
    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      SignUpFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Factory for the public-name verification subcomponent. It holds the root and the activity
  // graph and passes both on.
  private static final class VerifyAccountPublicNameFragmentSubcomponentFactory implements FragmentModule_ContributeVerifyAccountPublicNameFragment.VerifyAccountPublicNameFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountPublicNameFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Rejects a null fragment, then builds a new subcomponent per call.
     */
    @Override
    public FragmentModule_ContributeVerifyAccountPublicNameFragment.VerifyAccountPublicNameFragmentSubcomponent create(VerifyAccountPublicNameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyAccountPublicNameFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for the personal-info verification subcomponent, whose inject() sets nothing.
  private static final class VerifyAccountPersonalInfoFragmentSubcomponentFactory implements FragmentModule_ContributeVerifyAccountPersonalInfoFragment.VerifyAccountPersonalInfoFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountPersonalInfoFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * The null check still applies even though the resulting subcomponent injects nothing.
     */
    @Override
    public FragmentModule_ContributeVerifyAccountPersonalInfoFragment.VerifyAccountPersonalInfoFragmentSubcomponent create(
        VerifyAccountPersonalInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyAccountPersonalInfoFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for the address verification subcomponent, which sets the ViewModelFactory and
  // PlacesClient.
  private static final class VerifyAccountAddressFragmentSubcomponentFactory implements FragmentModule_ContributeVerifyAccountAddressFragment.VerifyAccountAddressFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountAddressFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * NullPointerException on a null fragment; a fresh subcomponent otherwise.
     */
    @Override
    public FragmentModule_ContributeVerifyAccountAddressFragment.VerifyAccountAddressFragmentSubcomponent create(VerifyAccountAddressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyAccountAddressFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for the address search subcomponent, the other user of PlacesClient.
  private static final class VerifyAccountSearchAddressFragmentSubcomponentFactory implements FragmentModule_ContributeVerifyAccountSearchAddressFragment.VerifyAccountSearchAddressFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountSearchAddressFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Checks the fragment, then passes both ancestors to a new subcomponent.
     */
    @Override
    public FragmentModule_ContributeVerifyAccountSearchAddressFragment.VerifyAccountSearchAddressFragmentSubcomponent create(
        VerifyAccountSearchAddressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyAccountSearchAddressFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for the country verification subcomponent.
  private static final class VerifyAccountCountryFragmentSubcomponentFactory implements FragmentModule_ContributeVerifyAccountCountryFragment.VerifyAccountCountryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountCountryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * A new subcomponent per non-null fragment.
     */
    @Override
    public FragmentModule_ContributeVerifyAccountCountryFragment.VerifyAccountCountryFragmentSubcomponent create(VerifyAccountCountryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyAccountCountryFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for the verification start subcomponent, whose inject() sets nothing.
  private static final class VerifyAccountStartFragmentSubcomponentFactory
      implements FragmentModule_ContributeVerifyAccountStartFragment.VerifyAccountStartFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountStartFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * The null check runs before the subcomponent is built.
     */
    @Override
    public FragmentModule_ContributeVerifyAccountStartFragment.VerifyAccountStartFragmentSubcomponent create(
        VerifyAccountStartFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyAccountStartFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for ScanFragment subcomponents.
  private static final class ScanFragmentSubcomponentFactory
      implements FragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ScanFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Rejects null; each call yields a separate subcomponent that fills the fragment through
     * DashboardFragment's injector.
     */
    @Override
    public FragmentModule_ContributeScanFragment.ScanFragmentSubcomponent create(
        ScanFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ScanFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for DAppBrowserFragment subcomponents.
  private static final class DAppBrowserFragmentSubcomponentFactory
      implements FragmentModule_ContributeDAppBrowserFragment.DAppBrowserFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private DAppBrowserFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Null check, then a new subcomponent holding both ancestors.
     */
    @Override
    public FragmentModule_ContributeDAppBrowserFragment.DAppBrowserFragmentSubcomponent create(
        DAppBrowserFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DAppBrowserFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for SendTokenConfirmFragment subcomponents.
  private static final class SendTokenConfirmFragmentSubcomponentFactory
      implements FragmentModule_ContributeSendTokenConfirmFragment.SendTokenConfirmFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SendTokenConfirmFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Creates one subcomponent per non-null fragment.
     */
    @Override
    public FragmentModule_ContributeSendTokenConfirmFragment.SendTokenConfirmFragmentSubcomponent create(
        SendTokenConfirmFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SendTokenConfirmFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for SendTokenAmountFragment subcomponents.
  private static final class SendTokenAmountFragmentSubcomponentFactory
      implements FragmentModule_ContributeSendTokenAmountFragment.SendTokenAmountFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SendTokenAmountFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Throws on null; otherwise builds a new subcomponent.
     */
    @Override
    public FragmentModule_ContributeSendTokenAmountFragment.SendTokenAmountFragmentSubcomponent create(
        SendTokenAmountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SendTokenAmountFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for SendTokenToFragment subcomponents.
  private static final class SendTokenToFragmentSubcomponentFactory
      implements FragmentModule_ContributeSendTokenToFragment.SendTokenToFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SendTokenToFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * The fragment is checked but only used as a constructor argument.
     */
    @Override
    public FragmentModule_ContributeSendTokenToFragment.SendTokenToFragmentSubcomponent create(
        SendTokenToFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SendTokenToFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for ResetPasswordFragment subcomponents.
  private static final class ResetPasswordFragmentSubcomponentFactory
      implements FragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ResetPasswordFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Null check, then a fresh subcomponent.
     */
    @Override
    public FragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent create(
        ResetPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ResetPasswordFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for ResetPasswordRequestFragment subcomponents.
  private static final class ResetPasswordRequestFragmentSubcomponentFactory
      implements FragmentModule_ContributeResetPasswordRequestFragment.ResetPasswordRequestFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ResetPasswordRequestFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Rejects null; a new subcomponent per call.
     */
    @Override
    public FragmentModule_ContributeResetPasswordRequestFragment.ResetPasswordRequestFragmentSubcomponent create(
        ResetPasswordRequestFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ResetPasswordRequestFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for the nested ConnectionFragment. It is the only factory here that carries the
  // ConnectionsFragment graph as a third ancestor.
  private static final class ConnectionFragmentSubcomponentFactory
      implements ConnectionsFragmentsModule_ContributeConnectionFragment.ConnectionFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    /**
     * Parent graph, forwarded to every ConnectionFragment subcomponent this factory creates.
     */
    private final ConnectionsFragmentSubcomponentImpl connectionsFragmentSubcomponentImpl;

    private ConnectionFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ConnectionsFragmentSubcomponentImpl connectionsFragmentSubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
      this.connectionsFragmentSubcomponentImpl = connectionsFragmentSubcomponentImpl;
    }

    /**
     * Null check, then a subcomponent linked to all three ancestor graphs.
     */
    @Override
    public ConnectionsFragmentsModule_ContributeConnectionFragment.ConnectionFragmentSubcomponent create(
        ConnectionsFragment.ConnectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConnectionFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, connectionsFragmentSubcomponentImpl, fragment);
    }
  }

  // Factory for the ConnectionsFragment container subcomponent.
  private static final class ConnectionsFragmentSubcomponentFactory
      implements FragmentModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ConnectionsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Each call builds a new container subcomponent, which in turn wires its own child provider.
     */
    @Override
    public FragmentModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent create(
        ConnectionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConnectionsFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for AuthorizationsFragment subcomponents.
  private static final class AuthorizationsFragmentSubcomponentFactory
      implements FragmentModule_ContributeAuthorizationsFragment.AuthorizationsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private AuthorizationsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Throws on null; otherwise returns a new subcomponent.
     */
    @Override
    public FragmentModule_ContributeAuthorizationsFragment.AuthorizationsFragmentSubcomponent create(
        AuthorizationsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AuthorizationsFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for ChangePasswordVerifyFragment subcomponents.
  private static final class ChangePasswordVerifyFragmentSubcomponentFactory
      implements FragmentModule_ContributeChangePasswordVerifyFragment.ChangePasswordVerifyFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ChangePasswordVerifyFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * One subcomponent per non-null fragment.
     */
    @Override
    public FragmentModule_ContributeChangePasswordVerifyFragment.ChangePasswordVerifyFragmentSubcomponent create(
        ChangePasswordVerifyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangePasswordVerifyFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for ChangePasswordFragment subcomponents.
  private static final class ChangePasswordFragmentSubcomponentFactory
      implements FragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ChangePasswordFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Null check, then a fresh subcomponent.
     */
    @Override
    public FragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent create(
        ChangePasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangePasswordFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for BackupPrivateKeyPasswordFragment subcomponents.
  private static final class BackupPrivateKeyPasswordFragmentSubcomponentFactory
      implements FragmentModule_ContributeBackupPrivateKeyPasswordFragment.BackupPrivateKeyPasswordFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private BackupPrivateKeyPasswordFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Rejects null; passes both ancestors on.
     */
    @Override
    public FragmentModule_ContributeBackupPrivateKeyPasswordFragment.BackupPrivateKeyPasswordFragmentSubcomponent create(
        BackupPrivateKeyPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BackupPrivateKeyPasswordFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for BackupPrivateKeyFragment subcomponents.
  private static final class BackupPrivateKeyFragmentSubcomponentFactory
      implements FragmentModule_ContributeBackupPrivateKeyFragment.BackupPrivateKeyFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private BackupPrivateKeyFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * A new subcomponent per call after the null check.
     */
    @Override
    public FragmentModule_ContributeBackupPrivateKeyFragment.BackupPrivateKeyFragmentSubcomponent create(
        BackupPrivateKeyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BackupPrivateKeyFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for the backup warning subcomponent, whose inject() sets nothing.
  private static final class BackupPrivateKeyWarningFragmentSubcomponentFactory
      implements FragmentModule_ContributeBackupPrivateKeyWarningFragment.BackupPrivateKeyWarningFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private BackupPrivateKeyWarningFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * The null check still runs before the empty subcomponent is built.
     */
    @Override
    public FragmentModule_ContributeBackupPrivateKeyWarningFragment.BackupPrivateKeyWarningFragmentSubcomponent create(
        BackupPrivateKeyWarningFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BackupPrivateKeyWarningFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for ProfileSettingsFragment subcomponents.
  private static final class ProfileSettingsFragmentSubcomponentFactory
      implements FragmentModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ProfileSettingsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Throws NullPointerException on null; otherwise builds a new subcomponent.
     */
    @Override
    public FragmentModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent create(
        ProfileSettingsFragment profileSettingsFragment) {
      Preconditions.checkNotNull(profileSettingsFragment);
      return new ProfileSettingsFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, profileSettingsFragment);
    }
  }

  // Factory for SettingsFragment subcomponents.
  private static final class SettingsFragmentSubcomponentFactory
      implements FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SettingsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Checks the fragment, then creates the subcomponent.
     */
    @Override
    public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment settingsFragment) {
      Preconditions.checkNotNull(settingsFragment);
      return new SettingsFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, settingsFragment);
    }
  }

  // Factory for MarketsFragment subcomponents.
  private static final class MarketsFragmentSubcomponentFactory
      implements FragmentModule_ContributeMarketsFragment.MarketsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private MarketsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * One new subcomponent per non-null fragment.
     */
    @Override
    public FragmentModule_ContributeMarketsFragment.MarketsFragmentSubcomponent create(
        MarketsFragment marketsFragment) {
      Preconditions.checkNotNull(marketsFragment);
      return new MarketsFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, marketsFragment);
    }
  }

  // Factory for TokenFragment subcomponents.
  private static final class TokenFragmentSubcomponentFactory
      implements FragmentModule_ContributeTokenFragment.TokenFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private TokenFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Null check followed by construction with both ancestors.
     */
    @Override
    public FragmentModule_ContributeTokenFragment.TokenFragmentSubcomponent create(
        TokenFragment tokenFragment) {
      Preconditions.checkNotNull(tokenFragment);
      return new TokenFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, tokenFragment);
    }
  }

  // Factory for WithdrawConfirmFragment subcomponents.
  private static final class WithdrawConfirmFragmentSubcomponentFactory
      implements FragmentModule_ContributeWithdrawConfirmFragment.WithdrawConfirmFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private WithdrawConfirmFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Rejects null; a fresh subcomponent otherwise.
     */
    @Override
    public FragmentModule_ContributeWithdrawConfirmFragment.WithdrawConfirmFragmentSubcomponent create(
        WithdrawConfirmFragment withdrawConfirmFragment) {
      Preconditions.checkNotNull(withdrawConfirmFragment);
      return new WithdrawConfirmFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, withdrawConfirmFragment);
    }
  }

  // Factory for WithdrawAddressFragment subcomponents.
  private static final class WithdrawAddressFragmentSubcomponentFactory
      implements FragmentModule_ContributeWithdrawAddressFragment.WithdrawAddressFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private WithdrawAddressFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Builds a new subcomponent after the null check.
     */
    @Override
    public FragmentModule_ContributeWithdrawAddressFragment.WithdrawAddressFragmentSubcomponent create(
        WithdrawAddressFragment withdrawAddressFragment) {
      Preconditions.checkNotNull(withdrawAddressFragment);
      return new WithdrawAddressFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, withdrawAddressFragment);
    }
  }

  // Factory for the nested WithdrawStatusFragment. It carries the withdraw statuses graph as a
  // third ancestor.
  private static final class WithdrawStatusFragmentSubcomponentFactory
      implements WithdrawStatusesFragmentsModule_ContributeWithdrawStatusFragment.WithdrawStatusFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    /**
     * Parent graph forwarded to each nested status subcomponent.
     */
    private final WithdrawStatusesFragmentSubcomponentImpl withdrawStatusesFragmentSubcomponentImpl;

    private WithdrawStatusFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        WithdrawStatusesFragmentSubcomponentImpl withdrawStatusesFragmentSubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
      this.withdrawStatusesFragmentSubcomponentImpl = withdrawStatusesFragmentSubcomponentImpl;
    }

    /**
     * Null check, then a subcomponent linked to the root, the activity and the withdraw statuses
     * graph.
     */
    @Override
    public WithdrawStatusesFragmentsModule_ContributeWithdrawStatusFragment.WithdrawStatusFragmentSubcomponent create(
        WithdrawStatusesFragment.WithdrawStatusFragment withdrawStatusFragment) {
      Preconditions.checkNotNull(withdrawStatusFragment);
      return new WithdrawStatusFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, withdrawStatusesFragmentSubcomponentImpl, withdrawStatusFragment);
    }
  }

  // Factory for the WithdrawStatusesFragment container subcomponent.
  private static final class WithdrawStatusesFragmentSubcomponentFactory
      implements FragmentModule_ContributeWithdrawStatusesFragment.WithdrawStatusesFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private WithdrawStatusesFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Each call yields a new container subcomponent with its own child provider.
     */
    @Override
    public FragmentModule_ContributeWithdrawStatusesFragment.WithdrawStatusesFragmentSubcomponent create(
        WithdrawStatusesFragment withdrawStatusesFragment) {
      Preconditions.checkNotNull(withdrawStatusesFragment);
      return new WithdrawStatusesFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, withdrawStatusesFragment);
    }
  }

  // Factory for WithdrawAmountFragment subcomponents.
  private static final class WithdrawAmountFragmentSubcomponentFactory
      implements FragmentModule_ContributeWithdrawAmountFragment.WithdrawAmountFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private WithdrawAmountFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Rejects null; otherwise returns a new subcomponent.
     */
    @Override
    public FragmentModule_ContributeWithdrawAmountFragment.WithdrawAmountFragmentSubcomponent create(
        WithdrawAmountFragment withdrawAmountFragment) {
      Preconditions.checkNotNull(withdrawAmountFragment);
      return new WithdrawAmountFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, withdrawAmountFragment);
    }
  }

  // Factory for the nested DepositStatusFragment, carrying the deposit statuses graph as a third
  // ancestor.
  private static final class DepositStatusFragmentSubcomponentFactory
      implements DepositStatusesFragmentsModule_ContributeDepositStatusFragment.DepositStatusFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    /**
     * Parent graph forwarded to each nested deposit status subcomponent.
     */
    private final DepositStatusesFragmentSubcomponentImpl depositStatusesFragmentSubcomponentImpl;

    private DepositStatusFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        DepositStatusesFragmentSubcomponentImpl depositStatusesFragmentSubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
      this.depositStatusesFragmentSubcomponentImpl = depositStatusesFragmentSubcomponentImpl;
    }

    /**
     * Null check, then a subcomponent linked to all three ancestors.
     */
    @Override
    public DepositStatusesFragmentsModule_ContributeDepositStatusFragment.DepositStatusFragmentSubcomponent create(
        DepositStatusesFragment.DepositStatusFragment depositStatusFragment) {
      Preconditions.checkNotNull(depositStatusFragment);
      return new DepositStatusFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, depositStatusesFragmentSubcomponentImpl, depositStatusFragment);
    }
  }

  // Factory for the DepositStatusesFragment container subcomponent.
  private static final class DepositStatusesFragmentSubcomponentFactory
      implements FragmentModule_ContributeDepositStatusesFragment.DepositStatusesFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private DepositStatusesFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * A new container subcomponent per non-null fragment.
     */
    @Override
    public FragmentModule_ContributeDepositStatusesFragment.DepositStatusesFragmentSubcomponent create(
        DepositStatusesFragment depositStatusesFragment) {
      Preconditions.checkNotNull(depositStatusesFragment);
      return new DepositStatusesFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, depositStatusesFragment);
    }
  }

  // Factory for the nested DepositUsernameFragment, holding the DepositFragment graph as its third
  // ancestor.
  private static final class DepositUsernameFragmentSubcomponentFactory
      implements DepositFragmentsModule_ContributeDepositUsernameFragment.DepositUsernameFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    /**
     * Parent graph forwarded to each username subcomponent.
     */
    private final DepositFragmentSubcomponentImpl depositFragmentSubcomponentImpl;

    private DepositUsernameFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        DepositFragmentSubcomponentImpl depositFragmentSubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
      this.depositFragmentSubcomponentImpl = depositFragmentSubcomponentImpl;
    }

    /**
     * Rejects null, then builds the subcomponent with all three ancestors.
     */
    @Override
    public DepositFragmentsModule_ContributeDepositUsernameFragment.DepositUsernameFragmentSubcomponent create(
        DepositFragment.DepositUsernameFragment depositUsernameFragment) {
      Preconditions.checkNotNull(depositUsernameFragment);
      return new DepositUsernameFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, depositFragmentSubcomponentImpl, depositUsernameFragment);
    }
  }

  // Factory for the nested DepositAddressFragment, holding the DepositFragment graph as its third
  // ancestor.
  private static final class DepositAddressFragmentSubcomponentFactory
      implements DepositFragmentsModule_ContributeDepositAddressFragment.DepositAddressFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    /**
     * Parent graph forwarded to each address subcomponent.
     */
    private final DepositFragmentSubcomponentImpl depositFragmentSubcomponentImpl;

    private DepositAddressFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        DepositFragmentSubcomponentImpl depositFragmentSubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
      this.depositFragmentSubcomponentImpl = depositFragmentSubcomponentImpl;
    }

    /**
     * Null check, then a new three-ancestor subcomponent.
     */
    @Override
    public DepositFragmentsModule_ContributeDepositAddressFragment.DepositAddressFragmentSubcomponent create(
        DepositFragment.DepositAddressFragment depositAddressFragment) {
      Preconditions.checkNotNull(depositAddressFragment);
      return new DepositAddressFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, depositFragmentSubcomponentImpl, depositAddressFragment);
    }
  }

  // Factory for the DepositFragment container subcomponent, the one with two nested children.
  private static final class DepositFragmentSubcomponentFactory
      implements FragmentModule_ContributeDepositFragment.DepositFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private DepositFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Each call builds a new container subcomponent that wires both child providers.
     */
    @Override
    public FragmentModule_ContributeDepositFragment.DepositFragmentSubcomponent create(
        DepositFragment depositFragment) {
      Preconditions.checkNotNull(depositFragment);
      return new DepositFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, depositFragment);
    }
  }

  // Factory for DepositsFragment subcomponents.
  private static final class DepositsFragmentSubcomponentFactory
      implements FragmentModule_ContributeDepositsFragment.DepositsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private DepositsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Rejects null; a fresh subcomponent otherwise.
     */
    @Override
    public FragmentModule_ContributeDepositsFragment.DepositsFragmentSubcomponent create(
        DepositsFragment depositsFragment) {
      Preconditions.checkNotNull(depositsFragment);
      return new DepositsFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, depositsFragment);
    }
  }

  // Factory for SwapConfirmFragment subcomponents.
  private static final class SwapConfirmFragmentSubcomponentFactory
      implements FragmentModule_ContributeSwapConfirmFragment.SwapConfirmFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SwapConfirmFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * One subcomponent per non-null fragment.
     */
    @Override
    public FragmentModule_ContributeSwapConfirmFragment.SwapConfirmFragmentSubcomponent create(
        SwapConfirmFragment swapConfirmFragment) {
      Preconditions.checkNotNull(swapConfirmFragment);
      return new SwapConfirmFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, swapConfirmFragment);
    }
  }

  // Factory for SwapFragment subcomponents.
  private static final class SwapFragmentSubcomponentFactory
      implements FragmentModule_ContributeSwapFragment.SwapFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SwapFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Null check, then construction with both ancestors.
     */
    @Override
    public FragmentModule_ContributeSwapFragment.SwapFragmentSubcomponent create(
        SwapFragment swapFragment) {
      Preconditions.checkNotNull(swapFragment);
      return new SwapFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, swapFragment);
    }
  }

  // Factory for WalletFragment subcomponents.
  private static final class WalletFragmentSubcomponentFactory
      implements FragmentModule_ContributeWalletFragment.WalletFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private WalletFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Throws on null; otherwise builds a new subcomponent.
     */
    @Override
    public FragmentModule_ContributeWalletFragment.WalletFragmentSubcomponent create(
        WalletFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WalletFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for DashboardFragment subcomponents.
  private static final class DashboardFragmentSubcomponentFactory
      implements FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private DashboardFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * A fresh subcomponent after the null check.
     */
    @Override
    public FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent create(
        DashboardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DashboardFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for ImportFromGoogleDriveFragment subcomponents.
  private static final class ImportFromGoogleDriveFragmentSubcomponentFactory
      implements FragmentModule_ContributeImportFromGoogleDriveFragment
          .ImportFromGoogleDriveFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ImportFromGoogleDriveFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Rejects null; passes both ancestors to a new subcomponent.
     */
    @Override
    public FragmentModule_ContributeImportFromGoogleDriveFragment
            .ImportFromGoogleDriveFragmentSubcomponent
        create(ImportFromGoogleDriveFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ImportFromGoogleDriveFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for ImportWithPrivateKeyFragment subcomponents.
  private static final class ImportWithPrivateKeyFragmentSubcomponentFactory
      implements FragmentModule_ContributeImportWithPrivateKeyFragment
          .ImportWithPrivateKeyFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ImportWithPrivateKeyFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Null check, then a new subcomponent.
     */
    @Override
    public FragmentModule_ContributeImportWithPrivateKeyFragment
            .ImportWithPrivateKeyFragmentSubcomponent
        create(ImportWithPrivateKeyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ImportWithPrivateKeyFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for ImportChainAccountFragment subcomponents.
  private static final class ImportChainAccountFragmentSubcomponentFactory
      implements FragmentModule_ContributeImportChainAccountFragment
          .ImportChainAccountFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ImportChainAccountFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * One subcomponent per non-null fragment.
     */
    @Override
    public FragmentModule_ContributeImportChainAccountFragment.ImportChainAccountFragmentSubcomponent create(
        ImportChainAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ImportChainAccountFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for CreateChainLinkAccountFragment subcomponents.
  private static final class CreateChainLinkAccountFragmentSubcomponentFactory
      implements FragmentModule_ContributeCreateChainLinkAccountFragment
          .CreateChainLinkAccountFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private CreateChainLinkAccountFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Throws NullPointerException on null; otherwise creates the subcomponent.
     */
    @Override
    public FragmentModule_ContributeCreateChainLinkAccountFragment
            .CreateChainLinkAccountFragmentSubcomponent
        create(CreateChainLinkAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateChainLinkAccountFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for CreateChainAccountFragment subcomponents.
  private static final class CreateChainAccountFragmentSubcomponentFactory
      implements FragmentModule_ContributeCreateAccountFragment
          .CreateChainAccountFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private CreateChainAccountFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Null check, then a fresh subcomponent.
     */
    @Override
    public FragmentModule_ContributeCreateAccountFragment.CreateChainAccountFragmentSubcomponent create(
        CreateChainAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateChainAccountFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for CreateChainPublicNameFragment subcomponents.
  private static final class CreateChainPublicNameFragmentSubcomponentFactory
      implements FragmentModule_ContributeCreatePublicNameFragment
          .CreateChainPublicNameFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private CreateChainPublicNameFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Rejects null; builds a new subcomponent per call.
     */
    @Override
    public FragmentModule_ContributeCreatePublicNameFragment.CreateChainPublicNameFragmentSubcomponent create(
        CreateChainPublicNameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateChainPublicNameFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for PinFragment subcomponents.
  private static final class PinFragmentSubcomponentFactory
      implements FragmentModule_ContributePinFragment.PinFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private PinFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Null check, then construction with both ancestors.
     */
    @Override
    public FragmentModule_ContributePinFragment.PinFragmentSubcomponent create(PinFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PinFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for CreatePinFragment subcomponents.
  private static final class CreatePinFragmentSubcomponentFactory
      implements FragmentModule_ContributeCreatePinFragment.CreatePinFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private CreatePinFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * A new subcomponent per non-null fragment.
     */
    @Override
    public FragmentModule_ContributeCreatePinFragment.CreatePinFragmentSubcomponent create(
        CreatePinFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreatePinFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for LoginVerifyFragment subcomponents.
  private static final class LoginVerifyFragmentSubcomponentFactory
      implements FragmentModule_ContributeLoginVerifyFragment.LoginVerifyFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private LoginVerifyFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Throws on null; otherwise returns a fresh subcomponent.
     */
    @Override
    public FragmentModule_ContributeLoginVerifyFragment.LoginVerifyFragmentSubcomponent create(
        LoginVerifyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginVerifyFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for LoginFragment subcomponents.
  private static final class LoginFragmentSubcomponentFactory
      implements FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private LoginFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Null check, then a new subcomponent.
     */
    @Override
    public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent create(
        LoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for SignUpVerifyFragment subcomponents.
  private static final class SignUpVerifyFragmentSubcomponentFactory
      implements FragmentModule_ContributeSignUpVerifyFragment.SignUpVerifyFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SignUpVerifyFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Rejects null; builds one subcomponent per call.
     */
    @Override
    public FragmentModule_ContributeSignUpVerifyFragment.SignUpVerifyFragmentSubcomponent create(
        SignUpVerifyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignUpVerifyFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for SignUpFragment subcomponents.
  private static final class SignUpFragmentSubcomponentFactory
      implements FragmentModule_ContributeSignUpFragment.SignUpFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SignUpFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Null check followed by construction.
     */
    @Override
    public FragmentModule_ContributeSignUpFragment.SignUpFragmentSubcomponent create(
        SignUpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignUpFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for HomeFragment subcomponents.
  private static final class HomeFragmentSubcomponentFactory
      implements FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private HomeFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * A new subcomponent per non-null fragment.
     */
    @Override
    public FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent create(
        HomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  // Factory for LaunchingFragment subcomponents, the first provider wired in the activity's
  // initialize().
  private static final class LaunchingFragmentSubcomponentFactory
      implements FragmentModule_ContributeLaunchingFragment.LaunchingFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private LaunchingFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    /**
     * Throws NullPointerException on null; otherwise builds the subcomponent with the root and the
     * activity graph.
     */
    @Override
    public FragmentModule_ContributeLaunchingFragment.LaunchingFragmentSubcomponent create(
        LaunchingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LaunchingFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }
}
