/*
 * Dagger factory that builds a WaivedLsFeeCongratsViewModel from a TrackingManager supplied by the
 * injected provider.
 */
package com.ralvorio.lightningspeed.waivedlsfeecongrats;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WaivedLsFeeCongratsViewModel_Factory implements Factory {
    public final Provider managerProvider;

    public WaivedLsFeeCongratsViewModel_Factory(Provider managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each get() call asks the provider again and returns a new view
        // model.
        return new WaivedLsFeeCongratsViewModel((TrackingManager) this.managerProvider.get());
    }
}
