/*
 * Dagger factory that creates a new BashV4AutoTransferSettingsAnalytics each time get is called,
 * handing it the TrackingManager that trackingManagerProvider supplies at that call.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BashV4AutoTransferSettingsAnalytics_Factory implements Factory {
    public final Provider trackingManagerProvider;

    public BashV4AutoTransferSettingsAnalytics_Factory(Provider trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final Object get() {
        // A wrongly typed binding surfaces here as ClassCastException.
        return new BashV4AutoTransferSettingsAnalytics((TrackingManager) this.trackingManagerProvider.get());
    }
}
