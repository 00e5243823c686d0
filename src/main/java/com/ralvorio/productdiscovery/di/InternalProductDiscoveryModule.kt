/*
 * Supplies the product discovery tracker to the internal component, built from the tracking
 * manager and the discovery use case.
 */
package com.ralvorio.productdiscovery.di

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.usecase.ProductDiscoveryUseCase
import com.ralvorio.productdiscovery.ui.util.ProductDiscoveryTracker
import dagger.Module
import dagger.Provides

@Module
object InternalProductDiscoveryModule {

    /**
     * Because this binding is scoped, one component instance builds the tracker once and reuses
     * it.
     */
    @Provides
    @InternalProductDiscoveryScope
    fun provideProductDiscoveryTracker(
        trackingManager: TrackingManager,
        productDiscoveryUseCase: ProductDiscoveryUseCase
    ): ProductDiscoveryTracker {
        return ProductDiscoveryTracker(trackingManager, productDiscoveryUseCase)
    }
}
