/*
 * Holds only the TrackingManager provider. DebitCardEventTrackerFactory_Impl reads it and supplies
 * the screen context itself.
 */
package com.ralvorio.debitcard.ui.tracking;

import dagger.internal.Provider;

public final class DebitCardEventTrackerImpl_Factory {
    public final Provider trackingManagerProvider;

    public DebitCardEventTrackerImpl_Factory(Provider trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }
}
