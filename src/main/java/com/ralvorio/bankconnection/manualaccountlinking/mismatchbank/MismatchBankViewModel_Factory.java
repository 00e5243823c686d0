package com.ralvorio.bankconnection.manualaccountlinking.mismatchbank;

import dagger.internal.d;

/**
 * Holds the TrackingManager source read by MismatchBankViewModel_Factory_Impl.create.
 */
public final class MismatchBankViewModel_Factory {
    public final d trackingManagerProvider;

    public MismatchBankViewModel_Factory(d trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }
}
