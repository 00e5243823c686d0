package com.ralvorio.unifiedpayrouter.earlypayenable;

public final class EarlyPayEnableViewModel_Factory {
    public final dagger.internal.d isDebitCardVerifiedUseCaseProvider;
    public final dagger.internal.d uprStringProviderProvider;
    public final dagger.internal.d updateEarlyPayVelocityUseCaseProvider;

    /**
     * Parameter order (velocity use case, debit card check, strings) differs from field order. All
     * three share one type, so a swap still compiles.
     */
    public EarlyPayEnableViewModel_Factory(
            dagger.internal.d updateEarlyPayVelocityUseCaseProvider2,
            dagger.internal.d isDebitCardVerifiedUseCaseProvider2,
            dagger.internal.d uprStringProviderProvider2) {
        this.updateEarlyPayVelocityUseCaseProvider = updateEarlyPayVelocityUseCaseProvider2;
        this.isDebitCardVerifiedUseCaseProvider = isDebitCardVerifiedUseCaseProvider2;
        this.uprStringProviderProvider = uprStringProviderProvider2;
    }
}
