/*
 * Constructs a SavingsFunnelDataRepositoryImpl from a SavingsFunnelRemoteDataSource, a
 * LoggerManager and a CoroutineScope, each pulled from its provider on every get() call.
 */
package com.ralvorio.data.savings.funnel;

import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SavingsFunnelDataRepositoryImpl_Factory implements Factory {
    public final Provider loggerManagerProvider;
    public final Provider remoteDataSourceProvider;
    public final Provider scopeProvider;

    /**
     * The constructor takes the remote data source first, unlike the field order, and get() passes
     * arguments in this constructor order. The providers are raw, so a mixed-up argument fails
     * only at the casts.
     */
    public SavingsFunnelDataRepositoryImpl_Factory(Provider remoteDataSourceProvider, Provider loggerManagerProvider, Provider scopeProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        return new SavingsFunnelDataRepositoryImpl((SavingsFunnelRemoteDataSource) this.remoteDataSourceProvider.get(), (LoggerManager) this.loggerManagerProvider.get(), (CoroutineScope) this.scopeProvider.get());
    }
}
