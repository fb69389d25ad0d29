/*
 * Supplies the ESRCallbackService by passing the Context from its provider to
 * ProtonModule.provideESRCallbackService. In DaggerProtonComponent its only consumer is
 * ESRRepository, so the service is first built when AccountModule is injected.
 */
package com.gardaren.protonsdk.di;

import android.content.Context;

import com.gardaren.protonsdk.api.ESRCallbackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class ProtonModule_ProvideESRCallbackServiceFactory implements Factory<ESRCallbackService> {
  private final ProtonModule module;

  private final Provider<Context> contextProvider;

  public ProtonModule_ProvideESRCallbackServiceFactory(ProtonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ESRCallbackService get() {
    // The context provider is read and the module is called on every get. Caching comes only from
    // the DoubleCheck wrapper the component adds.
    return provideESRCallbackService(module, contextProvider.get());
  }

  public static ProtonModule_ProvideESRCallbackServiceFactory create(ProtonModule module,
      Provider<Context> contextProvider) {
    return new ProtonModule_ProvideESRCallbackServiceFactory(module, contextProvider);
  }

  public static ESRCallbackService provideESRCallbackService(ProtonModule instance,
      Context context) {
    // A null service from the module makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideESRCallbackService(context));
  }
}
