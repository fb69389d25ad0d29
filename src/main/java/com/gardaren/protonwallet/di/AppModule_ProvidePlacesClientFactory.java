/*
 * Supplies a Places PlacesClient by resolving the Application from appProvider and passing it to
 * AppModule.providePlacesClient, through a static method that both get() and outside callers can
 * use.
 */
package com.gardaren.protonwallet.di;

import android.app.Application;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlacesClientFactory implements Factory<PlacesClient> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvidePlacesClientFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PlacesClient get() {
    // The module method runs on every call, and this class holds no client.
    return providePlacesClient(module, appProvider.get());
  }

  public static AppModule_ProvidePlacesClientFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvidePlacesClientFactory(module, appProvider);
  }

  public static PlacesClient providePlacesClient(AppModule instance, Application app) {
    // A null from the module ends in NullPointerException rather than a null client.
    return Preconditions.checkNotNullFromProvides(instance.providePlacesClient(app));
  }
}
