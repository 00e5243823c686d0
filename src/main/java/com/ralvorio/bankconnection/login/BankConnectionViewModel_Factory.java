package com.ralvorio.bankconnection.login;

import dagger.internal.d;

/**
 * Sources for the repository and the create, update and get connection use cases, read on every
 * BankConnectionViewModel_Factory_Impl.create call.
 */
public final class BankConnectionViewModel_Factory {
    public final d repositoryProvider;

    public final d createConnectionProvider;

    public final d updateConnectionProvider;

    public final d getConnectionProvider;

    public BankConnectionViewModel_Factory(d repositoryProvider,
                                           d createConnectionProvider,
                                           d updateConnectionProvider,
                                           d getConnectionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.createConnectionProvider = createConnectionProvider;
        this.updateConnectionProvider = updateConnectionProvider;
        this.getConnectionProvider = getConnectionProvider;
    }
}
