/*
 * Supplies ProtonWorkerFactory objects through the dagger Factory interface from a provider of a
 * map that links each worker class to a provider of its ChildWorkerFactory. Unlike the assisted
 * factory suppliers, get resolves the map provider immediately and passes the map itself to
 * newInstance, so each ProtonWorkerFactory holds a concrete map rather than a provider.
 */
package com.gardaren.protonsdk.workers;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ProtonWorkerFactory_Factory implements Factory<ProtonWorkerFactory> {
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoryProvider;

  public ProtonWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public ProtonWorkerFactory get() {
    return newInstance(workerFactoryProvider.get());
  }

  public static ProtonWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoryProvider) {
    return new ProtonWorkerFactory_Factory(workerFactoryProvider);
  }

  public static ProtonWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactory) {
    return new ProtonWorkerFactory(workerFactory);
  }
}
