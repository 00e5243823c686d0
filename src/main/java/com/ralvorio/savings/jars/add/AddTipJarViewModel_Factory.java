package com.ralvorio.savings.jars.add;

import dagger.internal.d;

/**
 * Holds the Dagger providers. The Impl calls get() on each one per create.
 */
public final class AddTipJarViewModel_Factory {
    public final d userModelProvider;
    public final d tipJarsRepositoryProvider;

    public AddTipJarViewModel_Factory(d dVar, d dVar2) {
        this.userModelProvider = dVar;
        this.tipJarsRepositoryProvider = dVar2;
    }
}
