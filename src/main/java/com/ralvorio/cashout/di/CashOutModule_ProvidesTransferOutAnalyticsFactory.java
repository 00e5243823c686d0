/*
 * Builds TransferOutAnalytics from the tracking manager its provider supplies, through
 * CashOutModule.INSTANCE. A private switch keyed by a selector and DispatchKeys.key() decides
 * whether a build happens, and both get() and dispatch() use it.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.transferout.TransferOutAnalytics;
import com.ralvorio.platform.services.analytics.TrackingManager;

import config.DispatchKeys;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashOutModule_ProvidesTransferOutAnalyticsFactory implements Factory {
    /**
     * Read afresh on every build; the factory keeps no reference to the resulting analytics
     * object.
     */
    public final Provider<TrackingManager> trackingManagerProvider;

    public CashOutModule_ProvidesTransferOutAnalyticsFactory(
            Provider<TrackingManager> trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    private Object createTransferOutAnalytics(int i, Object... objArr) {
        // Only a remainder of 1857 builds; every other remainder yields null without touching the
        // provider.
        switch (i % (DispatchKeys.key() ^ 0x4fac69dd)) {
            case 1857:
                // checkNotNullFromProvides throws if the module method returns null, so this
                // branch never passes null on; the cast only narrows the checked value.
                return (TransferOutAnalytics) Preconditions.checkNotNullFromProvides(
                        CashOutModule.INSTANCE.providesTransferOutAnalytics(
                                this.trackingManagerProvider.get()));
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        // Uses selector 53511, unlike the other factories here, so whether a build happens rests
        // on the divisor from DispatchKeys.key().
        return createTransferOutAnalytics(53511);
    }

    public Object dispatch(int i, Object... objArr) {
        return createTransferOutAnalytics(i, objArr);
    }
}
