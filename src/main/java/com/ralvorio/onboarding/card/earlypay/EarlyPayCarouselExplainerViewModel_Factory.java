package com.ralvorio.onboarding.card.earlypay;

import dagger.internal.d;

public final class EarlyPayCarouselExplainerViewModel_Factory {
    public final d repositoryProvider;
    public final d productRepositoryProvider;
    public final d configVarsProvider;
    public final d analyticsProvider;
    public final d useCaseProvider;
    public final d trackingManagerProvider;

    /**
     * All six parameters share one type, so a swapped argument still compiles yet wires the wrong
     * source into a field that create later casts.
     */
    public EarlyPayCarouselExplainerViewModel_Factory(d repositoryProvider, d productRepositoryProvider, d configVarsProvider, d analyticsProvider, d useCaseProvider, d trackingManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.configVarsProvider = configVarsProvider;
        this.analyticsProvider = analyticsProvider;
        this.useCaseProvider = useCaseProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }
}
