/*
 * Supplies a ProtonKYCService that AppModule builds from the Application given by appProvider.
 * get() resolves the application and calls the static provider method, which wraps the module call
 * in a null check.
 */
package com.gardaren.protonwallet.di;

import android.app.Application;

import com.gardaren.protonwallet.api.ProtonKYCService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProtonKYCServiceFactory implements Factory<ProtonKYCService> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideProtonKYCServiceFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ProtonKYCService get() {
    // Every call reaches the module again; reuse of one service instance is not handled in this
    // class.
    return provideProtonKYCService(module, appProvider.get());
  }

  public static AppModule_ProvideProtonKYCServiceFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideProtonKYCServiceFactory(module, appProvider);
  }

  public static ProtonKYCService provideProtonKYCService(AppModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideProtonKYCService(app));
  }
}
