package com.ralvorio.creditmonitoring.paymenthistory;

import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics;
import com.ralvorio.creditmonitoring.data.CreditMonitoringPaymentHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a PaymentHistoryViewModel from a repository and an analytics object, each supplied by its
 * own Dagger provider.
 */
public final class PaymentHistoryViewModel_Factory
        implements Factory {

    public PaymentHistoryViewModel_Factory(
            Provider repositoryProvider,
            Provider analyticsProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Each call creates a new view model and asks each provider once, repository first; the casts
     * throw ClassCastException if a provider yields another type.
     */
    @Override
    public final Object get() {
        return new PaymentHistoryViewModel((CreditMonitoringPaymentHistoryRepository) repositoryProvider.get(), (CreditMonitoringAnalytics) analyticsProvider.get());
    }

    public final Provider repositoryProvider;
    public final Provider analyticsProvider;
}
