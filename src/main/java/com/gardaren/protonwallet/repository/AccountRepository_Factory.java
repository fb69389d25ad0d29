/*
 * Builds AccountRepository objects for Dagger. It holds providers for the user service and the
 * session DAO, and get() takes one value from each and passes both to the constructor. create
 * wraps a pair of providers, and newInstance skips providers when the caller already holds the
 * dependencies.
 */
package com.gardaren.protonwallet.repository;

import com.gardaren.protonwallet.api.ProtonUserService;
import com.gardaren.protonwallet.db.SessionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AccountRepository_Factory implements Factory<AccountRepository> {
    private final Provider<ProtonUserService> protonUserServiceProvider;
    private final Provider<SessionDao> sessionDaoProvider;

    public AccountRepository_Factory(Provider<ProtonUserService> protonUserServiceProvider,
                                     Provider<SessionDao> sessionDaoProvider) {
        this.protonUserServiceProvider = protonUserServiceProvider;
        this.sessionDaoProvider = sessionDaoProvider;
    }

    @Override
    public AccountRepository get() {
        // Nothing is cached here: each call queries both providers and builds a new repository.
        // Whether one repository is shared depends on how callers scope this factory.
        return newInstance(protonUserServiceProvider.get(), sessionDaoProvider.get());
    }

    public static AccountRepository_Factory create(Provider<ProtonUserService> protonUserServiceProvider, Provider<SessionDao> sessionDaoProvider) {
        return new AccountRepository_Factory(protonUserServiceProvider, sessionDaoProvider);
    }

    public static AccountRepository newInstance(ProtonUserService protonUserService, SessionDao sessionDao) {
        return new AccountRepository(protonUserService, sessionDao);
    }
}
