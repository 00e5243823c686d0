package com.ralvorio.core.sources.sharedprefs;

import dagger.internal.b;
import dagger.internal.d;

public final class PrivonorSharedPrefs_Factory implements b {
    public final d repositoryProvider;

    public PrivonorSharedPrefs_Factory(d provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        return new PrivonorSharedPrefs((SharedPrefsRepository) this.repositoryProvider.get());
    }
}
