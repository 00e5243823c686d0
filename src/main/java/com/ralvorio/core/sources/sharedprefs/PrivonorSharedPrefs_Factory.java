package com.ralvorio.core.sources.sharedprefs;

import dagger.internal.b;
import dagger.internal.Provider;

public final class PrivonorSharedPrefs_Factory implements b {
    public final Provider repositoryProvider;

    public PrivonorSharedPrefs_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        return new PrivonorSharedPrefs((SharedPrefsRepository) this.repositoryProvider.get());
    }
}
