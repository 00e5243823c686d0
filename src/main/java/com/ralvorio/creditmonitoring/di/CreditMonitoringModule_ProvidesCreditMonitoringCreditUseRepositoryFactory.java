/*
 * Dagger factory for the credit use repository. get() resolves a cached flow data source of credit
 * utilization responses, keyed by Void, and passes it to the module to build the repository. A
 * null repository causes a NullPointerException instead of a null return. This class keeps nothing
 * between calls, so any reuse of the repository depends on how the provider and module behave.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.core.sources.CachedFlowDataSource;
import com.ralvorio.creditmonitoring.credituse.data.CreditUseRepository;
import com.ralvorio.network.creditmonitoring.model.GetCreditUtilizationResponse;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditMonitoringModule_ProvidesCreditMonitoringCreditUseRepositoryFactory implements Factory<CreditUseRepository> {
    /**
     * Provider for the data source the repository reads from; its generic types must match the
     * module method's parameter exactly.
     */
    private final Provider<CachedFlowDataSource<Void, GetCreditUtilizationResponse>> creditUseDataSourceProvider;

    public CreditMonitoringModule_ProvidesCreditMonitoringCreditUseRepositoryFactory(Provider<CachedFlowDataSource<Void, GetCreditUtilizationResponse>> creditUseDataSourceProvider) {
        this.creditUseDataSourceProvider = creditUseDataSourceProvider;
    }

    public static CreditMonitoringModule_ProvidesCreditMonitoringCreditUseRepositoryFactory create(Provider<CachedFlowDataSource<Void, GetCreditUtilizationResponse>> creditUseDataSourceProvider) {
        return new CreditMonitoringModule_ProvidesCreditMonitoringCreditUseRepositoryFactory(creditUseDataSourceProvider);
    }

    /**
     * Static builder taking an already resolved data source; get() funnels through here, so both
     * paths share one null check.
     */
    public static CreditUseRepository providesCreditMonitoringCreditUseRepository(CachedFlowDataSource<Void, GetCreditUtilizationResponse> cachedFlowDataSource) {
        CreditUseRepository repository = CreditMonitoringModule.INSTANCE.providesCreditMonitoringCreditUseRepository(cachedFlowDataSource);
        // Rejects a null result from the module.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public CreditUseRepository get() {
        // The data source is fetched on each call rather than held, so a new repository request
        // always sees the provider's current binding.
        return providesCreditMonitoringCreditUseRepository(this.creditUseDataSourceProvider.get());
    }
}
