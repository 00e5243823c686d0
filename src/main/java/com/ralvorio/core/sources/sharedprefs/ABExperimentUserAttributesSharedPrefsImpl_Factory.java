/*
 * Dagger factory that builds a fresh ABExperimentUserAttributesSharedPrefsImpl on every get()
 * call, wrapping whatever SharedPrefsRepository the held provider returns at that moment.
 */
package com.ralvorio.core.sources.sharedprefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ABExperimentUserAttributesSharedPrefsImpl_Factory implements Factory {
    public final Provider repositoryProvider;

    public ABExperimentUserAttributesSharedPrefsImpl_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        return new ABExperimentUserAttributesSharedPrefsImpl((SharedPrefsRepository) this.repositoryProvider.get());
    }
}
