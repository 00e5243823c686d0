/*
 * Turns a SavingsApiRepository into the Function1 produced by SavingsModule's bank-repository
 * factory method. Unlike the clock factories, it holds an upstream provider, and create() returns
 * a new factory on every call.
 */
package com.ralvorio.savings.di;

import com.ralvorio.savings.repositories.SavingsApiRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

public final class SavingsModule_ProvideBankRepositoryFactory$feature_savings_releaseFactory implements Factory {
    private final Provider savingsApiRepositoryProvider;

    public SavingsModule_ProvideBankRepositoryFactory$feature_savings_releaseFactory(Provider
    savingsApiRepositoryProvider) {
        this.savingsApiRepositoryProvider = savingsApiRepositoryProvider;
    }

    public static SavingsModule_ProvideBankRepositoryFactory$feature_savings_releaseFactory create(Provider
    savingsApiRepositoryProvider) {
        return new SavingsModule_ProvideBankRepositoryFactory$feature_savings_releaseFactory(savingsApiRepositoryProvider);
    }

    /**
     * Static entry point usable without a factory instance. It throws a NullPointerException if
     * the module returns null.
     */
    public static Function1 provideBankRepositoryFactory$feature_savings_release(SavingsApiRepository savingsApiRepository) {
        Function1 provideBankRepositoryFactory$feature_savings_release = SavingsModule.INSTANCE.provideBankRepositoryFactory$feature_savings_release(savingsApiRepository);
        Preconditions.checkNotNullFromProvides(provideBankRepositoryFactory$feature_savings_release);
        return provideBankRepositoryFactory$feature_savings_release;
    }

    @Override
    public Function1 get() {
        // Each get() pulls the repository from its provider and calls the module again, so nothing
        // is cached here. Any reuse depends on the provider passed to create().
        return provideBankRepositoryFactory$feature_savings_release((SavingsApiRepository) this.savingsApiRepositoryProvider.get());
    }
}
