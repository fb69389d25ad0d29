/*
 * Produces the ProtonDb by passing the Context from its provider to ProtonModule.provideDb. Every
 * DAO factory reads from this factory's output.
 */
package com.gardaren.protonsdk.di;

import android.content.Context;

import com.gardaren.protonsdk.db.ProtonDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class ProtonModule_ProvideDbFactory implements Factory<ProtonDb> {
  private final ProtonModule module;

  private final Provider<Context> contextProvider;

  public ProtonModule_ProvideDbFactory(ProtonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProtonDb get() {
    // Each get asks the module for a database again. DaggerProtonComponent puts this factory
    // inside DoubleCheck, so the database is built once per component.
    return provideDb(module, contextProvider.get());
  }

  public static ProtonModule_ProvideDbFactory create(ProtonModule module,
      Provider<Context> contextProvider) {
    return new ProtonModule_ProvideDbFactory(module, contextProvider);
  }

  public static ProtonDb provideDb(ProtonModule instance, Context context) {
    // Throws NullPointerException if the module returns no database.
    return Preconditions.checkNotNullFromProvides(instance.provideDb(context));
  }
}
