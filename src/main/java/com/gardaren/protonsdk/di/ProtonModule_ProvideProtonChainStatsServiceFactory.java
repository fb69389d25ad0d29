/*
 * Adapts provideProtonChainStatsService to Dagger's Factory. The module and Context provider are
 * fixed by create() or the constructor. Each get() resolves the Context first and then routes
 * through the static helper to the module.
 */
package com.gardaren.protonsdk.di;

import android.content.Context;
import com.gardaren.protonsdk.api.ProtonChainStatsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProtonChainStatsService from the Context. Every get() calls provideProtonChainStatsService again; a single shared instance comes only
 * from the component's DoubleCheck wrapper.
 */
@SuppressWarnings("deprecation")
public final class ProtonModule_ProvideProtonChainStatsServiceFactory implements Factory<ProtonChainStatsService> {
  private final ProtonModule module;

  private final Provider<Context> contextProvider;

  public ProtonModule_ProvideProtonChainStatsServiceFactory(ProtonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProtonChainStatsService get() {
    // Each get() goes through the module's retrofit(5), so every new instance carries its own
    // client with 5-second timeouts.
    return provideProtonChainStatsService(module, contextProvider.get());
  }

  public static ProtonModule_ProvideProtonChainStatsServiceFactory create(ProtonModule module, Provider<Context> contextProvider) {
    return new ProtonModule_ProvideProtonChainStatsServiceFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result from the module into an exception rather than
   * passing it on.
   */
  public static ProtonChainStatsService provideProtonChainStatsService(ProtonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProtonChainStatsService(context));
  }
}
