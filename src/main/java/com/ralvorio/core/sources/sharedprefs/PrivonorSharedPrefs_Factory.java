/*
 * Dagger factory that constructs a new PrivonorSharedPrefs on each get() call from the
 * SharedPrefsRepository that repositoryProvider returns, querying the provider again every time.
 */
package com.ralvorio.core.sources.sharedprefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivonorSharedPrefs_Factory implements Factory {
    public final Provider repositoryProvider;

    public PrivonorSharedPrefs_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        return new PrivonorSharedPrefs((SharedPrefsRepository) this.repositoryProvider.get());
    }
}
