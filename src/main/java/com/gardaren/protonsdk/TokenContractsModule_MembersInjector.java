/*
 * Wires a TokenContractsModule with a Context, a TokenContractRepository and Prefs taken from
 * javax.inject Providers. The constructor or create only records the providers. injectMembers then
 * calls get on each once, in that order, and writes the result with the matching static setter,
 * which callers may also use on their own.
 */
package com.gardaren.protonsdk;

import android.content.Context;

import com.gardaren.protonsdk.common.Prefs;
import com.gardaren.protonsdk.repository.TokenContractRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenContractsModule_MembersInjector implements MembersInjector<TokenContractsModule> {
  private final Provider<Context> contextProvider;

  private final Provider<TokenContractRepository> tokenContractRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public TokenContractsModule_MembersInjector(Provider<Context> contextProvider,
      Provider<TokenContractRepository> tokenContractRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.tokenContractRepositoryProvider = tokenContractRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<TokenContractsModule> create(Provider<Context> contextProvider,
      Provider<TokenContractRepository> tokenContractRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new TokenContractsModule_MembersInjector(contextProvider, tokenContractRepositoryProvider, prefsProvider);
  }

  // Calling this again re-resolves all three providers and overwrites the fields; null results are
  // written as is.
  @Override
  public void injectMembers(TokenContractsModule instance) {
    injectContext(instance, contextProvider.get());
    injectTokenContractRepository(instance, tokenContractRepositoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectContext(TokenContractsModule instance, Context context) {
    instance.context = context;
  }

  // Direct field write with no checks, so the last call wins if this method and injectMembers are
  // both used.
  public static void injectTokenContractRepository(TokenContractsModule instance,
      TokenContractRepository tokenContractRepository) {
    instance.tokenContractRepository = tokenContractRepository;
  }

  public static void injectPrefs(TokenContractsModule instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
