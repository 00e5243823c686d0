/*
 * Supplies Dagger with the ClockProvider returned by
 * ClockModule.INSTANCE.provideDefaultClockProvider. get and the static provideDefaultClockProvider
 * both call the module, reject a null result through Preconditions.checkNotNullFromProvides and
 * cast it. create hands out one shared factory held in InstanceHolder.
 */
package com.ralvorio.core.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ClockModule_ProvideDefaultClockProviderFactory implements Factory {

    @Override
    public final ClockProvider get() {
        // Each get asks the module again; nothing is cached in this factory.
        Object ClockProvider = ClockModule.INSTANCE.provideDefaultClockProvider();
        Preconditions.checkNotNullFromProvides(ClockProvider);
        return (ClockProvider) ClockProvider;
    }

    public static ClockModule_ProvideDefaultClockProviderFactory create() {
        return ClockModule_ProvideDefaultClockProviderFactory.InstanceHolder.INSTANCE;
    }

    public static ClockProvider provideDefaultClockProvider() {
        Object ClockProvider = ClockModule.INSTANCE.provideDefaultClockProvider();
        Preconditions.checkNotNullFromProvides(ClockProvider);
        return (ClockProvider) ClockProvider;
    }

    public static final class InstanceHolder {

        static final ClockModule_ProvideDefaultClockProviderFactory INSTANCE = new ClockModule_ProvideDefaultClockProviderFactory();

        private InstanceHolder() {}
    }
}
