/*
 * Supplies a ProtonUserService that AppModule creates from the Application resolved through
 * appProvider, with get() and the static method sharing one code path.
 */
package com.gardaren.protonwallet.di;

import android.app.Application;

import com.gardaren.protonwallet.api.ProtonUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProtonUserServiceFactory implements Factory<ProtonUserService> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  /**
   * Keeps references only; the provider is not consulted until get().
   */
  public AppModule_ProvideProtonUserServiceFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ProtonUserService get() {
    return provideProtonUserService(module, appProvider.get());
  }

  public static AppModule_ProvideProtonUserServiceFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideProtonUserServiceFactory(module, appProvider);
  }

  public static ProtonUserService provideProtonUserService(AppModule instance, Application app) {
    // The null check means consumers receive a service or a NullPointerException, never null.
    return Preconditions.checkNotNullFromProvides(instance.provideProtonUserService(app));
  }
}
