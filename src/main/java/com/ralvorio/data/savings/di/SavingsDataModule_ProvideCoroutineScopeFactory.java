/*
 * Adapts SavingsDataModule.provideCoroutineScope to the Factory interface. The get method
 * delegates to the static method, which calls the module and rejects a null scope with a
 * NullPointerException.
 */
package com.ralvorio.data.savings.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class SavingsDataModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
    private final SavingsDataModule module;

    @Override
    public CoroutineScope get() {
        // Calls the module again on every get. The component wraps this factory in DoubleCheck, so
        // only the first call there reaches the module.
        return provideCoroutineScope(this.module);
    }

    public SavingsDataModule_ProvideCoroutineScopeFactory(SavingsDataModule savingsDataModule) {
        this.module = savingsDataModule;
    }

    public static SavingsDataModule_ProvideCoroutineScopeFactory create(SavingsDataModule savingsDataModule) {
        return new SavingsDataModule_ProvideCoroutineScopeFactory(savingsDataModule);
    }

    public static CoroutineScope provideCoroutineScope(SavingsDataModule savingsDataModule) {
        CoroutineScope coroutineScope = savingsDataModule.provideCoroutineScope();
        Preconditions.checkNotNullFromProvides(coroutineScope);
        return coroutineScope;
    }
}
