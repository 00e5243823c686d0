/*
 * Builds a RecurringBillsAnalyticsTracker on demand. Each get() call pulls a TrackingManager from
 * the held provider, casts it and passes it to a brand-new tracker, so this factory caches
 * nothing.
 */
package com.ralvorio.recurringbills;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecurringBillsAnalyticsTracker_Factory implements Factory {
    public final Provider trackingManagerProvider;

    public RecurringBillsAnalyticsTracker_Factory(Provider trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final Object get() {
        return new RecurringBillsAnalyticsTracker((TrackingManager) this.trackingManagerProvider.get());
    }
}
