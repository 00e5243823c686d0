/*
 * Dagger factory that creates a new MeetCashOutLinkOnboardingAnalyticsTracker on each get() call.
 * The tracking manager provider is queried only at that moment, and a provider of the wrong type
 * fails with ClassCastException inside get().
 */
package com.ralvorio.onboarding.cashoutlink.meet;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MeetCashOutLinkOnboardingAnalyticsTracker_Factory implements Factory {
    public final Provider trackingManagerProvider;

    public MeetCashOutLinkOnboardingAnalyticsTracker_Factory(Provider trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final Object get() {
        return new MeetCashOutLinkOnboardingAnalyticsTracker((TrackingManager) this.trackingManagerProvider.get());
    }
}
