/*
 * Supplies OffersEnrollmentRepositoryImpl through dagger: each get() builds a new repository
 * around whatever OffersEnrollmentCache the stored Provider returns at that moment.
 */
package com.ralvorio.promotions.data;

import com.ralvorio.promotions.data.cache.OffersEnrollmentCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffersEnrollmentRepositoryImpl_Factory implements Factory {
    public final Provider cacheProvider;

    public OffersEnrollmentRepositoryImpl_Factory(Provider cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        return new OffersEnrollmentRepositoryImpl((OffersEnrollmentCache) this.cacheProvider.get());
    }
}
