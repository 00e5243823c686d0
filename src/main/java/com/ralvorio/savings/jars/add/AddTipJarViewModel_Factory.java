/*
 * Holds the two providers that AddTipJarViewModel_Factory_Impl reads when it builds an
 * AddTipJarViewModel.
 */
package com.ralvorio.savings.jars.add;

import dagger.internal.Provider;

public final class AddTipJarViewModel_Factory {
    public final Provider userModelProvider;
    public final Provider tipJarsRepositoryProvider;

    public AddTipJarViewModel_Factory(Provider dVar, Provider dVar2) {
        this.userModelProvider = dVar;
        this.tipJarsRepositoryProvider = dVar2;
    }
}
