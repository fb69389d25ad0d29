/*
 * Gives a WorkersModule its Context, ProtonWorkerFactory and Prefs. Whenever injectMembers runs,
 * it resolves one stored javax.inject Provider per field and assigns the values through static
 * setters that can also be called alone.
 */
package com.gardaren.protonsdk;

import android.content.Context;

import com.gardaren.protonsdk.common.Prefs;
import com.gardaren.protonsdk.workers.ProtonWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkersModule_MembersInjector implements MembersInjector<WorkersModule> {
  private final Provider<Context> contextProvider;

  // Held as a provider, so the worker factory is not obtained until injectMembers calls get.
  private final Provider<ProtonWorkerFactory> workerFactoryProvider;

  private final Provider<Prefs> prefsProvider;

  public WorkersModule_MembersInjector(Provider<Context> contextProvider,
      Provider<ProtonWorkerFactory> workerFactoryProvider, Provider<Prefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<WorkersModule> create(Provider<Context> contextProvider,
      Provider<ProtonWorkerFactory> workerFactoryProvider, Provider<Prefs> prefsProvider) {
    return new WorkersModule_MembersInjector(contextProvider, workerFactoryProvider, prefsProvider);
  }

  // Writes Context, worker factory and Prefs in that order. An exception from a later get leaves
  // the earlier fields set, and nulls are assigned unchecked.
  @Override
  public void injectMembers(WorkersModule instance) {
    injectContext(instance, contextProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectContext(WorkersModule instance, Context context) {
    instance.context = context;
  }

  public static void injectWorkerFactory(WorkersModule instance, ProtonWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectPrefs(WorkersModule instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
