/*
 * Dagger factory for the CoroutineDispatcher that JobChangeModule provides. It has no
 * dependencies, so one shared factory instance serves every caller.
 */
package com.ralvorio.jobchange.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class JobChangeModule_ProvideCoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
    @Override
    public CoroutineDispatcher get() {
        return provideCoroutineDispatcher();
    }

    /**
     * Returns the holder's single instance, which the JVM creates once, when InstanceHolder is
     * first accessed, without explicit locking.
     */
    public static JobChangeModule_ProvideCoroutineDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static CoroutineDispatcher provideCoroutineDispatcher() {
        CoroutineDispatcher provideCoroutineDispatcher = JobChangeModule.INSTANCE.provideCoroutineDispatcher();
        Preconditions.checkNotNullFromProvides(provideCoroutineDispatcher);
        return provideCoroutineDispatcher;
    }

    public static final class InstanceHolder {
        static final JobChangeModule_ProvideCoroutineDispatcherFactory INSTANCE = new JobChangeModule_ProvideCoroutineDispatcherFactory();

        private InstanceHolder() {
        }
    }
}
