/*
 * Adapts ProtonModule.providePrefs to Dagger's Factory interface. create() pairs a module instance
 * with a Context provider, and get() fetches the Context at call time before delegating to the
 * static providePrefs.
 */
package com.gardaren.protonsdk.di;

import android.content.Context;
import com.gardaren.protonsdk.common.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Prefs from the Context. Every get() calls providePrefs again; a single shared instance comes only
 * from the component's DoubleCheck wrapper.
 */
@SuppressWarnings("deprecation")
public final class ProtonModule_ProvidePrefsFactory implements Factory<Prefs> {
  private final ProtonModule module;

  /**
   * Queried on every get(), not at construction.
   */
  private final Provider<Context> contextProvider;

  public ProtonModule_ProvidePrefsFactory(ProtonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefs get() {
    return providePrefs(module, contextProvider.get());
  }

  public static ProtonModule_ProvidePrefsFactory create(ProtonModule module, Provider<Context> contextProvider) {
    return new ProtonModule_ProvidePrefsFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so get() never hands out
   * null.
   */
  public static Prefs providePrefs(ProtonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefs(context));
  }
}
