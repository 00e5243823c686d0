/*
 * Dagger factory for the credit monitoring analytics object. get() pulls a TrackingManager from
 * its provider, hands it to the module's providesCreditMonitoringAnalytics and rejects a null
 * result. Nothing is cached here, so each get() resolves the provider and calls the module again.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditMonitoringModule_ProvidesCreditMonitoringAnalyticsFactory implements Factory<CreditMonitoringAnalytics> {
    /**
     * Resolved on each get(), not at construction, so a TrackingManager is only requested when
     * analytics are.
     */
    private final Provider<TrackingManager> trackingManagerProvider;

    public CreditMonitoringModule_ProvidesCreditMonitoringAnalyticsFactory(Provider<TrackingManager> trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    public static CreditMonitoringModule_ProvidesCreditMonitoringAnalyticsFactory create(Provider<TrackingManager> trackingManagerProvider) {
        return new CreditMonitoringModule_ProvidesCreditMonitoringAnalyticsFactory(trackingManagerProvider);
    }

    /**
     * Static form for callers that already hold a resolved TrackingManager; it skips the provider
     * but keeps the null check.
     */
    public static CreditMonitoringAnalytics providesCreditMonitoringAnalytics(TrackingManager trackingManager) {
        CreditMonitoringAnalytics analytics = CreditMonitoringModule.INSTANCE.providesCreditMonitoringAnalytics(trackingManager);
        // Rejects a null result from the module.
        Preconditions.checkNotNullFromProvides(analytics);
        return analytics;
    }

    @Override
    public CreditMonitoringAnalytics get() {
        return providesCreditMonitoringAnalytics(this.trackingManagerProvider.get());
    }
}
