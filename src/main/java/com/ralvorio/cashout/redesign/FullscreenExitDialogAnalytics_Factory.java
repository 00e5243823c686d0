/*
 * A Dagger Factory whose get builds a new FullscreenExitDialogAnalytics on every call, around the
 * TrackingManager its provider returns at that moment.
 */
package com.ralvorio.cashout.redesign;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FullscreenExitDialogAnalytics_Factory implements Factory {
    public final Provider trackingManagerProvider;

    public FullscreenExitDialogAnalytics_Factory(Provider trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final Object get() {
        return new FullscreenExitDialogAnalytics((TrackingManager) this.trackingManagerProvider.get());
    }
}
