/*
 * Creates a KYCViewModel from four providers: account repository, KYC repository, Prefs and
 * Proton. Every get call makes a new view model, reading each provider afresh. The values go to
 * newInstance in an order that must match the constructor's parameter order. create is a static
 * alternative to the constructor.
 */
package com.gardaren.protonwallet.viewmodel;

import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.common.Prefs;
import com.gardaren.protonwallet.repository.AccountRepository;
import com.gardaren.protonwallet.repository.KYCRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class KYCViewModel_Factory implements Factory<KYCViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;
  private final Provider<KYCRepository> kycRepositoryProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<Proton> protonProvider;

  public KYCViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<KYCRepository> kycRepositoryProvider, Provider<Prefs> prefsProvider, Provider<Proton> protonProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.protonProvider = protonProvider;
  }

  @Override
  public KYCViewModel get() {
    // Providers are read left to right. If one throws, construction stops before the later ones
    // are asked.
    return newInstance(accountRepositoryProvider.get(), kycRepositoryProvider.get(), prefsProvider.get(), protonProvider.get());
  }

  public static KYCViewModel_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<KYCRepository> kycRepositoryProvider, Provider<Prefs> prefsProvider, Provider<Proton> protonProvider) {
    return new KYCViewModel_Factory(accountRepositoryProvider, kycRepositoryProvider, prefsProvider, protonProvider);
  }

  /**
   * Direct construction for callers that already hold the four dependencies.
   */
  public static KYCViewModel newInstance(AccountRepository accountRepository, KYCRepository kycRepository, Prefs prefs, Proton proton) {
    return new KYCViewModel(accountRepository, kycRepository, prefs, proton);
  }
}
