/*
 * Builds a KYCTracker on demand from a module and three providers. get() resolves a
 * TrackingManager, card funnel analytics and early pay funnel analytics, then passes them to
 * KycModule.provideKYCTracker. Nothing is cached, so each get() resolves all three providers
 * afresh and asks the module again.
 */
package com.ralvorio.kyc.di;

import com.ralvorio.kyc.tracker.KYCTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KycModule_ProvideKYCTrackerFactory implements Factory {
    private final Provider cardFunnelAnalyticsProvider;
    private final Provider earlyPayFunnelAnalyticsProvider;
    private final KycModule module;
    private final Provider managerProvider;

    /**
     * The providers are stored, not resolved, so their values are only fetched when get() runs.
     */
    public KycModule_ProvideKYCTrackerFactory(KycModule kycModule, Provider managerProvider, Provider cardFunnelAnalyticsProvider, Provider earlyPayFunnelAnalyticsProvider) {
        this.module = kycModule;
        this.managerProvider = managerProvider;
        this.cardFunnelAnalyticsProvider = cardFunnelAnalyticsProvider;
        this.earlyPayFunnelAnalyticsProvider = earlyPayFunnelAnalyticsProvider;
    }

    public static KycModule_ProvideKYCTrackerFactory create(KycModule kycModule, Provider managerProvider, Provider cardFunnelAnalyticsProvider, Provider earlyPayFunnelAnalyticsProvider) {
        return new KycModule_ProvideKYCTrackerFactory(kycModule, managerProvider, cardFunnelAnalyticsProvider, earlyPayFunnelAnalyticsProvider);
    }

    public static KYCTracker provideKYCTracker(KycModule kycModule, TrackingManager trackingManager, RalvoRioCardFunnelAnalytics ralvoRioCardFunnelAnalytics, EarlyPayFunnelAnalytics earlyPayFunnelAnalytics) {
        KYCTracker provideKYCTracker = kycModule.provideKYCTracker(trackingManager, ralvoRioCardFunnelAnalytics, earlyPayFunnelAnalytics);
        // A null tracker from the module fails here with NullPointerException instead of reaching
        // callers.
        Preconditions.checkNotNullFromProvides(provideKYCTracker);
        return provideKYCTracker;
    }

    @Override
    public KYCTracker get() {
        // The casts are needed because the fields are raw Provider; a provider yielding the wrong
        // type throws ClassCastException here. The providers are resolved left to right: manager,
        // card analytics, then early pay analytics.
        return provideKYCTracker(this.module, (TrackingManager) this.managerProvider.get(), (RalvoRioCardFunnelAnalytics) this.cardFunnelAnalyticsProvider.get(), (EarlyPayFunnelAnalytics) this.earlyPayFunnelAnalyticsProvider.get());
    }
}
