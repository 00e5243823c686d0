/*
 * Dagger factory that supplies the module's coroutine dispatcher. It has no dependencies, so one
 * shared factory object serves every caller of create(), and each get() asks the module again for
 * the dispatcher.
 */
package com.ralvorio.creditmonitoring.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CreditMonitoringModule_ProvideCoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {

    /**
     * The JVM initializes this holder on first access, so INSTANCE is built lazily on the first
     * create() call and only once.
     */
    public static final class InstanceHolder {
        static final CreditMonitoringModule_ProvideCoroutineDispatcherFactory INSTANCE = new CreditMonitoringModule_ProvideCoroutineDispatcherFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public CoroutineDispatcher get() {
        return provideCoroutineDispatcher();
    }

    public static CreditMonitoringModule_ProvideCoroutineDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Static entry point that needs no factory instance; get() delegates here, so both paths apply
     * the same null check.
     */
    public static CoroutineDispatcher provideCoroutineDispatcher() {
        CoroutineDispatcher dispatcher = CreditMonitoringModule.INSTANCE.provideCoroutineDispatcher();
        // Rejects a null result from the module.
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }
}
