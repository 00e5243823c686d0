/*
 * Creates a DebitCardEventTrackerImpl by pairing a TrackingManager from the delegate factory's
 * provider with a screenContext chosen by the caller.
 */
package com.ralvorio.debitcard.ui.tracking;

import com.ralvorio.platform.services.analytics.TrackingManager;

public final class DebitCardEventTrackerFactory_Impl implements DebitCardEventTrackerFactory {
    public final DebitCardEventTrackerImpl_Factory delegateFactory;

    public DebitCardEventTrackerFactory_Impl(DebitCardEventTrackerImpl_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final DebitCardEventTrackerImpl create(String screenContext) {
        // The provider field is read directly because the delegate has no get() method, and the
        // lookup is repeated on every create call.
        TrackingManager manager = (TrackingManager) this.delegateFactory.trackingManagerProvider.get();
        return new DebitCardEventTrackerImpl(manager, screenContext);
    }
}
