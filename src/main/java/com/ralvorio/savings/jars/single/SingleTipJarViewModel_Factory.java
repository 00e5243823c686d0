/*
 * Keeps the user-model and deposit-block use-case providers, which
 * SingleTipJarViewModel_Factory_Impl reads on each creation.
 */
package com.ralvorio.savings.jars.single;

import dagger.internal.Provider;

public final class SingleTipJarViewModel_Factory {
    public final Provider modelProvider;
    public final Provider useCaseProvider;

    public SingleTipJarViewModel_Factory(Provider model, Provider useCase) {
        this.modelProvider = model;
        this.useCaseProvider = useCase;
    }
}
