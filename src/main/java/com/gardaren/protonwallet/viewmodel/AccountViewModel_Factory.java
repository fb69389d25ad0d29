/*
 * Builds AccountViewModel instances from providers of the account repository, Prefs and Proton. On
 * every call, get asks each provider for a value and passes the values, in the constructor's
 * order, to newInstance, which only calls the constructor. create wraps the three providers the
 * same way the public constructor does.
 */
package com.gardaren.protonwallet.viewmodel;

import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.common.Prefs;
import com.gardaren.protonwallet.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<Proton> protonProvider;

  public AccountViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<Prefs> prefsProvider, Provider<Proton> protonProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.protonProvider = protonProvider;
  }

  @Override
  public AccountViewModel get() {
    // Each call to get returns a new view model.
    return newInstance(accountRepositoryProvider.get(), prefsProvider.get(), protonProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<Prefs> prefsProvider, Provider<Proton> protonProvider) {
    return new AccountViewModel_Factory(accountRepositoryProvider, prefsProvider, protonProvider);
  }

  /**
   * Can be used on its own when the three dependencies are already in hand, without going through
   * the providers.
   */
  public static AccountViewModel newInstance(AccountRepository accountRepository, Prefs prefs, Proton proton) {
    return new AccountViewModel(accountRepository, prefs, proton);
  }
}
