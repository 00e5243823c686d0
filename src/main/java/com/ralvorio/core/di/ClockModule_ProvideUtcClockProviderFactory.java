/*
 * Wraps ClockModule.INSTANCE.provideUtcClockProvider as a Dagger Factory with no dependencies. get
 * and the static provideUtcClockProvider run the same three steps: call, null check, cast.
 */
package com.ralvorio.core.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ClockModule_ProvideUtcClockProviderFactory implements Factory {

    @Override
    public final ClockProvider get() {
        // Each call reaches the module anew; the factory keeps no result.
        Object ClockProvider = ClockModule.INSTANCE.provideUtcClockProvider();
        Preconditions.checkNotNullFromProvides(ClockProvider);
        return (ClockProvider) ClockProvider;
    }

    /**
     * Every call returns the same instance, which works because the factory holds no state.
     */
    public static ClockModule_ProvideUtcClockProviderFactory create() {
        return ClockModule_ProvideUtcClockProviderFactory.InstanceHolder.INSTANCE;
    }

    public static ClockProvider provideUtcClockProvider() {
        Object ClockProvider = ClockModule.INSTANCE.provideUtcClockProvider();
        Preconditions.checkNotNullFromProvides(ClockProvider);
        return (ClockProvider) ClockProvider;
    }

    public static final class InstanceHolder {

        static final ClockModule_ProvideUtcClockProviderFactory INSTANCE = new ClockModule_ProvideUtcClockProviderFactory();

        private InstanceHolder() {}
    }
}
