/*
 * Builds a HardInquiriesListViewModel for Dagger. Each time get is called, it takes one repository
 * and one analytics instance from the two stored providers and passes them to the constructor in
 * that order.
 */
package com.ralvorio.creditmonitoring.hardinquiries.list;

import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics;
import com.ralvorio.creditmonitoring.data.CreditMonitoringHardInquiriesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HardInquiriesListViewModel_Factory implements Factory<HardInquiriesListViewModel> {
    public final Provider<CreditMonitoringHardInquiriesRepository> repositoryProvider;
    public final Provider<CreditMonitoringAnalytics> analyticsProvider;

    public HardInquiriesListViewModel_Factory(
            Provider<CreditMonitoringHardInquiriesRepository> repositoryProvider,
            Provider<CreditMonitoringAnalytics> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Both providers are asked again on every call, so whether two view models share a repository
     * depends on how each provider is bound, not on this factory.
     */
    @Override public HardInquiriesListViewModel get() {
        return new HardInquiriesListViewModel(repositoryProvider.get(), analyticsProvider.get());
    }
}
