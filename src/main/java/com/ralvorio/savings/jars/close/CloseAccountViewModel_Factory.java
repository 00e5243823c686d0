/*
 * Holds the single repository provider read by CloseAccountViewModel_Factory_Impl.
 */
package com.ralvorio.savings.jars.close;

import dagger.internal.Provider;

public final class CloseAccountViewModel_Factory {
    public final Provider repositoryProvider;

    public CloseAccountViewModel_Factory(Provider dVar) {
        this.repositoryProvider = dVar;
    }
}
