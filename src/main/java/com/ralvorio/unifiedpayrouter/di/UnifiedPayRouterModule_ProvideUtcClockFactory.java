/*
 * Exposes the module's provideUtcClock result as a Dagger factory that needs no inputs, so one
 * shared factory object serves every request.
 */
package com.ralvorio.unifiedpayrouter.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.time.Clock;

public final class UnifiedPayRouterModule_ProvideUtcClockFactory implements Factory {

    /**
     * The JVM initialises this holder on first access of INSTANCE, so create() builds the factory
     * lazily once and then returns that same object.
     */
    public static final class InstanceHolder {
        static final UnifiedPayRouterModule_ProvideUtcClockFactory INSTANCE = new UnifiedPayRouterModule_ProvideUtcClockFactory();

        private InstanceHolder() {}
    }

    public static UnifiedPayRouterModule_ProvideUtcClockFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Clock provideUtcClock() {
        Clock clockProvideUtcClock = UnifiedPayRouterModule.INSTANCE.provideUtcClock();
        Preconditions.checkNotNullFromProvides(clockProvideUtcClock);
        return clockProvideUtcClock;
    }

    @Override
    public Clock get() {
        return provideUtcClock();
    }
}
