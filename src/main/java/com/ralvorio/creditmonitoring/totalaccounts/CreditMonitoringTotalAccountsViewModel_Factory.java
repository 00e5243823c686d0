package com.ralvorio.creditmonitoring.totalaccounts;

import com.ralvorio.creditmonitoring.totalaccounts.data.CreditMonitoringTotalAccountsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a CreditMonitoringTotalAccountsViewModel from the use case that a single Dagger provider
 * supplies.
 */
public final class CreditMonitoringTotalAccountsViewModel_Factory
        implements Factory {

    public CreditMonitoringTotalAccountsViewModel_Factory(
            Provider creditMonitoringTotalAccountsUseCaseProvider
    ) {
        this.creditMonitoringTotalAccountsUseCaseProvider = creditMonitoringTotalAccountsUseCaseProvider;
    }

    /**
     * Returns a new view model on each call and fetches the use case from the provider each time;
     * neither is cached here.
     */
    @Override
    public final Object get() {
        return new CreditMonitoringTotalAccountsViewModel((CreditMonitoringTotalAccountsUseCase) creditMonitoringTotalAccountsUseCaseProvider.get());
    }

    public final Provider creditMonitoringTotalAccountsUseCaseProvider;
}
