/*
 * Dagger factory that builds a new CreditMonitoringMarkTosCompletedUseCase on every get(), pulling
 * a CreditMonitoringStatusDataSource from its provider each time. Whether that data source is
 * shared depends on how the provider is bound.
 */
package com.ralvorio.creditmonitoring.data;

import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditMonitoringMarkTosCompletedUseCase_Factory implements Factory {
    public final Provider creditMonitoringRepositoryProvider;

    public CreditMonitoringMarkTosCompletedUseCase_Factory(Provider creditMonitoringRepositoryProvider) {
        this.creditMonitoringRepositoryProvider = creditMonitoringRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new CreditMonitoringMarkTosCompletedUseCase((CreditMonitoringStatusDataSource) this.creditMonitoringRepositoryProvider.get());
    }
}
