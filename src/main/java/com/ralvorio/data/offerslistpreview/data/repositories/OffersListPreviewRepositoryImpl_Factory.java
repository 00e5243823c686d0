/*
 * Builds OffersListPreviewRepositoryImpl from a disk cache and two data sources, one that fetches
 * the preview and one that activates it. The providers are stored at construction and resolved
 * only when get is called, so creating the factory builds none of the three dependencies.
 */
package com.ralvorio.data.offerslistpreview.data.repositories;

import com.ralvorio.data.offerslistpreview.data.cache.OffersListPreviewDiskCache;
import com.ralvorio.data.offerslistpreview.data.datasource.ActivateOffersListPreviewDataSource;
import com.ralvorio.data.offerslistpreview.data.datasource.OffersListPreviewDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffersListPreviewRepositoryImpl_Factory implements Factory<OffersListPreviewRepositoryImpl> {
    public final Provider<OffersListPreviewDiskCache> diskCacheProvider;

    public final Provider<OffersListPreviewDataSource> dataSourceProvider;

    public final Provider<ActivateOffersListPreviewDataSource> activateDataSourceProvider;

    public OffersListPreviewRepositoryImpl_Factory(
            Provider<OffersListPreviewDiskCache> diskCacheProvider,
            Provider<OffersListPreviewDataSource> dataSourceProvider,
            Provider<ActivateOffersListPreviewDataSource> activateDataSourceProvider) {
        this.diskCacheProvider = diskCacheProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.activateDataSourceProvider = activateDataSourceProvider;
    }

    @Override
    public OffersListPreviewRepositoryImpl get() {
        // Resolves all three providers and returns a new repository on each call; the component
        // wraps this factory in DoubleCheck, so one repository and one cache exist per component.
        return new OffersListPreviewRepositoryImpl(diskCacheProvider.get(), dataSourceProvider.get(), activateDataSourceProvider.get());
    }
}
