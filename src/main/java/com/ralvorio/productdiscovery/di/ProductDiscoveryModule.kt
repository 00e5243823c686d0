/*
 * Provides the same tracker construction as the internal module, but under ProductDiscoveryScope.
 */
package com.ralvorio.productdiscovery.di

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.usecase.ProductDiscoveryUseCase
import com.ralvorio.productdiscovery.ui.util.ProductDiscoveryTracker
import dagger.Module
import dagger.Provides

@Module
object ProductDiscoveryModule {

    /**
     * Dagger accepts this scoped binding only in a component carrying ProductDiscoveryScope, where
     * it is created once per component.
     */
    @Provides
    @ProductDiscoveryScope
    fun provideProductDiscoveryTracker(
        trackingManager: TrackingManager,
        productDiscoveryUseCase: ProductDiscoveryUseCase
    ): ProductDiscoveryTracker {
        return ProductDiscoveryTracker(trackingManager, productDiscoveryUseCase)
    }
}
