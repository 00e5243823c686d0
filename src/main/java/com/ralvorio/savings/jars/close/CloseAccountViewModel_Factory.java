package com.ralvorio.savings.jars.close;

import dagger.internal.d;

/**
 * Holds the repository provider, which the Impl resolves on each create call.
 */
public final class CloseAccountViewModel_Factory {
    public final d repositoryProvider;

    public CloseAccountViewModel_Factory(d dVar) {
        this.repositoryProvider = dVar;
    }
}
