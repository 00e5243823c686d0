package com.ralvorio.core.di;

import android.content.Context;

import dagger.internal.b;
import dagger.internal.d;

/**
 * The Context is read from contextProvider on each get(); every call builds a new factory.
 */
public final class CoreModule_ProvideVersionBuildFactory implements b {

    private final d contextProvider;

    @Override
    public final Long get() {
        // The module's long is boxed to Long here, while the static method below keeps the
        // primitive.
        return CoreModule.INSTANCE.provideVersionBuild((Context) this.contextProvider.get());
    }

    public CoreModule_ProvideVersionBuildFactory(d contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CoreModule_ProvideVersionBuildFactory create(d contextProvider) {
        return new CoreModule_ProvideVersionBuildFactory(contextProvider);
    }

    public static long provideVersionBuild(Context context) {
        return CoreModule.INSTANCE.provideVersionBuild(context);
    }
}
