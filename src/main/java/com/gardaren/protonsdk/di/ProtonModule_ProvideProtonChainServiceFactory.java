/*
 * Adapts provideProtonChainService to Dagger's Factory. It holds the module and a Context provider
 * from create(). On each get() it reads the Context and calls the static helper, which calls the
 * module.
 */
package com.gardaren.protonsdk.di;

import android.content.Context;
import com.gardaren.protonsdk.api.ProtonChainService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProtonChainService from the Context. Every get() calls provideProtonChainService again; a single shared instance comes only
 * from the component's DoubleCheck wrapper.
 */
@SuppressWarnings("deprecation")
public final class ProtonModule_ProvideProtonChainServiceFactory implements Factory<ProtonChainService> {
  private final ProtonModule module;

  private final Provider<Context> contextProvider;

  public ProtonModule_ProvideProtonChainServiceFactory(ProtonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProtonChainService get() {
    // Each get() goes through retrofit(30), so each new service comes with its own OkHttpClient
    // and 30-second timeouts.
    return provideProtonChainService(module, contextProvider.get());
  }

  public static ProtonModule_ProvideProtonChainServiceFactory create(ProtonModule module, Provider<Context> contextProvider) {
    return new ProtonModule_ProvideProtonChainServiceFactory(module, contextProvider);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw instead of returning null.
   */
  public static ProtonChainService provideProtonChainService(ProtonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProtonChainService(context));
  }
}
