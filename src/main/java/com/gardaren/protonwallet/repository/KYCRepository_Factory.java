/*
 * Builds KYCRepository objects for Dagger. get() pulls the KYC service from its provider and
 * passes it to the constructor through newInstance, and create wraps a provider into a new
 * factory.
 */
package com.gardaren.protonwallet.repository;

import com.gardaren.protonwallet.api.ProtonKYCService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class KYCRepository_Factory implements Factory<KYCRepository> {
    private final Provider<ProtonKYCService> protonKYCServiceProvider;

    public KYCRepository_Factory(Provider<ProtonKYCService> protonKYCServiceProvider) {
        this.protonKYCServiceProvider = protonKYCServiceProvider;
    }

    @Override
    public KYCRepository get() {
        // Each call queries the provider and builds a new repository. Nothing is kept between
        // calls.
        return newInstance(protonKYCServiceProvider.get());
    }

    public static KYCRepository_Factory create(Provider<ProtonKYCService> protonKYCServiceProvider) {
        return new KYCRepository_Factory(protonKYCServiceProvider);
    }

    public static KYCRepository newInstance(ProtonKYCService protonKYCService) {
        return new KYCRepository(protonKYCService);
    }
}
