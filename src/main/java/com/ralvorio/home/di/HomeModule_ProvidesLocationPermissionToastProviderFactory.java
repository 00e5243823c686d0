/*
 * Supplies an AlertToastProvider built by HomeModule's location-permission toast method from a
 * HomeRepository, a LocationHelper and a ProductRepository. get() resolves the three providers in
 * that order on each call and passes the values to the static
 * providesLocationPermissionToastProvider. That method calls HomeModule.INSTANCE and fails on a
 * null result.
 */
package com.ralvorio.home.di;

import com.ralvorio.core.utils.location.LocationHelper;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvidesLocationPermissionToastProviderFactory implements Factory<AlertToastProvider> {
    private final Provider<HomeRepository> homeRepositoryProvider;

    private final Provider<LocationHelper> locationHelperProvider;

    private final Provider<ProductRepository> productRepositoryProvider;

    /**
     * Only stores the providers; none of them is called until get().
     */
    public HomeModule_ProvidesLocationPermissionToastProviderFactory(
            Provider<HomeRepository> homeRepositoryProvider, Provider<LocationHelper> locationHelperProvider,
            Provider<ProductRepository> productRepositoryProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.locationHelperProvider = locationHelperProvider;
        this.productRepositoryProvider = productRepositoryProvider;
    }

    @Override
    public AlertToastProvider get() {
        // Each call resolves all three providers again and yields whatever the module returns,
        // because nothing is cached here.
        return providesLocationPermissionToastProvider(homeRepositoryProvider.get(), locationHelperProvider.get(), productRepositoryProvider.get());
    }

    public static HomeModule_ProvidesLocationPermissionToastProviderFactory create(
            Provider<HomeRepository> homeRepositoryProvider, Provider<LocationHelper> locationHelperProvider,
            Provider<ProductRepository> productRepositoryProvider) {
        return new HomeModule_ProvidesLocationPermissionToastProviderFactory(homeRepositoryProvider, locationHelperProvider, productRepositoryProvider);
    }

    public static AlertToastProvider providesLocationPermissionToastProvider(HomeRepository homeRepository,
            LocationHelper locationHelper, ProductRepository productRepository) {
        AlertToastProvider instance = HomeModule.INSTANCE.providesLocationPermissionToastProvider(homeRepository, locationHelper, productRepository);
        // Throws a NullPointerException when the module returns null, instead of letting null
        // reach the class being injected.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
