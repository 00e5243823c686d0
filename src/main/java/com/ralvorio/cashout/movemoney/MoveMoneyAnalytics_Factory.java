/*
 * Keeps the TrackingManager provider that MoveMoneyAnalytics_Factory_Impl reads when it creates a
 * MoveMoneyAnalytics.
 */
package com.ralvorio.cashout.movemoney;

public final class MoveMoneyAnalytics_Factory {
    public final dagger.internal.Provider trackingManagerProvider;

    public MoveMoneyAnalytics_Factory(
            dagger.internal.Provider trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }
}
