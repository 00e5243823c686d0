/*
 * Holds the three providers that EarlyPayEnableViewModel_Factory_Impl reads when it builds a view
 * model; it constructs nothing itself.
 */
package com.ralvorio.unifiedpayrouter.earlypayenable;

import dagger.internal.Provider;

public final class EarlyPayEnableViewModel_Factory {
    public final Provider isDebitCardVerifiedUseCaseProvider;
    public final Provider uprStringProviderProvider;
    public final Provider updateEarlyPayVelocityUseCaseProvider;

    /**
     * Argument order is velocity use case, debit-card check, string provider. The fields are
     * public because the Impl reads them directly.
     */
    public EarlyPayEnableViewModel_Factory(
            Provider updateEarlyPayVelocityUseCaseProvider2,
            Provider isDebitCardVerifiedUseCaseProvider2,
            Provider uprStringProviderProvider2) {
        this.updateEarlyPayVelocityUseCaseProvider = updateEarlyPayVelocityUseCaseProvider2;
        this.isDebitCardVerifiedUseCaseProvider = isDebitCardVerifiedUseCaseProvider2;
        this.uprStringProviderProvider = uprStringProviderProvider2;
    }
}
