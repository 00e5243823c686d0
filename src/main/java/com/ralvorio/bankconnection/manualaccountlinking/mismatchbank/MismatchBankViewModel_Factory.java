/*
 * Holds the tracking manager provider, which the factory implementation reads whenever it creates
 * a MismatchBankViewModel.
 */
package com.ralvorio.bankconnection.manualaccountlinking.mismatchbank;

import dagger.internal.Provider;

public final class MismatchBankViewModel_Factory {
    public final Provider trackingManagerProvider;

    public MismatchBankViewModel_Factory(Provider trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }
}
