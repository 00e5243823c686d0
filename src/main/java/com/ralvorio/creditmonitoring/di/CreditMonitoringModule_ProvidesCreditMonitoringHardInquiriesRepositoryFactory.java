/*
 * Dagger factory for the hard inquiries repository. get() resolves a cached flow data source of
 * hard-inquiry responses, keyed by Void, and passes it to the module to build the repository. A
 * null result throws NullPointerException instead of being returned. The factory holds only the
 * provider, so each get() produces whatever the provider and module give at that moment.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.core.sources.CachedFlowDataSource;
import com.ralvorio.creditmonitoring.data.CreditMonitoringHardInquiriesRepository;
import com.ralvorio.network.creditmonitoring.model.GetHardInquiriesResponse;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditMonitoringModule_ProvidesCreditMonitoringHardInquiriesRepositoryFactory implements Factory<CreditMonitoringHardInquiriesRepository> {
    /**
     * Provider for the single input the repository needs, read anew on each get().
     */
    private final Provider<CachedFlowDataSource<Void, GetHardInquiriesResponse>> dataSourceProvider;

    public CreditMonitoringModule_ProvidesCreditMonitoringHardInquiriesRepositoryFactory(Provider<CachedFlowDataSource<Void, GetHardInquiriesResponse>> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static CreditMonitoringModule_ProvidesCreditMonitoringHardInquiriesRepositoryFactory create(Provider<CachedFlowDataSource<Void, GetHardInquiriesResponse>> dataSourceProvider) {
        return new CreditMonitoringModule_ProvidesCreditMonitoringHardInquiriesRepositoryFactory(dataSourceProvider);
    }

    /**
     * Static builder for callers that already hold the data source; get() goes through it, so both
     * share the null check.
     */
    public static CreditMonitoringHardInquiriesRepository providesCreditMonitoringHardInquiriesRepository(CachedFlowDataSource<Void, GetHardInquiriesResponse> cachedFlowDataSource) {
        CreditMonitoringHardInquiriesRepository repository = CreditMonitoringModule.INSTANCE.providesCreditMonitoringHardInquiriesRepository(cachedFlowDataSource);
        // Rejects a null result from the module.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public CreditMonitoringHardInquiriesRepository get() {
        // No caching at this level; reuse of one repository across calls is up to the provider and
        // module.
        return providesCreditMonitoringHardInquiriesRepository(this.dataSourceProvider.get());
    }
}
