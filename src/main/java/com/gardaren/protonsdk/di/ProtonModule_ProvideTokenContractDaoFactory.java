/*
 * Lets the dependency graph obtain a TokenContractDao. get() pulls a ProtonDb from dbProvider and
 * passes it, with the held module, to the static provideTokenContractDao, which calls the module's
 * provider method and checks its result.
 */
package com.gardaren.protonsdk.di;

import com.gardaren.protonsdk.db.ProtonDb;
import com.gardaren.protonsdk.db.TokenContractDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TokenContractDao from the ProtonDb. Every get() calls provideTokenContractDao again; a single shared instance comes only
 * from the component's DoubleCheck wrapper.
 */
@SuppressWarnings("deprecation")
public final class ProtonModule_ProvideTokenContractDaoFactory implements Factory<TokenContractDao> {
  private final ProtonModule module;

  private final Provider<ProtonDb> dbProvider;

  public ProtonModule_ProvideTokenContractDaoFactory(ProtonModule module, Provider<ProtonDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TokenContractDao get() {
    return provideTokenContractDao(module, dbProvider.get());
  }

  public static ProtonModule_ProvideTokenContractDaoFactory create(ProtonModule module, Provider<ProtonDb> dbProvider) {
    return new ProtonModule_ProvideTokenContractDaoFactory(module, dbProvider);
  }

  public static TokenContractDao provideTokenContractDao(ProtonModule instance, ProtonDb db) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null DAO never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenContractDao(db));
  }
}
