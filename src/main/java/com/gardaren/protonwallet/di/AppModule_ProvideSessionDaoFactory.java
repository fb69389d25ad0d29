/*
 * Supplies a SessionDao by asking AppModule for one built from the ProtonWalletDb that dbProvider
 * returns; get() resolves the database first, then the DAO, on every call.
 */
package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.db.ProtonWalletDb;
import com.gardaren.protonwallet.db.SessionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSessionDaoFactory implements Factory<SessionDao> {
  private final AppModule module;

  private final Provider<ProtonWalletDb> dbProvider;

  public AppModule_ProvideSessionDaoFactory(AppModule module,
      Provider<ProtonWalletDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SessionDao get() {
    // Order matters: the database must be obtained before the module can derive a DAO from it.
    return provideSessionDao(module, dbProvider.get());
  }

  public static AppModule_ProvideSessionDaoFactory create(AppModule module,
      Provider<ProtonWalletDb> dbProvider) {
    return new AppModule_ProvideSessionDaoFactory(module, dbProvider);
  }

  public static SessionDao provideSessionDao(AppModule instance, ProtonWalletDb db) {
    // A null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionDao(db));
  }
}
