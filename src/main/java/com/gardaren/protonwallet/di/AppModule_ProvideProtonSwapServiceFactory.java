/*
 * Supplies a ProtonSwapService by passing the Application from appProvider to
 * AppModule.provideProtonSwapService; the factory only holds the module and provider and defers
 * all work to get().
 */
package com.gardaren.protonwallet.di;

import android.app.Application;

import com.gardaren.protonwallet.api.ProtonSwapService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProtonSwapServiceFactory implements Factory<ProtonSwapService> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideProtonSwapServiceFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ProtonSwapService get() {
    // Resolves the application, then delegates to the static method below; no service is cached.
    return provideProtonSwapService(module, appProvider.get());
  }

  public static AppModule_ProvideProtonSwapServiceFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideProtonSwapServiceFactory(module, appProvider);
  }

  public static ProtonSwapService provideProtonSwapService(AppModule instance, Application app) {
    // A module that returns null fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProtonSwapService(app));
  }
}
