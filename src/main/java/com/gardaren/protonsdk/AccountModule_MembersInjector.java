/*
 * Fills the seven dependency fields of an AccountModule, from Context through SecureKeys, using
 * javax.inject Providers. The constructor or the static create factory only records the providers.
 * Each injectMembers call then pulls a value from every provider and hands it to the matching
 * static setter. Those setters also work on their own, so a caller can set one field directly
 * without any provider.
 */
package com.gardaren.protonsdk;

import android.content.Context;

import com.gardaren.protonsdk.common.Prefs;
import com.gardaren.protonsdk.common.SecureKeys;
import com.gardaren.protonsdk.repository.AccountContactRepository;
import com.gardaren.protonsdk.repository.AccountRepository;
import com.gardaren.protonsdk.repository.ChainProviderRepository;
import com.gardaren.protonsdk.repository.ESRRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_MembersInjector implements MembersInjector<AccountModule> {
  // The injector keeps providers rather than their values, so nothing is resolved until
  // injectMembers runs.
  private final Provider<Context> contextProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ChainProviderRepository> chainProviderRepositoryProvider;

  private final Provider<AccountContactRepository> accountContactRepositoryProvider;

  private final Provider<ESRRepository> esrRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<SecureKeys> secureKeysProvider;

  // Stores the providers without calling them or checking them for null; a null provider only
  // fails later, when injectMembers calls get on it.
  public AccountModule_MembersInjector(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ChainProviderRepository> chainProviderRepositoryProvider,
      Provider<AccountContactRepository> accountContactRepositoryProvider,
      Provider<ESRRepository> esrRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<SecureKeys> secureKeysProvider) {
    this.contextProvider = contextProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.chainProviderRepositoryProvider = chainProviderRepositoryProvider;
    this.accountContactRepositoryProvider = accountContactRepositoryProvider;
    this.esrRepositoryProvider = esrRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.secureKeysProvider = secureKeysProvider;
  }

  // Returns the same injector the constructor would. The argument order must match the
  // constructor's, and the distinct generic Provider types catch a mismatch at compile time.
  public static MembersInjector<AccountModule> create(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ChainProviderRepository> chainProviderRepositoryProvider,
      Provider<AccountContactRepository> accountContactRepositoryProvider,
      Provider<ESRRepository> esrRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<SecureKeys> secureKeysProvider) {
    return new AccountModule_MembersInjector(contextProvider, accountRepositoryProvider, chainProviderRepositoryProvider, accountContactRepositoryProvider, esrRepositoryProvider, prefsProvider, secureKeysProvider);
  }

  // Calls get on each provider exactly once per call, in the order listed, and assigns each
  // result; whether repeated calls share objects depends on each provider. A null instance fails
  // with NullPointerException after contextProvider.get has already run. If any get throws, fields
  // set before it stay set and later ones keep their old values.
  @Override
  public void injectMembers(AccountModule instance) {
    injectContext(instance, contextProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectChainProviderRepository(instance, chainProviderRepositoryProvider.get());
    injectAccountContactRepository(instance, accountContactRepositoryProvider.get());
    injectEsrRepository(instance, esrRepositoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectSecureKeys(instance, secureKeysProvider.get());
  }

  // Plain assignment with no null check, so passing null leaves the field null.
  public static void injectContext(AccountModule instance, Context context) {
    instance.context = context;
  }

  public static void injectAccountRepository(AccountModule instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectChainProviderRepository(AccountModule instance,
      ChainProviderRepository chainProviderRepository) {
    instance.chainProviderRepository = chainProviderRepository;
  }

  public static void injectAccountContactRepository(AccountModule instance,
      AccountContactRepository accountContactRepository) {
    instance.accountContactRepository = accountContactRepository;
  }

  public static void injectEsrRepository(AccountModule instance, ESRRepository esrRepository) {
    instance.esrRepository = esrRepository;
  }

  public static void injectPrefs(AccountModule instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectSecureKeys(AccountModule instance, SecureKeys secureKeys) {
    instance.secureKeys = secureKeys;
  }
}
