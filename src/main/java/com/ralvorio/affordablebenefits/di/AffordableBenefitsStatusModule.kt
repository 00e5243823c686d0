/*
 * Contributes the affordable benefits provider to a Dagger map of ProductStatusProvider entries
 * keyed by ProductId. Code that reads the map can look up this provider under
 * ProductId.AffordableBenefits. The provider's three dependencies come from the Dagger graph. The
 * provides method has no scope annotation, so Dagger builds a new provider each time the map entry
 * is requested.
 */
package com.ralvorio.affordablebenefits.di

import com.ralvorio.affordablebenefits.AffordableBenefitsStatusProvider
import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.marketplace.repo.MarketplaceRepository
import com.ralvorio.data.product.di.ProductKey
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.sources.ProductStatusProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
object AffordableBenefitsStatusModule {

    /**
     * Provides the [AffordableBenefitsStatusProvider] instance for the [ProductId.AffordableBenefits] product.
     */
    @Provides
    @IntoMap
    @ProductKey(ProductId.AffordableBenefits)
    fun provideAffordableBenefitsStatusProvider(
        homeRepository: HomeRepository,
        configVars: AffordableBenefitsConfigVars,
        marketplaceRepository: MarketplaceRepository,
    ): ProductStatusProvider = AffordableBenefitsStatusProvider(
        homeRepository = homeRepository,
        configVars = configVars,
        marketplaceRepository = marketplaceRepository,
    )
}
