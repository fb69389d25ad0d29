/*
 * Completes an ActionsModule by copying six dependencies, from Context through SecureKeys, out of
 * javax.inject Providers into its fields. The constructor or create captures the providers once.
 * Each injectMembers call then resolves every provider and routes the value through the matching
 * static setter, which other code can also call by itself to set a single field.
 */
package com.gardaren.protonsdk;

import android.content.Context;

import com.gardaren.protonsdk.common.Prefs;
import com.gardaren.protonsdk.common.SecureKeys;
import com.gardaren.protonsdk.repository.AccountContactRepository;
import com.gardaren.protonsdk.repository.ActionRepository;
import com.gardaren.protonsdk.repository.ChainProviderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionsModule_MembersInjector implements MembersInjector<ActionsModule> {
  // The injector holds providers, so each value is looked up only when injectMembers runs, not
  // when the injector is built.
  private final Provider<Context> contextProvider;

  private final Provider<ChainProviderRepository> chainProviderRepositoryProvider;

  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<AccountContactRepository> accountContactRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<SecureKeys> secureKeysProvider;

  public ActionsModule_MembersInjector(Provider<Context> contextProvider,
      Provider<ChainProviderRepository> chainProviderRepositoryProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<AccountContactRepository> accountContactRepositoryProvider,
      Provider<Prefs> prefsProvider, Provider<SecureKeys> secureKeysProvider) {
    this.contextProvider = contextProvider;
    this.chainProviderRepositoryProvider = chainProviderRepositoryProvider;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.accountContactRepositoryProvider = accountContactRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.secureKeysProvider = secureKeysProvider;
  }

  // Same as calling the constructor. Here the chain provider repository comes before the action
  // repository, the reverse of the parameter order in AccountModule_MembersInjector.
  public static MembersInjector<ActionsModule> create(Provider<Context> contextProvider,
      Provider<ChainProviderRepository> chainProviderRepositoryProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<AccountContactRepository> accountContactRepositoryProvider,
      Provider<Prefs> prefsProvider, Provider<SecureKeys> secureKeysProvider) {
    return new ActionsModule_MembersInjector(contextProvider, chainProviderRepositoryProvider, actionRepositoryProvider, accountContactRepositoryProvider, prefsProvider, secureKeysProvider);
  }

  // Resolves the six providers in declaration order, one get each, and writes each value before
  // resolving the next. An exception from a later provider leaves the earlier fields already set.
  // Provider results, including null, are assigned unchecked.
  @Override
  public void injectMembers(ActionsModule instance) {
    injectContext(instance, contextProvider.get());
    injectChainProviderRepository(instance, chainProviderRepositoryProvider.get());
    injectActionRepository(instance, actionRepositoryProvider.get());
    injectAccountContactRepository(instance, accountContactRepositoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectSecureKeys(instance, secureKeysProvider.get());
  }

  public static void injectContext(ActionsModule instance, Context context) {
    instance.context = context;
  }

  public static void injectChainProviderRepository(ActionsModule instance,
      ChainProviderRepository chainProviderRepository) {
    instance.chainProviderRepository = chainProviderRepository;
  }

  public static void injectActionRepository(ActionsModule instance,
      ActionRepository actionRepository) {
    instance.actionRepository = actionRepository;
  }

  public static void injectAccountContactRepository(ActionsModule instance,
      AccountContactRepository accountContactRepository) {
    instance.accountContactRepository = accountContactRepository;
  }

  // Can be called alone, for example to replace the stored Prefs without re-running the other five
  // setters.
  public static void injectPrefs(ActionsModule instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectSecureKeys(ActionsModule instance, SecureKeys secureKeys) {
    instance.secureKeys = secureKeys;
  }
}
