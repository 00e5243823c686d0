/*
 * Supplies the coroutine scope that BankConnectionCachedDataSourceDataModule creates for earnings
 * data, and rejects a null result. A single factory instance is shared because the factory has no
 * state. Repeated calls still ask the module again; the component wraps this in DoubleCheck to
 * keep one scope.
 */
package com.ralvorio.data.bankconnection.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class BankConnectionCachedDataSourceDataModule_ProvideEarningsDataCoroutineScopeFactory implements Factory {

    public static final class InstanceHolder {
        static final BankConnectionCachedDataSourceDataModule_ProvideEarningsDataCoroutineScopeFactory INSTANCE = new BankConnectionCachedDataSourceDataModule_ProvideEarningsDataCoroutineScopeFactory();

        private InstanceHolder() {
        }
    }

    /**
     * Uses the holder-class idiom: INSTANCE is built when InstanceHolder is first touched. Every
     * create() call therefore returns the same object.
     */
    public static BankConnectionCachedDataSourceDataModule_ProvideEarningsDataCoroutineScopeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineScope provideEarningsDataCoroutineScope() {
        // Delegates to the module's singleton object. If the module returns null, the check on the
        // next line throws at once, before any caller can store the null.
        CoroutineScope scope = BankConnectionCachedDataSourceDataModule.INSTANCE.provideEarningsDataCoroutineScope();
        // the module must not return null
        Preconditions.checkNotNullFromProvides(scope);
        return scope;
    }

    @Override
    public CoroutineScope get() {
        return provideEarningsDataCoroutineScope();
    }
}
