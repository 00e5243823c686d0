/*
 * Provides the ClockProvider from ClockModule.INSTANCE.provideEstClockProvider to Dagger. Callers
 * can use get on the single factory that create returns, or the static provideEstClockProvider,
 * which needs no factory.
 */
package com.ralvorio.core.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ClockModule_ProvideEstClockProviderFactory implements Factory {

    @Override
    public final ClockProvider get() {
        Object ClockProvider;
        ClockProvider = ClockModule.INSTANCE.provideEstClockProvider();
        // A null from the module throws here instead of reaching the caller.
        Preconditions.checkNotNullFromProvides(ClockProvider);
        return (ClockProvider) ClockProvider;
    }

    public static ClockModule_ProvideEstClockProviderFactory create() {
        return ClockModule_ProvideEstClockProviderFactory.InstanceHolder.INSTANCE;
    }

    public static ClockProvider provideEstClockProvider() {
        Object ClockProvider = ClockModule.INSTANCE.provideEstClockProvider();
        Preconditions.checkNotNullFromProvides(ClockProvider);
        return (ClockProvider) ClockProvider;
    }

    public static final class InstanceHolder {

        /**
         * Built when InstanceHolder is first touched, that is, on the first create call.
         */
        static final ClockModule_ProvideEstClockProviderFactory INSTANCE = new ClockModule_ProvideEstClockProviderFactory();

        private InstanceHolder() {}
    }
}
