/*
 * Supplies an AccountDao by taking a ProtonDb from its provider and passing it to
 * ProtonModule.provideAccountDao. create and the constructor only store the module and the
 * provider, and no work happens until get.
 */
package com.gardaren.protonsdk.di;

import com.gardaren.protonsdk.db.AccountDao;
import com.gardaren.protonsdk.db.ProtonDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class ProtonModule_ProvideAccountDaoFactory implements Factory<AccountDao> {
  private final ProtonModule module;

  private final Provider<ProtonDb> dbProvider;

  public ProtonModule_ProvideAccountDaoFactory(ProtonModule module,
      Provider<ProtonDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AccountDao get() {
    // Nothing is cached here, so each get reads the database provider and calls the module again.
    // DaggerProtonComponent wraps this factory in DoubleCheck to keep one DAO.
    return provideAccountDao(module, dbProvider.get());
  }

  public static ProtonModule_ProvideAccountDaoFactory create(ProtonModule module,
      Provider<ProtonDb> dbProvider) {
    return new ProtonModule_ProvideAccountDaoFactory(module, dbProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so a null DAO never reaches a
   * repository.
   */
  public static AccountDao provideAccountDao(ProtonModule instance, ProtonDb db) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDao(db));
  }
}
