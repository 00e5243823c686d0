/*
 * Holds four providers: the bank login repository and the create, update and get Plaid connection
 * use cases. The factory implementation reads each one when it creates a BankConnectionViewModel.
 * All four share the raw Provider type, so passing them in the wrong order would only fail when
 * they are cast.
 */
package com.ralvorio.bankconnection.login;

import dagger.internal.Provider;

public final class BankConnectionViewModel_Factory {
    public final Provider repositoryProvider;

    public final Provider createConnectionProvider;

    public final Provider updateConnectionProvider;

    public final Provider getConnectionProvider;

    public BankConnectionViewModel_Factory(Provider repositoryProvider,
                                           Provider createConnectionProvider,
                                           Provider updateConnectionProvider,
                                           Provider getConnectionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.createConnectionProvider = createConnectionProvider;
        this.updateConnectionProvider = updateConnectionProvider;
        this.getConnectionProvider = getConnectionProvider;
    }
}
