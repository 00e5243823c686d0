/*
 * Holds the tracking manager provider, which the factory implementation reads each time it creates
 * an AccountConnectedViewModel.
 */
package com.ralvorio.bankconnection.manualaccountlinking.accountconnected;

import dagger.internal.Provider;

public final class AccountConnectedViewModel_Factory {
    public final Provider trackingManagerProvider;

    public AccountConnectedViewModel_Factory(Provider trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }
}
