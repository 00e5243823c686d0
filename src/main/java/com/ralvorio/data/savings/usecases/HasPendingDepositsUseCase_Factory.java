/*
 * Constructs a HasPendingDepositsUseCase from a SavingsUserStatusCachedDatasource and a
 * SavingsApi, asking both providers for a value each time get() runs.
 */
package com.ralvorio.data.savings.usecases;

import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource;
import com.ralvorio.network.savings.api.SavingsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HasPendingDepositsUseCase_Factory implements Factory {
    public final Provider savingsApiProvider;
    public final Provider userStatusDataSourceProvider;

    /**
     * The user status provider comes first here, the reverse of the field order, and get() keeps
     * the constructor's order.
     */
    public HasPendingDepositsUseCase_Factory(Provider userStatusDataSourceProvider, Provider savingsApiProvider) {
        this.userStatusDataSourceProvider = userStatusDataSourceProvider;
        this.savingsApiProvider = savingsApiProvider;
    }

    @Override
    public final Object get() {
        return new HasPendingDepositsUseCase((SavingsUserStatusCachedDatasource) this.userStatusDataSourceProvider.get(), (SavingsApi) this.savingsApiProvider.get());
    }
}
