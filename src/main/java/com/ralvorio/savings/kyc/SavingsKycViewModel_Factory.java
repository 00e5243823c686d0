/*
 * Stores the use-case and logger providers read by SavingsKycViewModel_Factory_Impl; the
 * constructor takes the use case before the logger.
 */
package com.ralvorio.savings.kyc;

import dagger.internal.Provider;

public final class SavingsKycViewModel_Factory {
    public final Provider loggerProvider;
    public final Provider useCaseProvider;

    public SavingsKycViewModel_Factory(Provider useCase, Provider logger) {
        this.useCaseProvider = useCase;
        this.loggerProvider = logger;
    }
}
