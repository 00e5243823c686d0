/*
 * Builds TrackPromotionUiEventUseCaseImpl for dagger from three Providers covering analytics
 * tracking, RUM actions and the analytics session. Each get() asks every Provider once and
 * constructs a new use case.
 */
package com.ralvorio.promotions.domain.usecases;

import com.ralvorio.platform.services.analytics.AnalyticsSessionManager;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.rum.RumActionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackPromotionUiEventUseCaseImpl_Factory implements Factory {
    public final Provider rumActionProvider;
    public final Provider sessionManagerProvider;
    public final Provider trackingManagerProvider;

    public TrackPromotionUiEventUseCaseImpl_Factory(Provider trackingManagerProvider, Provider rumActionProvider, Provider sessionManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
        this.rumActionProvider = rumActionProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public Object get() {
        // Arguments go in tracking, RUM, session order, matching this factory's constructor rather
        // than the alphabetical field order.
        return new TrackPromotionUiEventUseCaseImpl((TrackingManager) this.trackingManagerProvider.get(), (RumActionManager) this.rumActionProvider.get(), (AnalyticsSessionManager) this.sessionManagerProvider.get());
    }
}
