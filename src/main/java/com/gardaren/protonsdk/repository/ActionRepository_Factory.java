/*
 * Lets the dependency-injection framework construct ActionRepository: the factory keeps a provider
 * for the action DAO and one for the chain service, get asks each for a value on every call, and
 * newInstance is the single place that calls the repository constructor, also usable directly when
 * both dependencies are already at hand.
 */
package com.gardaren.protonsdk.repository;

import com.gardaren.protonsdk.api.ProtonChainService;
import com.gardaren.protonsdk.db.ActionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ActionRepository built from its providers. Every get() builds a new instance; the component's
 * DoubleCheck wrapper makes it a single one.
 */
@SuppressWarnings("deprecation")
public final class ActionRepository_Factory implements Factory<ActionRepository> {
  private final Provider<ActionDao> actionDaoProvider;

  private final Provider<ProtonChainService> protonChainServiceProvider;

  public ActionRepository_Factory(Provider<ActionDao> actionDaoProvider,
      Provider<ProtonChainService> protonChainServiceProvider) {
    this.actionDaoProvider = actionDaoProvider;
    this.protonChainServiceProvider = protonChainServiceProvider;
  }

  @Override
  public ActionRepository get() {
    // Resolves the DAO before the service, matching the constructor.
    return newInstance(actionDaoProvider.get(), protonChainServiceProvider.get());
  }

  public static ActionRepository_Factory create(Provider<ActionDao> actionDaoProvider,
      Provider<ProtonChainService> protonChainServiceProvider) {
    return new ActionRepository_Factory(actionDaoProvider, protonChainServiceProvider);
  }

  public static ActionRepository newInstance(ActionDao actionDao, ProtonChainService protonChainService) {
    return new ActionRepository(actionDao, protonChainService);
  }
}
