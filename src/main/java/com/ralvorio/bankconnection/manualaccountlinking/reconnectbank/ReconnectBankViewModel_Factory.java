/*
 * Holds the tracking manager provider, which the factory implementation reads whenever it creates
 * a ReconnectBankViewModel.
 */
package com.ralvorio.bankconnection.manualaccountlinking.reconnectbank;

import dagger.internal.Provider;

public final class ReconnectBankViewModel_Factory {
    public final Provider trackingManagerProvider;

    public ReconnectBankViewModel_Factory(Provider trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }
}
