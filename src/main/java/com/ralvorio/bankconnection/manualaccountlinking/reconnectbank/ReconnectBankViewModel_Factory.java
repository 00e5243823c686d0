package com.ralvorio.bankconnection.manualaccountlinking.reconnectbank;

import dagger.internal.d;

/**
 * Holds the TrackingManager source read by ReconnectBankViewModel_Factory_Impl.create.
 */
public final class ReconnectBankViewModel_Factory {
    public final d trackingManagerProvider;

    public ReconnectBankViewModel_Factory(d trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }
}
