/*
 * Dagger factory for the KYC-saving repository. get() resolves the credit monitoring API from its
 * provider and passes it to the module, which builds the repository. A null result throws
 * NullPointerException, and no instance is kept between calls.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.creditmonitoring.data.CreditMonitoringSaveKycRepository;
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditMonitoringModule_ProvidesCreditMonitoringSaveKycRepositoryFactory implements Factory<CreditMonitoringSaveKycRepository> {
    /**
     * API provider, resolved on each get() rather than at construction.
     */
    private final Provider<CreditMonitoringApi> apiProvider;

    public CreditMonitoringModule_ProvidesCreditMonitoringSaveKycRepositoryFactory(Provider<CreditMonitoringApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static CreditMonitoringModule_ProvidesCreditMonitoringSaveKycRepositoryFactory create(Provider<CreditMonitoringApi> apiProvider) {
        return new CreditMonitoringModule_ProvidesCreditMonitoringSaveKycRepositoryFactory(apiProvider);
    }

    /**
     * Static form for callers that already hold the API; it keeps the same null check as get().
     */
    public static CreditMonitoringSaveKycRepository providesCreditMonitoringSaveKycRepository(CreditMonitoringApi creditMonitoringApi) {
        CreditMonitoringSaveKycRepository repository = CreditMonitoringModule.INSTANCE.providesCreditMonitoringSaveKycRepository(creditMonitoringApi);
        // Rejects a null result from the module.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public CreditMonitoringSaveKycRepository get() {
        return providesCreditMonitoringSaveKycRepository(this.apiProvider.get());
    }
}
