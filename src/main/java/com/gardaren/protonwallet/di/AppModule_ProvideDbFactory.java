/*
 * Supplies the ProtonWalletDb binding to Dagger. Each get() call takes the Application from its
 * provider and passes it to AppModule.provideDb, so nothing is cached here; any single shared
 * instance has to come from how the component scopes this binding.
 */
package com.gardaren.protonwallet.di;

import android.app.Application;

import com.gardaren.protonwallet.db.ProtonWalletDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDbFactory implements Factory<ProtonWalletDb> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ProtonWalletDb get() {
    return provideDb(module, appProvider.get());
  }

  public static AppModule_ProvideDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider);
  }

  public static ProtonWalletDb provideDb(AppModule instance, Application app) {
    // If the module method returns null, this fails at once with a NullPointerException instead of
    // putting null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDb(app));
  }
}
