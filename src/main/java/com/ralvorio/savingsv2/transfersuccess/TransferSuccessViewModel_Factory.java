/*
 * Stores the account-info, model use-case and repository providers, which
 * TransferSuccessViewModel_Factory_Impl reads in this order, after the parameters, when it builds
 * a view model.
 */
package com.ralvorio.savingsv2.transfersuccess;

import dagger.internal.Provider;

public final class TransferSuccessViewModel_Factory {
    public final Provider accountInfoProvider;
    public final Provider modelUseCaseProvider;
    public final Provider repoProvider;

    public TransferSuccessViewModel_Factory(Provider accountInfoProvider, Provider modelUseCaseProvider, Provider repoProvider) {
        this.accountInfoProvider = accountInfoProvider;
        this.modelUseCaseProvider = modelUseCaseProvider;
        this.repoProvider = repoProvider;
    }
}
