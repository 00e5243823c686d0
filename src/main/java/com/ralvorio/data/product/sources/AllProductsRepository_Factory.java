/*
 * Builds an AllProductsRepository on demand from three injected providers: an enrollment mapper, a
 * product-status mapper and a home repository. Each get() call asks every provider for a value and
 * constructs a new repository, so this factory caches nothing.
 */
package com.ralvorio.data.product.sources;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.mappers.EarlyPayProductStatusMapper;
import com.ralvorio.data.product.mappers.ProductEnrollmentMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AllProductsRepository_Factory implements Factory {
    public final Provider enrollmentMapperProvider;
    public final Provider productStatusMapperProvider;
    public final Provider homeRepositoryProvider;

    public AllProductsRepository_Factory(Provider enrollmentMapperProvider, Provider productStatusMapperProvider, Provider homeRepositoryProvider) {
        this.enrollmentMapperProvider = enrollmentMapperProvider;
        this.productStatusMapperProvider = productStatusMapperProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The raw Provider fields return Object, so each cast must match the type that provider
        // supplies; a mismatch throws ClassCastException here.
        return new AllProductsRepository((ProductEnrollmentMapper) this.enrollmentMapperProvider.get(), (EarlyPayProductStatusMapper) this.productStatusMapperProvider.get(), (HomeRepository) this.homeRepositoryProvider.get());
    }
}
