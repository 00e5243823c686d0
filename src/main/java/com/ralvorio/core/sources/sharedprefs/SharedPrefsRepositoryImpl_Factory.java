/*
 * Dagger factory that constructs a new SharedPrefsRepositoryImpl on each get() call.
 */
package com.ralvorio.core.sources.sharedprefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedPrefsRepositoryImpl_Factory implements Factory {
    public final Provider preferencesProvider;

    public SharedPrefsRepositoryImpl_Factory(Provider provider) {
        this.preferencesProvider = provider;
    }

    @Override
    public final Object get() {
        // The SharedPreferences comes from preferencesProvider at call time, so the repository
        // wraps whatever instance that provider supplies.
        return new SharedPrefsRepositoryImpl((SharedPreferences) this.preferencesProvider.get());
    }
}
