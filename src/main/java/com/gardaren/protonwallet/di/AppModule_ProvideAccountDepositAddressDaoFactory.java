/*
 * Supplies an AccountDepositAddressDao by handing the ProtonWalletDb from dbProvider to
 * AppModule.provideAccountDepositAddressDao. get() resolves the database and delegates to the
 * static method, which also serves callers that already hold the module and the database.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.db.AccountDepositAddressDao;
import com.gardaren.protonwallet.db.ProtonWalletDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountDepositAddressDaoFactory implements Factory<AccountDepositAddressDao> {
  private final AppModule module;

  private final Provider<ProtonWalletDb> dbProvider;

  public AppModule_ProvideAccountDepositAddressDaoFactory(AppModule module,
      Provider<ProtonWalletDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AccountDepositAddressDao get() {
    // The database is fetched anew on every get(), and this class keeps no DAO between calls.
    return provideAccountDepositAddressDao(module, dbProvider.get());
  }

  public static AppModule_ProvideAccountDepositAddressDaoFactory create(AppModule module,
      Provider<ProtonWalletDb> dbProvider) {
    return new AppModule_ProvideAccountDepositAddressDaoFactory(module, dbProvider);
  }

  public static AccountDepositAddressDao provideAccountDepositAddressDao(AppModule instance,
      ProtonWalletDb db) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDepositAddressDao(db));
  }
}
