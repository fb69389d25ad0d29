/*
 * Supplies a ProtonSwapOTCService from AppModule, built with the Application that appProvider
 * returns; get() takes the lazy route through appProvider, while create and the static method let
 * callers build the factory or the service themselves.
 */
package com.gardaren.protonwallet.di;

import android.app.Application;

import com.gardaren.protonwallet.api.ProtonSwapOTCService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProtonSwapOTCServiceFactory implements Factory<ProtonSwapOTCService> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideProtonSwapOTCServiceFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ProtonSwapOTCService get() {
    // The module method is invoked on each get(), with no instance kept here.
    return provideProtonSwapOTCService(module, appProvider.get());
  }

  public static AppModule_ProvideProtonSwapOTCServiceFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideProtonSwapOTCServiceFactory(module, appProvider);
  }

  public static ProtonSwapOTCService provideProtonSwapOTCService(AppModule instance,
      Application app) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProtonSwapOTCService(app));
  }
}
