/*
 * Holds the two providers, one for a tracking manager and one for a receipt util, that
 * FullscreenCashoutTracker_Factory_Impl reads each time it builds a tracker.
 */
package com.ralvorio.cashout.redesign;

import dagger.internal.Provider;

public final class FullscreenCashoutTracker_Factory {
    public final Provider trackingManagerProvider;
    public final Provider receiptUtilProvider;

    public FullscreenCashoutTracker_Factory(Provider trackingManagerProvider, Provider receiptUtilProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
        this.receiptUtilProvider = receiptUtilProvider;
    }

}
