/*
 * Builds an ESRSessionDao from the ProtonDb given by its provider, through
 * ProtonModule.provideESRSessionDao. The component pairs this DAO with the ESR callback service
 * inside ESRRepository.
 */
package com.gardaren.protonsdk.di;

import com.gardaren.protonsdk.db.ESRSessionDao;
import com.gardaren.protonsdk.db.ProtonDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class ProtonModule_ProvideESRSessionDaoFactory implements Factory<ESRSessionDao> {
  private final ProtonModule module;

  private final Provider<ProtonDb> dbProvider;

  public ProtonModule_ProvideESRSessionDaoFactory(ProtonModule module,
      Provider<ProtonDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ESRSessionDao get() {
    // No instance is kept here, and each get makes a new module call. One DAO per component comes
    // from the DoubleCheck wrapper.
    return provideESRSessionDao(module, dbProvider.get());
  }

  public static ProtonModule_ProvideESRSessionDaoFactory create(ProtonModule module,
      Provider<ProtonDb> dbProvider) {
    return new ProtonModule_ProvideESRSessionDaoFactory(module, dbProvider);
  }

  public static ESRSessionDao provideESRSessionDao(ProtonModule instance, ProtonDb db) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideESRSessionDao(db));
  }
}
