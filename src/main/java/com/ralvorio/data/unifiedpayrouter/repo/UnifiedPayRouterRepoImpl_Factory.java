/*
 * Creates UnifiedPayRouterRepoImpl objects for Dagger. Each get() resolves a
 * UPRDashboardDataSource from the single stored provider and passes it to a new repository.
 */
package com.ralvorio.data.unifiedpayrouter.repo;

import com.ralvorio.data.unifiedpayrouter.datasource.UPRDashboardDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnifiedPayRouterRepoImpl_Factory implements Factory {
    public final Provider dashboardDataSourceProvider;

    public UnifiedPayRouterRepoImpl_Factory(Provider dashboardDataSourceProvider) {
        this.dashboardDataSourceProvider = dashboardDataSourceProvider;
    }

    @Override
    public final Object get() {
        // Every call builds a new repository. Whether the data source is shared depends on how its
        // provider is bound.
        return new UnifiedPayRouterRepoImpl((UPRDashboardDataSource) this.dashboardDataSourceProvider.get());
    }
}
