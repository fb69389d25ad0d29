/*
 * Supplies the Proton object from the SDK package by handing the Application from appProvider to
 * AppModule.provideProton, with get() delegating to a static method that callers may also invoke
 * directly.
 */
package com.gardaren.protonwallet.di;

import android.app.Application;

import com.gardaren.protonsdk.Proton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProtonFactory implements Factory<Proton> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideProtonFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Proton get() {
    // Fetches the application only when asked, not in the constructor.
    return provideProton(module, appProvider.get());
  }

  public static AppModule_ProvideProtonFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideProtonFactory(module, appProvider);
  }

  public static Proton provideProton(AppModule instance, Application app) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProton(app));
  }
}
