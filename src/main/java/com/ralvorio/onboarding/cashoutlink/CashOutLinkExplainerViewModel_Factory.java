/*
 * Dagger factory that turns an explainer repository provider and a tracking manager provider into
 * a new CashOutLinkExplainerViewModel on each get() call.
 */
package com.ralvorio.onboarding.cashoutlink;

import com.ralvorio.onboarding.card.shared.v2.ExplainerV2Repository;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashOutLinkExplainerViewModel_Factory implements Factory {
    public final Provider explainerRepositoryProvider;
    public final Provider trackingManagerProvider;

    public CashOutLinkExplainerViewModel_Factory(Provider explainerRepositoryProvider, Provider trackingManagerProvider) {
        this.explainerRepositoryProvider = explainerRepositoryProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are resolved here rather than in the constructor, so the providers are
        // consulted only when a view model is actually requested.
        return new CashOutLinkExplainerViewModel((ExplainerV2Repository) this.explainerRepositoryProvider.get(), (TrackingManager) this.trackingManagerProvider.get());
    }
}
