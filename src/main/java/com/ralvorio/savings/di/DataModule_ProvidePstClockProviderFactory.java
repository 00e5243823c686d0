/*
 * Supplies the clock from DataModule.providePstClockProvider as a Dagger factory. create() returns
 * a single shared factory instance, and each get() asks the module again and rejects a null
 * result.
 */
package com.ralvorio.savings.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DataModule_ProvidePstClockProviderFactory implements Factory {
    public static DataModule_ProvidePstClockProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ClockProvider providePstClockProvider() {
        ClockProvider providePstClockProvider = DataModule.INSTANCE.providePstClockProvider();
        // A null from the module throws a NullPointerException here rather than reaching the
        // consumer.
        Preconditions.checkNotNullFromProvides(providePstClockProvider);
        return providePstClockProvider;
    }

    @Override
    public ClockProvider get() {
        return providePstClockProvider();
    }

    /**
     * The holder class is initialised by the JVM on first access to INSTANCE, which gives a lazily
     * created, thread-safe singleton without locking.
     */
    public static final class InstanceHolder {
        static final DataModule_ProvidePstClockProviderFactory INSTANCE = new DataModule_ProvidePstClockProviderFactory();

        private InstanceHolder() {
        }
    }
}
