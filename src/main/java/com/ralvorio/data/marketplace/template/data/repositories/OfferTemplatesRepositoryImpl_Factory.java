/*
 * Builds an OfferTemplatesRepositoryImpl around an OffersDataSource pulled from a provider. get()
 * returns a raw Object because the Factory type is unparameterized.
 */
package com.ralvorio.data.marketplace.template.data.repositories;

import com.ralvorio.data.marketplace.template.data.datasources.OffersDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferTemplatesRepositoryImpl_Factory implements Factory {
    public final Provider<OffersDataSource> offersDataSource;

    public OfferTemplatesRepositoryImpl_Factory(Provider<OffersDataSource> offersDataSource) {
        this.offersDataSource = offersDataSource;
    }

    @Override
    public final Object get() {
        // The data source is resolved once per get() call.
        return new OfferTemplatesRepositoryImpl(this.offersDataSource.get());
    }
}
