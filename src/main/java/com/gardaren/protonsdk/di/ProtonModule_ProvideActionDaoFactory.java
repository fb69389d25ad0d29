/*
 * Turns a ProtonDb from its provider into an ActionDao by calling ProtonModule.provideActionDao.
 * The static provideActionDao lets callers use the same null-checked path without building a
 * factory object.
 */
package com.gardaren.protonsdk.di;

import com.gardaren.protonsdk.db.ActionDao;
import com.gardaren.protonsdk.db.ProtonDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class ProtonModule_ProvideActionDaoFactory implements Factory<ActionDao> {
  private final ProtonModule module;

  private final Provider<ProtonDb> dbProvider;

  public ProtonModule_ProvideActionDaoFactory(ProtonModule module, Provider<ProtonDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ActionDao get() {
    // Without a DoubleCheck wrapper, every get would return whatever a fresh module call yields.
    return provideActionDao(module, dbProvider.get());
  }

  public static ProtonModule_ProvideActionDaoFactory create(ProtonModule module,
      Provider<ProtonDb> dbProvider) {
    return new ProtonModule_ProvideActionDaoFactory(module, dbProvider);
  }

  public static ActionDao provideActionDao(ProtonModule instance, ProtonDb db) {
    // If the module returns null, a NullPointerException is thrown here instead of a null
    // ActionDao.
    return Preconditions.checkNotNullFromProvides(instance.provideActionDao(db));
  }
}
