package com.ralvorio.core.sources.sharedprefs;

import android.content.SharedPreferences;

import dagger.internal.b;
import dagger.internal.d;

public final class SharedPrefsRepositoryImpl_Factory implements b {
    public final d preferencesProvider;

    public SharedPrefsRepositoryImpl_Factory(d provider) {
        this.preferencesProvider = provider;
    }

    @Override
    public final Object get() {
        return new SharedPrefsRepositoryImpl((SharedPreferences) this.preferencesProvider.get());
    }
}
