/*
 * Holds the provider of the bank login repository, which the factory implementation reads when it
 * creates a view model.
 */
package com.ralvorio.bankconnection.legacy;

import dagger.internal.Provider;

public final class NativeBankViewModel_Factory {
    public final Provider repositoryProvider;

    public NativeBankViewModel_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
