/*
 * Assembles the card onboarding view model by pulling one dependency from each of five stored
 * providers. The constructor only records the providers, so no provider is called until get()
 * runs.
 */
package com.ralvorio.card.screens.onboarding;

import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds RalvoRioCardOnboardingViewModel from five providers. Each get() creates a new view model,
 * and nothing is cached between calls.
 */
public final class RalvoRioCardOnboardingViewModel_Factory implements Factory {
    public final Provider observeEligibilityProvider;

    public final Provider trackingManagerProvider;

    public final Provider onboardRepositoryProvider;

    public final Provider appEventRepositoryProvider;

    public final Provider analyticsProvider;

    /**
     * Providers are kept in the same positional order that get() forwards their results to the
     * view model constructor; if a provider yields an object of another type, the matching cast in
     * get() throws ClassCastException.
     */
    public RalvoRioCardOnboardingViewModel_Factory(Provider
                                                         observeEligibilityProvider,
                                                 Provider trackingManagerProvider,
                                                 Provider onboardRepositoryProvider,
                                                 Provider appEventRepositoryProvider,
                                                 Provider analyticsProvider) {
        this.observeEligibilityProvider = observeEligibilityProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.onboardRepositoryProvider = onboardRepositoryProvider;
        this.appEventRepositoryProvider = appEventRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // Every provider is queried again on each call, so whether two view models share a
        // dependency depends only on how each provider scopes its result.
        return new RalvoRioCardOnboardingViewModel(
                (ObserveRalvoRioCardEligibilityUseCase) observeEligibilityProvider.get(),
                (TrackingManager) trackingManagerProvider.get(),
                (OnboardRepository) onboardRepositoryProvider.get(),
                (AppEventRepository) appEventRepositoryProvider.get(),
                (RalvoRioCardFunnelAnalytics) analyticsProvider.get()
        );
    }
}
