/*
 * Supplies the clock from DataModule.provideUtcClockProvider as a Dagger factory. create() returns
 * a single shared factory instance, and each get() asks the module again and rejects a null
 * result.
 */
package com.ralvorio.savings.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DataModule_ProvideUtcClockProviderFactory implements Factory {
    public static DataModule_ProvideUtcClockProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ClockProvider provideUtcClockProvider() {
        ClockProvider provideUtcClockProvider = DataModule.INSTANCE.provideUtcClockProvider();
        // A null from the module throws a NullPointerException here rather than reaching the
        // consumer.
        Preconditions.checkNotNullFromProvides(provideUtcClockProvider);
        return provideUtcClockProvider;
    }

    @Override
    public ClockProvider get() {
        return provideUtcClockProvider();
    }

    /**
     * The JVM initialises this holder on first access to INSTANCE, so the factory is created
     * lazily and only once without explicit locking.
     */
    public static final class InstanceHolder {
        static final DataModule_ProvideUtcClockProviderFactory INSTANCE = new DataModule_ProvideUtcClockProviderFactory();

        private InstanceHolder() {
        }
    }
}
