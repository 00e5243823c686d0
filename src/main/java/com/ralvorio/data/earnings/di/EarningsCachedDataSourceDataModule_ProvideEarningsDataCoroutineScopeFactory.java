/*
 * Supplies the earnings data CoroutineScope from EarningsCachedDataSourceDataModule, which takes
 * no inputs, so one shared factory instance serves every request and get() just forwards to the
 * static provide method.
 */
package com.ralvorio.data.earnings.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class EarningsCachedDataSourceDataModule_ProvideEarningsDataCoroutineScopeFactory implements Factory {

    /**
     * Lazy holder: the JVM initializes INSTANCE only when create() first touches this class, and
     * class initialization is thread-safe, so no locking is needed.
     */
    public static final class InstanceHolder {
        static final EarningsCachedDataSourceDataModule_ProvideEarningsDataCoroutineScopeFactory INSTANCE = new EarningsCachedDataSourceDataModule_ProvideEarningsDataCoroutineScopeFactory();

        private InstanceHolder() {
        }
    }

    public static EarningsCachedDataSourceDataModule_ProvideEarningsDataCoroutineScopeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineScope provideEarningsDataCoroutineScope() {
        CoroutineScope provideEarningsDataCoroutineScope = EarningsCachedDataSourceDataModule.INSTANCE.provideEarningsDataCoroutineScope();
        // A null scope from the module fails here with a NullPointerException.
        Preconditions.checkNotNullFromProvides(provideEarningsDataCoroutineScope);
        return provideEarningsDataCoroutineScope;
    }

    @Override // javax.inject.Provider
    public CoroutineScope get() {
        return provideEarningsDataCoroutineScope();
    }
}
