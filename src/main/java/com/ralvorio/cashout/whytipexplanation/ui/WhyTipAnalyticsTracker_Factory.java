/*
 * Supplies Dagger with a WhyTipAnalyticsTracker. On every get it asks the single provider for a
 * TrackingManager and wraps it in a new tracker, so this factory never reuses a tracker instance.
 */
package com.ralvorio.cashout.whytipexplanation.ui;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WhyTipAnalyticsTracker_Factory implements Factory {
    public final Provider managerProvider;

    public WhyTipAnalyticsTracker_Factory(final Provider managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        return new WhyTipAnalyticsTracker((TrackingManager) managerProvider.get());
    }
}
