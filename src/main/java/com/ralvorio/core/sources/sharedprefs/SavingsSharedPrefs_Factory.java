/*
 * Dagger factory that constructs a new SavingsSharedPrefs on each get() call from the
 * SharedPrefsRepository that repositoryProvider returns, querying the provider again every time.
 */
package com.ralvorio.core.sources.sharedprefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavingsSharedPrefs_Factory implements Factory {
    public final Provider repositoryProvider;

    public SavingsSharedPrefs_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        return new SavingsSharedPrefs((SharedPrefsRepository) this.repositoryProvider.get());
    }
}
