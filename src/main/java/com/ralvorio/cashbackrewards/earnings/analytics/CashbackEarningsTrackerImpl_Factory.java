/*
 * Builds a new CashbackEarningsTrackerImpl on every get() call, pulling a value from the held
 * Provider and casting it to TrackingManager; no instance is cached here.
 */
package com.ralvorio.cashbackrewards.earnings.analytics;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashbackEarningsTrackerImpl_Factory implements Factory {
    public final Provider provider;

    public CashbackEarningsTrackerImpl_Factory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new CashbackEarningsTrackerImpl((TrackingManager) provider.get());
    }
}
