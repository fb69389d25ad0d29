/*
 * Supplies the app's Prefs object by passing the Application from appProvider to
 * AppModule.providePrefs; get() is the lazy path and the static method the direct one.
 */
package com.gardaren.protonwallet.di;

import android.app.Application;

import com.gardaren.protonwallet.common.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrefsFactory implements Factory<Prefs> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  /**
   * Stores both collaborators; nothing is resolved until get() runs.
   */
  public AppModule_ProvidePrefsFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Prefs get() {
    return providePrefs(module, appProvider.get());
  }

  public static AppModule_ProvidePrefsFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvidePrefsFactory(module, appProvider);
  }

  public static Prefs providePrefs(AppModule instance, Application app) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrefs(app));
  }
}
