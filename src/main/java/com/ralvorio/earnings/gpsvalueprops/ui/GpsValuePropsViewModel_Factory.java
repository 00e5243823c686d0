/*
 * Holds the untyped provider that GpsValuePropsViewModel_Factory_Impl reads to get a
 * TrackingManager for each new view model.
 */
package com.ralvorio.earnings.gpsvalueprops.ui;

import dagger.internal.Provider;

public final class GpsValuePropsViewModel_Factory {
    public final Provider provider;

    public GpsValuePropsViewModel_Factory(Provider provider) {
        this.provider = provider;
    }
}
