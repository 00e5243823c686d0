/*
 * Supplies the CoroutineScope from JobChangeModule through a dependency-free Dagger factory,
 * shared as a single lazily created instance.
 */
package com.ralvorio.jobchange.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class JobChangeModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
    @Override
    public CoroutineScope get() {
        // Delegates to the module on every call. Nothing is cached here, so whether callers share
        // one scope depends on what the module returns.
        return provideCoroutineScope();
    }

    public static JobChangeModule_ProvideCoroutineScopeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineScope provideCoroutineScope() {
        CoroutineScope provideCoroutineScope = JobChangeModule.INSTANCE.provideCoroutineScope();
        // A null from the module becomes a NullPointerException.
        Preconditions.checkNotNullFromProvides(provideCoroutineScope);
        return provideCoroutineScope;
    }

    public static final class InstanceHolder {
        static final JobChangeModule_ProvideCoroutineScopeFactory INSTANCE = new JobChangeModule_ProvideCoroutineScopeFactory();

        private InstanceHolder() {
        }
    }
}
