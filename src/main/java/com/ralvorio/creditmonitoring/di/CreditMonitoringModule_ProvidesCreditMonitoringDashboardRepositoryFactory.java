/*
 * Dagger factory for the dashboard use case. get() resolves two inputs, a cached flow data source
 * of dashboard responses and the credit monitoring config vars, and passes both to the module. The
 * module's result is null-checked before it is returned. The providers are read in the order data
 * source then config vars on every call, and nothing is stored between calls.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.core.sources.CachedFlowDataSource;
import com.ralvorio.creditmonitoring.data.CreditMonitoringDashboardUseCase;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;
import com.ralvorio.network.creditmonitoring.model.GetDashboardResponse;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditMonitoringModule_ProvidesCreditMonitoringDashboardRepositoryFactory implements Factory<CreditMonitoringDashboardUseCase> {
    private final Provider<CreditMonitoringConfigVars> configVarsProvider;
    /**
     * Cached data source of dashboard responses, keyed by Void, handed to the module as its first
     * argument.
     */
    private final Provider<CachedFlowDataSource<Void, GetDashboardResponse>> dashboardDataSourceProvider;

    /**
     * The constructor and create() take the data source first and config vars second; swapping two
     * Provider arguments of different generic types would not compile, but call sites must follow
     * this order.
     */
    public CreditMonitoringModule_ProvidesCreditMonitoringDashboardRepositoryFactory(Provider<CachedFlowDataSource<Void, GetDashboardResponse>> dashboardDataSourceProvider, Provider<CreditMonitoringConfigVars> configVarsProvider) {
        this.dashboardDataSourceProvider = dashboardDataSourceProvider;
        this.configVarsProvider = configVarsProvider;
    }

    public static CreditMonitoringModule_ProvidesCreditMonitoringDashboardRepositoryFactory create(Provider<CachedFlowDataSource<Void, GetDashboardResponse>> dashboardDataSourceProvider, Provider<CreditMonitoringConfigVars> configVarsProvider) {
        return new CreditMonitoringModule_ProvidesCreditMonitoringDashboardRepositoryFactory(dashboardDataSourceProvider, configVarsProvider);
    }

    /**
     * Static form taking already resolved inputs in the same order the module method expects.
     */
    public static CreditMonitoringDashboardUseCase providesCreditMonitoringDashboardRepository(CachedFlowDataSource<Void, GetDashboardResponse> cachedFlowDataSource, CreditMonitoringConfigVars creditMonitoringConfigVars) {
        CreditMonitoringDashboardUseCase useCase = CreditMonitoringModule.INSTANCE.providesCreditMonitoringDashboardRepository(cachedFlowDataSource, creditMonitoringConfigVars);
        // Rejects a null result from the module.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public CreditMonitoringDashboardUseCase get() {
        // Both providers are resolved at call time, data source first, so an exception from either
        // stops construction before the module is called.
        return providesCreditMonitoringDashboardRepository(this.dashboardDataSourceProvider.get(), this.configVarsProvider.get());
    }
}
