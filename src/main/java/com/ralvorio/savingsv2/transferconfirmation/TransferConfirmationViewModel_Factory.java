/*
 * Holds the repository and use-case providers that TransferConfirmationViewModel_Factory_Impl
 * reads each time it creates a view model.
 */
package com.ralvorio.savingsv2.transferconfirmation;

import dagger.internal.Provider;

public final class TransferConfirmationViewModel_Factory {
    public final Provider repoProvider;
    public final Provider useCaseProvider;

    public TransferConfirmationViewModel_Factory(Provider repoProvider, Provider useCaseProvider) {
        this.repoProvider = repoProvider;
        this.useCaseProvider = useCaseProvider;
    }
}
