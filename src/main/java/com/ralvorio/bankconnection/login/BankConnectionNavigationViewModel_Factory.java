/*
 * Holds four providers: the bank connection to update, the bank selector config vars, the fetch
 * strategy use case and the app event repository. The factory implementation reads them in that
 * order when it creates a navigation view model.
 */
package com.ralvorio.bankconnection.login;

import dagger.internal.Provider;

public final class BankConnectionNavigationViewModel_Factory {
    public final Provider updateProvider;

    public final Provider varsProvider;

    public final Provider fetchStrategyProvider;

    public final Provider repositoryProvider;

    public BankConnectionNavigationViewModel_Factory(Provider updateProvider,
                                                     Provider varsProvider,
                                                     Provider fetchStrategyProvider,
                                                     Provider repositoryProvider) {
        this.updateProvider = updateProvider;
        this.varsProvider = varsProvider;
        this.fetchStrategyProvider = fetchStrategyProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
