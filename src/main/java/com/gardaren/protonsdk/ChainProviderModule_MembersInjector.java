/*
 * Supplies a ChainProviderModule with its Context, ChainProviderRepository and Prefs. On every
 * injectMembers call it pulls one value from each stored javax.inject Provider and assigns it
 * through a static setter. The setters take the target and value directly, so they can also fill a
 * field without the injector.
 */
package com.gardaren.protonsdk;

import android.content.Context;

import com.gardaren.protonsdk.common.Prefs;
import com.gardaren.protonsdk.repository.ChainProviderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChainProviderModule_MembersInjector implements MembersInjector<ChainProviderModule> {
  private final Provider<Context> contextProvider;

  private final Provider<ChainProviderRepository> chainProviderRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  // Only stores the three providers; none is called until injectMembers.
  public ChainProviderModule_MembersInjector(Provider<Context> contextProvider,
      Provider<ChainProviderRepository> chainProviderRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.chainProviderRepositoryProvider = chainProviderRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ChainProviderModule> create(Provider<Context> contextProvider,
      Provider<ChainProviderRepository> chainProviderRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new ChainProviderModule_MembersInjector(contextProvider, chainProviderRepositoryProvider, prefsProvider);
  }

  // Order is Context, then repository, then Prefs; if a get throws partway, only the fields before
  // it have been written. Nothing checks for null values.
  @Override
  public void injectMembers(ChainProviderModule instance) {
    injectContext(instance, contextProvider.get());
    injectChainProviderRepository(instance, chainProviderRepositoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectContext(ChainProviderModule instance, Context context) {
    instance.context = context;
  }

  public static void injectChainProviderRepository(ChainProviderModule instance,
      ChainProviderRepository chainProviderRepository) {
    instance.chainProviderRepository = chainProviderRepository;
  }

  public static void injectPrefs(ChainProviderModule instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
