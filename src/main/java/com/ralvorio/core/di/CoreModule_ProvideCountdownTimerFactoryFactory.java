/*
 * Adapts CoreModule.INSTANCE.provideCountdownTimerFactory to Dagger's Factory. get and the static
 * provideCountdownTimerFactory call it, fail on a null result and cast to CountdownTimerFactory.
 * create returns the one factory held by InstanceHolder.
 */
package com.ralvorio.core.di;

import com.ralvorio.core.time.CountdownTimerFactory;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CoreModule_ProvideCountdownTimerFactoryFactory implements Factory {

    @Override
    public final CountdownTimerFactory get() {
        // The module is called once per get; whether the returned CountdownTimerFactory is new
        // each time depends on the module.
        Object countdownTimerFactory = CoreModule.INSTANCE.provideCountdownTimerFactory();
        Preconditions.checkNotNullFromProvides(countdownTimerFactory);
        return (CountdownTimerFactory) countdownTimerFactory;
    }

    public static CoreModule_ProvideCountdownTimerFactoryFactory create() {
        return CoreModule_ProvideCountdownTimerFactoryFactory.InstanceHolder.INSTANCE;
    }

    public static CountdownTimerFactory provideCountdownTimerFactory() {
        Object countdownTimerFactory = CoreModule.INSTANCE.provideCountdownTimerFactory();
        Preconditions.checkNotNullFromProvides(countdownTimerFactory);
        return (CountdownTimerFactory) countdownTimerFactory;
    }

    public static final class InstanceHolder {

        /**
         * Built once, on first use of InstanceHolder.
         */
        static final CoreModule_ProvideCountdownTimerFactoryFactory INSTANCE = new CoreModule_ProvideCountdownTimerFactoryFactory();

        private InstanceHolder() {}
    }
}
