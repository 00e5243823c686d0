package com.ralvorio.core.sources.sharedprefs;

import dagger.internal.b;
import dagger.internal.d;

public final class ABExperimentUserAttributesSharedPrefsImpl_Factory implements b {
    public final d repositoryProvider;

    public ABExperimentUserAttributesSharedPrefsImpl_Factory(d provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        return new ABExperimentUserAttributesSharedPrefsImpl((SharedPrefsRepository) this.repositoryProvider.get());
    }
}
