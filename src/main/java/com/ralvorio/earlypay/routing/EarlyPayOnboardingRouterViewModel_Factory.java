package com.ralvorio.earlypay.routing;

import dagger.internal.d;

public final class EarlyPayOnboardingRouterViewModel_Factory {
    public final d analyticsProvider;
    public final d productRepositoryProvider;
    public final d trackingManagerProvider;

    /**
     * The repository provider comes first here, so callers must pass providers in this order, not
     * field order.
     */
    public EarlyPayOnboardingRouterViewModel_Factory(d productRepositoryProvider, d analyticsProvider, d trackingManagerProvider) {
        this.productRepositoryProvider = productRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }
}
