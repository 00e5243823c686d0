/*
 * Creates the disk cache from a SharedPrefsRepository taken from the injected provider.
 */
package com.ralvorio.data.offerslistpreview.data.cache;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffersListPreviewDiskCacheImpl_Factory implements Factory<OffersListPreviewDiskCacheImpl> {
    public final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

    public OffersListPreviewDiskCacheImpl_Factory(Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider) {
        this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    }

    @Override
    public OffersListPreviewDiskCacheImpl get() {
        // The provider is asked for a repository on every call, so each get builds a new cache;
        // the component reaches this only through its memoized repository, so in practice it runs
        // once.
        return new OffersListPreviewDiskCacheImpl(sharedPrefsRepositoryProvider.get());
    }
}
