/*
 * Dagger factory that creates a new LoginTracker on each get call, handing it the TrackingManager
 * from the stored provider; nothing is cached between calls.
 */
package com.ralvorio.authentication.util;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginTracker_Factory implements Factory {
    public final Provider trackingManagerProvider;

    public LoginTracker_Factory(Provider trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final Object get() {
        return new LoginTracker((TrackingManager)this.trackingManagerProvider.get());
    }


}
