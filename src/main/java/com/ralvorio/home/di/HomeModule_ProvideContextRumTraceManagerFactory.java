/*
 * Turns a ContextRumTraceManager.Factory into a ContextRumTraceManager. get() passes the factory
 * through provideContextRumTraceManager to HomeModule.INSTANCE.
 */
package com.ralvorio.home.di;

import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideContextRumTraceManagerFactory implements Factory {
    private final Provider factoryProvider;

    public HomeModule_ProvideContextRumTraceManagerFactory(Provider factory) {
        this.factoryProvider = factory;
    }

    @Override
    public ContextRumTraceManager get() {
        // The nested Factory value is read from the provider on each call and passed on; how the
        // manager is built from it is left to the module method.
        return provideContextRumTraceManager((ContextRumTraceManager.Factory) this.factoryProvider.get());
    }

    public static HomeModule_ProvideContextRumTraceManagerFactory create(Provider factory) {
        return new HomeModule_ProvideContextRumTraceManagerFactory(factory);
    }

    public static ContextRumTraceManager provideContextRumTraceManager(ContextRumTraceManager.Factory factory) {
        ContextRumTraceManager provideContextRumTraceManager = HomeModule.INSTANCE.provideContextRumTraceManager(factory);
        // A null manager throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(provideContextRumTraceManager);
        return provideContextRumTraceManager;
    }
}
