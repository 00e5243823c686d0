/*
 * Dagger factory that builds a CreditScoreDetailsViewModel from a dashboard use case and
 * analytics, both taken from providers on every get().
 */
package com.ralvorio.creditmonitoring.details;

import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics;
import com.ralvorio.creditmonitoring.data.CreditMonitoringDashboardUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditScoreDetailsViewModel_Factory implements Factory {
    public final Provider analyticsProvider;
    public final Provider dashboardUseCaseProvider;

    public CreditScoreDetailsViewModel_Factory(Provider dashboardUseCaseProvider, Provider analyticsProvider) {
        this.dashboardUseCaseProvider = dashboardUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // A new view model is returned per call; the constructor takes the dashboard use case
        // first and analytics second, matching the factory's own parameters.
        return new CreditScoreDetailsViewModel((CreditMonitoringDashboardUseCase) this.dashboardUseCaseProvider.get(), (CreditMonitoringAnalytics) this.analyticsProvider.get());
    }
}
