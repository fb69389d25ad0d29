/*
 * Gives ChainProviderDao objects by passing the ProtonDb from its provider to
 * ProtonModule.provideChainProviderDao. In DaggerProtonComponent its output feeds
 * ChainProviderRepository, which all four workers and several modules share.
 */
package com.gardaren.protonsdk.di;

import com.gardaren.protonsdk.db.ChainProviderDao;
import com.gardaren.protonsdk.db.ProtonDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class ProtonModule_ProvideChainProviderDaoFactory implements Factory<ChainProviderDao> {
  private final ProtonModule module;

  private final Provider<ProtonDb> dbProvider;

  public ProtonModule_ProvideChainProviderDaoFactory(ProtonModule module,
      Provider<ProtonDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ChainProviderDao get() {
    // The database provider is read on each call, so this factory does no caching of its own. A
    // single DAO per component comes from the DoubleCheck wrapper.
    return provideChainProviderDao(module, dbProvider.get());
  }

  public static ProtonModule_ProvideChainProviderDaoFactory create(ProtonModule module,
      Provider<ProtonDb> dbProvider) {
    return new ProtonModule_ProvideChainProviderDaoFactory(module, dbProvider);
  }

  public static ChainProviderDao provideChainProviderDao(ProtonModule instance, ProtonDb db) {
    // A null result from the module method triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChainProviderDao(db));
  }
}
