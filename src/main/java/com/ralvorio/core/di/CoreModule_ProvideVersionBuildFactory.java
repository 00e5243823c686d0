/*
 * Supplies the value of CoreModule.INSTANCE.provideVersionBuild for a Context taken from
 * contextProvider. create builds a new factory around that provider.
 */
package com.ralvorio.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreModule_ProvideVersionBuildFactory implements Factory {

    private final Provider contextProvider;

    @Override
    public final Long get() {
        // Unlike the other factories, no checkNotNullFromProvides step runs here. The Context is
        // read from the provider on each get.
        return CoreModule.INSTANCE.provideVersionBuild((Context) this.contextProvider.get());
    }

    public CoreModule_ProvideVersionBuildFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CoreModule_ProvideVersionBuildFactory create(Provider contextProvider) {
        return new CoreModule_ProvideVersionBuildFactory(contextProvider);
    }

    /**
     * Returns a primitive long, for callers passing the Context themselves.
     */
    public static long provideVersionBuild(Context context) {
        return CoreModule.INSTANCE.provideVersionBuild(context);
    }
}
