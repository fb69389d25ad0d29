/*
 * Supplies a Glide RequestManager built by AppModule from the Application that appProvider
 * returns; get() fetches the application and passes it, with the module, to the static provider
 * method.
 */
package com.gardaren.protonwallet.di;

import android.app.Application;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGlideRequestManagerFactory implements Factory<RequestManager> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideGlideRequestManagerFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public RequestManager get() {
    // Nothing is cached here, so each call asks the module for a RequestManager again.
    return provideGlideRequestManager(module, appProvider.get());
  }

  public static AppModule_ProvideGlideRequestManagerFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideGlideRequestManagerFactory(module, appProvider);
  }

  public static RequestManager provideGlideRequestManager(AppModule instance, Application app) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGlideRequestManager(app));
  }
}
