package com.ralvorio.bankconnection.login;

import dagger.internal.d;

/**
 * Holds the four injected sources that BankConnectionNavigationViewModel_Factory_Impl reads; field
 * order matches the constructor's argument order.
 */
public final class BankConnectionNavigationViewModel_Factory {
    public final d updateProvider;

    public final d varsProvider;

    public final d fetchStrategyProvider;

    public final d repositoryProvider;

    public BankConnectionNavigationViewModel_Factory(d updateProvider,
                                                     d varsProvider,
                                                     d fetchStrategyProvider,
                                                     d repositoryProvider) {
        this.updateProvider = updateProvider;
        this.varsProvider = varsProvider;
        this.fetchStrategyProvider = fetchStrategyProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
