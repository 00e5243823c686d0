/*
 * Dagger factory for the payment history repository. get() resolves a cached flow data source of
 * payment history responses, keyed by Void, and passes it to the module to build the repository.
 * That data source type is the one the payment history data source factory supplies. A null
 * repository from the module throws NullPointerException, and nothing is cached between calls.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.core.sources.CachedFlowDataSource;
import com.ralvorio.creditmonitoring.data.CreditMonitoringPaymentHistoryRepository;
import com.ralvorio.network.creditmonitoring.model.GetPaymentHistoryResponse;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditMonitoringModule_ProvidesCreditMonitoringPaymentHistoryRepositoryFactory implements Factory<CreditMonitoringPaymentHistoryRepository> {
    /**
     * Provider read on each get(); its generic type must match what the payment history data
     * source binding supplies.
     */
    private final Provider<CachedFlowDataSource<Void, GetPaymentHistoryResponse>> dataSourceProvider;

    public CreditMonitoringModule_ProvidesCreditMonitoringPaymentHistoryRepositoryFactory(Provider<CachedFlowDataSource<Void, GetPaymentHistoryResponse>> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static CreditMonitoringModule_ProvidesCreditMonitoringPaymentHistoryRepositoryFactory create(Provider<CachedFlowDataSource<Void, GetPaymentHistoryResponse>> dataSourceProvider) {
        return new CreditMonitoringModule_ProvidesCreditMonitoringPaymentHistoryRepositoryFactory(dataSourceProvider);
    }

    /**
     * Static builder taking an already resolved data source; both this and get() apply the same
     * null check.
     */
    public static CreditMonitoringPaymentHistoryRepository providesCreditMonitoringPaymentHistoryRepository(CachedFlowDataSource<Void, GetPaymentHistoryResponse> cachedFlowDataSource) {
        CreditMonitoringPaymentHistoryRepository repository = CreditMonitoringModule.INSTANCE.providesCreditMonitoringPaymentHistoryRepository(cachedFlowDataSource);
        // Rejects a null result from the module.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public CreditMonitoringPaymentHistoryRepository get() {
        // The data source is requested anew on each call rather than kept, so the factory holds no
        // state beyond the provider.
        return providesCreditMonitoringPaymentHistoryRepository(this.dataSourceProvider.get());
    }
}
