/*
 * Wraps a TrackingManager in a new AaaTracker: get() feeds a fixed key to buildTracker, which
 * fetches the manager from trackerProvider when the key's remainder matches and otherwise returns
 * null.
 */
package com.ralvorio.data.authentication.tracking;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class AaaTracker_Factory implements Factory {

    public final Provider<TrackingManager> trackerProvider;

    public AaaTracker_Factory(Provider<TrackingManager> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    private Object buildTracker(int key, Object... args) {
        switch (key % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
            case 1857:
                TrackingManager manager = trackerProvider.get();

                return new AaaTracker(manager);

        }
        return null;
    }

    @Override
    public Object get() {
        return buildTracker(130992);
    }

    public Object dispatch(int key, Object... args) {
        // args is forwarded but unused by the builder, so only key affects the result.
        return buildTracker(key, args);
    }
}
