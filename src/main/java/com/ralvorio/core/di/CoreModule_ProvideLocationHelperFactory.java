/*
 * Creates a LocationHelper for Dagger from an Android Context. get takes the Context from
 * contextProvider, calls CoreModule.INSTANCE.provideLocationHelper with it and rejects a null
 * result. create builds a new factory around the given provider, and the static
 * provideLocationHelper accepts a Context directly.
 */
package com.ralvorio.core.di;

import android.content.Context;

import com.ralvorio.core.utils.location.LocationHelper;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreModule_ProvideLocationHelperFactory implements Factory {

    private final Provider contextProvider;

    @Override
    public final LocationHelper get() {
        // The Context is fetched afresh on each get and passed straight to the module.
        Object locationHelper = CoreModule.INSTANCE.provideLocationHelper((Context) this.contextProvider.get());
        Preconditions.checkNotNullFromProvides(locationHelper);
        return (LocationHelper) locationHelper;
    }

    public CoreModule_ProvideLocationHelperFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CoreModule_ProvideLocationHelperFactory create(Provider contextProvider) {
        return new CoreModule_ProvideLocationHelperFactory(contextProvider);
    }

    public static LocationHelper provideLocationHelper(Context context) {
        Object locationHelper = CoreModule.INSTANCE.provideLocationHelper(context);
        Preconditions.checkNotNullFromProvides(locationHelper);
        return (LocationHelper) locationHelper;
    }
}
