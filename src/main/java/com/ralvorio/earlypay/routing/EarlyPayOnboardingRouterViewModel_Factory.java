/*
 * Holds the three providers that EarlyPayOnboardingRouterViewModel_Factory_Impl reads when it
 * builds a router view model.
 */
package com.ralvorio.earlypay.routing;

import dagger.internal.Provider;

public final class EarlyPayOnboardingRouterViewModel_Factory {
    public final Provider analyticsProvider;
    public final Provider productRepositoryProvider;
    public final Provider trackingManagerProvider;

    /**
     * Takes the product repository provider first, unlike the field order, so callers must pass
     * providers in this order.
     */
    public EarlyPayOnboardingRouterViewModel_Factory(Provider productRepositoryProvider, Provider analyticsProvider, Provider trackingManagerProvider) {
        this.productRepositoryProvider = productRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }
}
