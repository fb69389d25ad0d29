/*
 * Builds the SDK's object graph from one Android Context. The Builder checks and passes the
 * Context, the constructor runs initialize to create one Provider per dependency, and the inject
 * methods push those objects into the SDK feature modules' fields. Most providers are wrapped in
 * DoubleCheck, so the database, DAOs, services and repositories are created lazily on first get
 * and then shared by every module this component injects. Workers are created through a
 * ProtonWorkerFactory whose map ties each worker class to the provider of its assisted factory.
 */
package com.gardaren.protonsdk.di;

import android.content.Context;

import androidx.work.ListenableWorker;

import com.google.common.collect.ImmutableMap;
import com.gardaren.protonsdk.AccountModule;
import com.gardaren.protonsdk.AccountModule_MembersInjector;
import com.gardaren.protonsdk.ActionsModule;
import com.gardaren.protonsdk.ActionsModule_MembersInjector;
import com.gardaren.protonsdk.ChainProviderModule;
import com.gardaren.protonsdk.ChainProviderModule_MembersInjector;
import com.gardaren.protonsdk.CurrencyBalancesModule;
import com.gardaren.protonsdk.CurrencyBalancesModule_MembersInjector;
import com.gardaren.protonsdk.TokenContractsModule;
import com.gardaren.protonsdk.TokenContractsModule_MembersInjector;
import com.gardaren.protonsdk.WorkersModule;
import com.gardaren.protonsdk.WorkersModule_MembersInjector;
import com.gardaren.protonsdk.api.ESRCallbackService;
import com.gardaren.protonsdk.api.ProtonChainService;
import com.gardaren.protonsdk.api.ProtonChainStatsService;
import com.gardaren.protonsdk.common.Prefs;
import com.gardaren.protonsdk.common.SecureKeys;
import com.gardaren.protonsdk.db.AccountDao;
import com.gardaren.protonsdk.db.ActionDao;
import com.gardaren.protonsdk.db.ChainProviderDao;
import com.gardaren.protonsdk.db.ESRSessionDao;
import com.gardaren.protonsdk.db.ProtonDb;
import com.gardaren.protonsdk.db.TokenContractDao;
import com.gardaren.protonsdk.repository.AccountContactRepository;
import com.gardaren.protonsdk.repository.AccountContactRepository_Factory;
import com.gardaren.protonsdk.repository.AccountRepository;
import com.gardaren.protonsdk.repository.AccountRepository_Factory;
import com.gardaren.protonsdk.repository.ActionRepository;
import com.gardaren.protonsdk.repository.ActionRepository_Factory;
import com.gardaren.protonsdk.repository.ChainProviderRepository;
import com.gardaren.protonsdk.repository.ChainProviderRepository_Factory;
import com.gardaren.protonsdk.repository.CurrencyBalanceRepository;
import com.gardaren.protonsdk.repository.CurrencyBalanceRepository_Factory;
import com.gardaren.protonsdk.repository.ESRRepository;
import com.gardaren.protonsdk.repository.ESRRepository_Factory;
import com.gardaren.protonsdk.repository.TokenContractRepository;
import com.gardaren.protonsdk.repository.TokenContractRepository_Factory;
import com.gardaren.protonsdk.workers.ChildWorkerFactory;
import com.gardaren.protonsdk.workers.InitActiveAccountWorker;
import com.gardaren.protonsdk.workers.InitActiveAccountWorker_AssistedFactory;
import com.gardaren.protonsdk.workers.InitActiveAccountWorker_AssistedFactory_Factory;
import com.gardaren.protonsdk.workers.InitChainProviderWorker;
import com.gardaren.protonsdk.workers.InitChainProviderWorker_AssistedFactory;
import com.gardaren.protonsdk.workers.InitChainProviderWorker_AssistedFactory_Factory;
import com.gardaren.protonsdk.workers.InitChainUrlStatsWorker;
import com.gardaren.protonsdk.workers.InitChainUrlStatsWorker_AssistedFactory;
import com.gardaren.protonsdk.workers.InitChainUrlStatsWorker_AssistedFactory_Factory;
import com.gardaren.protonsdk.workers.InitTokenContractsWorker;
import com.gardaren.protonsdk.workers.InitTokenContractsWorker_AssistedFactory;
import com.gardaren.protonsdk.workers.InitTokenContractsWorker_AssistedFactory_Factory;
import com.gardaren.protonsdk.workers.ProtonWorkerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class DaggerProtonComponent implements ProtonComponent {
  /**
   * This is the same Context given to the Builder. Member injection reads this field directly
   * instead of going through contextProvider.
   */
  private final Context context;

  /**
   * Each provider field is assigned once in initialize and never reassigned. The
   * DoubleCheck-wrapped ones keep a single instance for the lifetime of this component.
   */
  private Provider<Context> contextProvider;

  private Provider<Prefs> providePrefsProvider;

  private Provider<ProtonDb> provideDbProvider;

  private Provider<ChainProviderDao> provideChainProviderDaoProvider;

  private Provider<ProtonChainService> provideProtonChainServiceProvider;

  private Provider<ProtonChainStatsService> provideProtonChainStatsServiceProvider;

  private Provider<ChainProviderRepository> chainProviderRepositoryProvider;

  /**
   * The four worker assisted-factory providers are not wrapped in DoubleCheck, so this component
   * caches no instance of them. The repositories they depend on are still the shared, cached ones.
   */
  private Provider<InitChainProviderWorker_AssistedFactory> initChainProviderWorker_AssistedFactoryProvider;

  private Provider<TokenContractDao> provideTokenContractDaoProvider;

  private Provider<TokenContractRepository> tokenContractRepositoryProvider;

  private Provider<InitTokenContractsWorker_AssistedFactory> initTokenContractsWorker_AssistedFactoryProvider;

  private Provider<AccountDao> provideAccountDaoProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<AccountContactRepository> accountContactRepositoryProvider;

  private Provider<InitActiveAccountWorker_AssistedFactory> initActiveAccountWorker_AssistedFactoryProvider;

  private Provider<InitChainUrlStatsWorker_AssistedFactory> initChainUrlStatsWorker_AssistedFactoryProvider;

  private Provider<ESRCallbackService> provideESRCallbackServiceProvider;

  private Provider<ESRSessionDao> provideESRSessionDaoProvider;

  private Provider<ESRRepository> eSRRepositoryProvider;

  private Provider<SecureKeys> provideSecureKeysProvider;

  private Provider<CurrencyBalanceRepository> currencyBalanceRepositoryProvider;

  private Provider<ActionDao> provideActionDaoProvider;

  private Provider<ActionRepository> actionRepositoryProvider;

  /**
   * The constructor is private, so the only way in is builder().build(), which has already
   * rejected a missing or null Context. initialize fills every provider field before the object is
   * returned, so no inject call can see an unset provider.
   */
  private DaggerProtonComponent(ProtonModule protonModuleParam, Context contextParam) {
    this.context = contextParam;
    initialize(protonModuleParam, contextParam);

  }

  public static ProtonComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Keys each of the four worker classes to its assisted factory provider. The raw Provider casts
   * let the typed providers stand as Provider<ChildWorkerFactory> values. ImmutableMap.of throws
   * IllegalArgumentException on a repeated key, so each worker class may appear only once. Adding
   * a worker needs a new pair here and a matching provider field.
   */
  private Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory(
      ) {
    return ImmutableMap.<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>of(InitChainProviderWorker.class, (Provider) initChainProviderWorker_AssistedFactoryProvider, InitTokenContractsWorker.class, (Provider) initTokenContractsWorker_AssistedFactoryProvider, InitActiveAccountWorker.class, (Provider) initActiveAccountWorker_AssistedFactoryProvider, InitChainUrlStatsWorker.class, (Provider) initChainUrlStatsWorker_AssistedFactoryProvider);
  }

  /**
   * Builds a new ProtonWorkerFactory and a new map on every call. Only injectWorkersModule calls
   * it, so each injected WorkersModule gets its own factory over the same shared providers.
   */
  private ProtonWorkerFactory protonWorkerFactory() {
    return new ProtonWorkerFactory(mapOfClassOfAndProviderOfChildWorkerFactory());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProtonModule protonModuleParam, final Context contextParam) {
    // Fields are assigned in dependency order because each create call captures the provider
    // objects passed to it at that moment. Passing a field that is only assigned further down
    // would capture null and fail on the first get. For example, chainProviderRepositoryProvider
    // needs the DAO, chain service and stats service providers assigned just above it.
    this.contextProvider = InstanceFactory.create(contextParam);
    this.providePrefsProvider = DoubleCheck.provider(ProtonModule_ProvidePrefsFactory.create(protonModuleParam, contextProvider));
    // The module's provideDb runs at most once per component. The five DAO providers below all
    // read from this one provider, so they share one ProtonDb.
    this.provideDbProvider = DoubleCheck.provider(ProtonModule_ProvideDbFactory.create(protonModuleParam, contextProvider));
    this.provideChainProviderDaoProvider = DoubleCheck.provider(ProtonModule_ProvideChainProviderDaoFactory.create(protonModuleParam, provideDbProvider));
    this.provideProtonChainServiceProvider = DoubleCheck.provider(ProtonModule_ProvideProtonChainServiceFactory.create(protonModuleParam, contextProvider));
    this.provideProtonChainStatsServiceProvider = DoubleCheck.provider(ProtonModule_ProvideProtonChainStatsServiceFactory.create(protonModuleParam, contextProvider));
    this.chainProviderRepositoryProvider = DoubleCheck.provider(ChainProviderRepository_Factory.create(provideChainProviderDaoProvider, provideProtonChainServiceProvider, provideProtonChainStatsServiceProvider));
    // All four worker factories take Prefs and the one cached ChainProviderRepository. The same
    // repository instance also goes to every module that asks for it.
    this.initChainProviderWorker_AssistedFactoryProvider = InitChainProviderWorker_AssistedFactory_Factory.create(providePrefsProvider, chainProviderRepositoryProvider);
    this.provideTokenContractDaoProvider = DoubleCheck.provider(ProtonModule_ProvideTokenContractDaoFactory.create(protonModuleParam, provideDbProvider));
    this.tokenContractRepositoryProvider = DoubleCheck.provider(TokenContractRepository_Factory.create(provideTokenContractDaoProvider, provideProtonChainServiceProvider));
    this.initTokenContractsWorker_AssistedFactoryProvider = InitTokenContractsWorker_AssistedFactory_Factory.create(providePrefsProvider, chainProviderRepositoryProvider, tokenContractRepositoryProvider);
    this.provideAccountDaoProvider = DoubleCheck.provider(ProtonModule_ProvideAccountDaoFactory.create(protonModuleParam, provideDbProvider));
    this.accountRepositoryProvider = DoubleCheck.provider(AccountRepository_Factory.create(provideAccountDaoProvider, provideProtonChainServiceProvider));
    this.accountContactRepositoryProvider = DoubleCheck.provider(AccountContactRepository_Factory.create(provideProtonChainServiceProvider));
    this.initActiveAccountWorker_AssistedFactoryProvider = InitActiveAccountWorker_AssistedFactory_Factory.create(providePrefsProvider, chainProviderRepositoryProvider, accountRepositoryProvider, accountContactRepositoryProvider);
    this.initChainUrlStatsWorker_AssistedFactoryProvider = InitChainUrlStatsWorker_AssistedFactory_Factory.create(providePrefsProvider, chainProviderRepositoryProvider);
    this.provideESRCallbackServiceProvider = DoubleCheck.provider(ProtonModule_ProvideESRCallbackServiceFactory.create(protonModuleParam, contextProvider));
    this.provideESRSessionDaoProvider = DoubleCheck.provider(ProtonModule_ProvideESRSessionDaoFactory.create(protonModuleParam, provideDbProvider));
    this.eSRRepositoryProvider = DoubleCheck.provider(ESRRepository_Factory.create(provideESRCallbackServiceProvider, provideESRSessionDaoProvider));
    this.provideSecureKeysProvider = DoubleCheck.provider(ProtonModule_ProvideSecureKeysFactory.create(protonModuleParam, contextProvider));
    this.currencyBalanceRepositoryProvider = DoubleCheck.provider(CurrencyBalanceRepository_Factory.create(provideProtonChainServiceProvider));
    this.provideActionDaoProvider = DoubleCheck.provider(ProtonModule_ProvideActionDaoFactory.create(protonModuleParam, provideDbProvider));
    this.actionRepositoryProvider = DoubleCheck.provider(ActionRepository_Factory.create(provideActionDaoProvider, provideProtonChainServiceProvider));
  }

  /**
   * Each public inject call forwards to a private helper that sets fields through the module's
   * MembersInjector. The helpers return the instance, but inject discards it.
   */
  @Override
  public void inject(WorkersModule workersModule) {
    injectWorkersModule(workersModule);
  }

  @Override
  public void inject(ProtonModule module) {
  }

  @Override
  public void inject(ChainProviderModule chainProviderModule) {
    injectChainProviderModule(chainProviderModule);
  }

  @Override
  public void inject(TokenContractsModule tokenContractsModule) {
    injectTokenContractsModule(tokenContractsModule);
  }

  @Override
  public void inject(AccountModule accountModule) {
    injectAccountModule(accountModule);
  }

  @Override
  public void inject(CurrencyBalancesModule currencyBalancesModule) {
    injectCurrencyBalancesModule(currencyBalancesModule);
  }

  @Override
  public void inject(ActionsModule actionsModule) {
    injectActionsModule(actionsModule);
  }

  /**
   * The first get on a DoubleCheck provider creates its object, together with anything it depends
   * on. Later injections of any module reuse the cached Prefs and repositories.
   */
  private WorkersModule injectWorkersModule(WorkersModule instance) {
    WorkersModule_MembersInjector.injectContext(instance, context);
    WorkersModule_MembersInjector.injectWorkerFactory(instance, protonWorkerFactory());
    WorkersModule_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
    return instance;
  }

  private ChainProviderModule injectChainProviderModule(ChainProviderModule instance) {
    ChainProviderModule_MembersInjector.injectContext(instance, context);
    ChainProviderModule_MembersInjector.injectChainProviderRepository(instance, chainProviderRepositoryProvider.get());
    ChainProviderModule_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
    return instance;
  }

  private TokenContractsModule injectTokenContractsModule(TokenContractsModule instance) {
    TokenContractsModule_MembersInjector.injectContext(instance, context);
    TokenContractsModule_MembersInjector.injectTokenContractRepository(instance, tokenContractRepositoryProvider.get());
    TokenContractsModule_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
    return instance;
  }

  /**
   * AccountModule receives the widest set of dependencies. It is the only caller of
   * eSRRepositoryProvider, so this get is what first builds the ESR callback service and the ESR
   * session DAO.
   */
  private AccountModule injectAccountModule(AccountModule instance) {
    AccountModule_MembersInjector.injectContext(instance, context);
    AccountModule_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    AccountModule_MembersInjector.injectChainProviderRepository(instance, chainProviderRepositoryProvider.get());
    AccountModule_MembersInjector.injectAccountContactRepository(instance, accountContactRepositoryProvider.get());
    AccountModule_MembersInjector.injectEsrRepository(instance, eSRRepositoryProvider.get());
    AccountModule_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
    AccountModule_MembersInjector.injectSecureKeys(instance, provideSecureKeysProvider.get());
    return instance;
  }

  /**
   * CurrencyBalancesModule gets no Prefs. It shares the cached TokenContractRepository with
   * TokenContractsModule.
   */
  private CurrencyBalancesModule injectCurrencyBalancesModule(CurrencyBalancesModule instance) {
    CurrencyBalancesModule_MembersInjector.injectContext(instance, context);
    CurrencyBalancesModule_MembersInjector.injectTokenContractRepository(instance, tokenContractRepositoryProvider.get());
    CurrencyBalancesModule_MembersInjector.injectCurrencyBalanceRepository(instance, currencyBalanceRepositoryProvider.get());
    return instance;
  }

  private ActionsModule injectActionsModule(ActionsModule instance) {
    ActionsModule_MembersInjector.injectContext(instance, context);
    ActionsModule_MembersInjector.injectChainProviderRepository(instance, chainProviderRepositoryProvider.get());
    ActionsModule_MembersInjector.injectActionRepository(instance, actionRepositoryProvider.get());
    ActionsModule_MembersInjector.injectAccountContactRepository(instance, accountContactRepositoryProvider.get());
    ActionsModule_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
    ActionsModule_MembersInjector.injectSecureKeys(instance, provideSecureKeysProvider.get());
    return instance;
  }

  /**
   * Collects the one required input. context(null) throws NullPointerException at once through
   * checkNotNull, and build() with no context call throws IllegalStateException through
   * checkBuilderRequirement.
   */
  private static final class Builder implements ProtonComponent.Builder {
    private Context context;

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public ProtonComponent build() {
      Preconditions.checkBuilderRequirement(context, Context.class);
      // Each build creates a fresh ProtonModule and a fresh component. Two builds therefore give
      // two separate sets of cached instances, and the module's provide methods run again for each
      // set, because DoubleCheck caching is per provider object.
      return new DaggerProtonComponent(new ProtonModule(), context);
    }
  }
}
