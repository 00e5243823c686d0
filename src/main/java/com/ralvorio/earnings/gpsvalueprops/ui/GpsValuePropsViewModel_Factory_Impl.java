/*
 * Implements GpsValuePropsViewModel.Factory. Each create call pulls a TrackingManager from the
 * wrapped factory's provider and passes it to a new GpsValuePropsViewModel. Repeated calls
 * therefore give separate view models, and the provider decides whether they share one
 * TrackingManager.
 */
package com.ralvorio.earnings.gpsvalueprops.ui;

import com.ralvorio.platform.services.analytics.TrackingManager;

public final class GpsValuePropsViewModel_Factory_Impl implements GpsValuePropsViewModel.Factory {
    public final GpsValuePropsViewModel_Factory delegateFactory;

    public GpsValuePropsViewModel_Factory_Impl(GpsValuePropsViewModel_Factory gpsValuePropsViewModel_Factory) {
        this.delegateFactory = gpsValuePropsViewModel_Factory;
    }

    @Override // com.ralvorio.earnings.gpsvalueprops.ui.GpsValuePropsViewModel.Factory
    public final GpsValuePropsViewModel create() {
        // The provider is untyped, so a binding of any other type fails here with a
        // ClassCastException rather than at compile time.
        TrackingManager trackingManager = (TrackingManager) this.delegateFactory.provider.get();
        return new GpsValuePropsViewModel(trackingManager);
    }
}
