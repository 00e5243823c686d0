package com.ralvorio.core.sources.sharedprefs;

import dagger.internal.b;
import dagger.internal.d;

public final class SavingsSharedPrefs_Factory implements b {
    public final d repositoryProvider;

    public SavingsSharedPrefs_Factory(d provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        return new SavingsSharedPrefs((SharedPrefsRepository) this.repositoryProvider.get());
    }
}
