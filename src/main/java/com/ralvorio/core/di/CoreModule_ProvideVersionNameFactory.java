/*
 * Produces the String from CoreModule.INSTANCE.provideVersionName for a Context. get fetches the
 * Context from contextProvider on each call, while the static provideVersionName takes one
 * directly. Both throw if the module returns null.
 */
package com.ralvorio.core.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreModule_ProvideVersionNameFactory implements Factory {

    /**
     * Set once by the constructor; create wraps a new provider each time.
     */
    private final Provider contextProvider;

    @Override
    public final String get() {
        Object versionName = CoreModule.INSTANCE.provideVersionName((Context) this.contextProvider.get());
        // Rejects a null result before it is cast to String.
        Preconditions.checkNotNullFromProvides(versionName);
        return (String) versionName;
    }

    public CoreModule_ProvideVersionNameFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CoreModule_ProvideVersionNameFactory create(Provider contextProvider) {
        return new CoreModule_ProvideVersionNameFactory(contextProvider);
    }

    public static String provideVersionName(Context context) {
        Object versionName = CoreModule.INSTANCE.provideVersionName(context);
        Preconditions.checkNotNullFromProvides(versionName);
        return (String) versionName;
    }
}
