/*
 * Shares one stateless factory instance for DeepLinkModule's clock binding; each get or static
 * call asks the module again.
 */
package com.ralvorio.deeplink.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DeepLinkModule_ProvideClockProviderFactory implements Factory {
    public static final class InstanceHolder {
        /**
         * Lazy holder idiom: the instance is created when InstanceHolder is first touched, and
         * class initialisation makes this thread-safe.
         */
        static final DeepLinkModule_ProvideClockProviderFactory INSTANCE = new DeepLinkModule_ProvideClockProviderFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public ClockProvider get() {
        return provideClockProvider();
    }

    public static DeepLinkModule_ProvideClockProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ClockProvider provideClockProvider() {
        ClockProvider provideClockProvider = DeepLinkModule.INSTANCE.provideClockProvider();
        // A null clock from the module is rejected here with an exception.
        Preconditions.checkNotNullFromProvides(provideClockProvider);
        return provideClockProvider;
    }
}
