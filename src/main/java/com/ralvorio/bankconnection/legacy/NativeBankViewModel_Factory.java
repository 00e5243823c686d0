package com.ralvorio.bankconnection.legacy;

import dagger.internal.d;

/**
 * Holds the injected source of the BankLoginRepository that
 * NativeBankViewModel_Factory_Impl.create reads.
 */
public final class NativeBankViewModel_Factory {
    public final d repositoryProvider;

    public NativeBankViewModel_Factory(d repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
