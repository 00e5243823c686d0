package com.ralvorio.bankconnection.manualaccountlinking.accountconnected;

import dagger.internal.d;

/**
 * Holds the TrackingManager source read by AccountConnectedViewModel_Factory_Impl.create.
 */
public final class AccountConnectedViewModel_Factory {
    public final d trackingManagerProvider;

    public AccountConnectedViewModel_Factory(d trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }
}
