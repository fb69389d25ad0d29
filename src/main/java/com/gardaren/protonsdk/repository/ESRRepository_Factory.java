/*
 * Lets the dependency-injection framework construct ESRRepository: it holds providers for the
 * callback service and the session DAO, and get resolves both on every call and hands them to
 * newInstance. newInstance is the single place that calls the repository constructor, also usable
 * directly once both dependencies are resolved.
 */
package com.gardaren.protonsdk.repository;

import com.gardaren.protonsdk.api.ESRCallbackService;
import com.gardaren.protonsdk.db.ESRSessionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ESRRepository built from its providers. Every get() builds a new instance; the component's
 * DoubleCheck wrapper makes it a single one.
 */
@SuppressWarnings("deprecation")
public final class ESRRepository_Factory implements Factory<ESRRepository> {
  private final Provider<ESRCallbackService> esrCallbackServiceProvider;

  private final Provider<ESRSessionDao> esrSessionDaoProvider;

  public ESRRepository_Factory(Provider<ESRCallbackService> esrCallbackServiceProvider,
      Provider<ESRSessionDao> esrSessionDaoProvider) {
    this.esrCallbackServiceProvider = esrCallbackServiceProvider;
    this.esrSessionDaoProvider = esrSessionDaoProvider;
  }

  @Override
  public ESRRepository get() {
    // The service comes first and the DAO second, the reverse of the other repositories'
    // factories, matching this constructor.
    return newInstance(esrCallbackServiceProvider.get(), esrSessionDaoProvider.get());
  }

  public static ESRRepository_Factory create(Provider<ESRCallbackService> esrCallbackServiceProvider,
      Provider<ESRSessionDao> esrSessionDaoProvider) {
    return new ESRRepository_Factory(esrCallbackServiceProvider, esrSessionDaoProvider);
  }

  public static ESRRepository newInstance(ESRCallbackService esrCallbackService, ESRSessionDao esrSessionDao) {
    return new ESRRepository(esrCallbackService, esrSessionDao);
  }
}
