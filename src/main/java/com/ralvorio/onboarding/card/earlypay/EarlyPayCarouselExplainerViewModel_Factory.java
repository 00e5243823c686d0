/*
 * Stores the six Dagger providers that EarlyPayCarouselExplainerViewModel_Factory_Impl reads in
 * its create method, and builds nothing itself. The fields are public and final so that class can
 * read them directly. They keep the providers the constructor received, in the order given.
 */
package com.ralvorio.onboarding.card.earlypay;

import dagger.internal.Provider;

public final class EarlyPayCarouselExplainerViewModel_Factory {
    public final Provider repositoryProvider;
    public final Provider productRepositoryProvider;
    public final Provider configVarsProvider;
    public final Provider analyticsProvider;
    public final Provider useCaseProvider;
    public final Provider trackingManagerProvider;

    public EarlyPayCarouselExplainerViewModel_Factory(Provider repositoryProvider, Provider productRepositoryProvider, Provider configVarsProvider, Provider analyticsProvider, Provider useCaseProvider, Provider trackingManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.configVarsProvider = configVarsProvider;
        this.analyticsProvider = analyticsProvider;
        this.useCaseProvider = useCaseProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }
}
