/*
 * Supplies a new FinancialImpactAnalytics on each get() by resolving the untyped provider and
 * casting the result to TrackingManager. A provider bound to another type fails at that cast with
 * ClassCastException.
 */
package com.ralvorio.cashout.financialimpact;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FinancialImpactAnalytics_Factory implements Factory {
    public final Provider trackingManagerProvider;

    public FinancialImpactAnalytics_Factory(Provider trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public FinancialImpactAnalytics get() {
        return new FinancialImpactAnalytics((TrackingManager) this.trackingManagerProvider.get());
    }
}
