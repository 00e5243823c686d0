/*
 * Adds an auto refinance product status provider to a Dagger map of providers keyed by product ID.
 * Consumers can then look up this provider under ProductId.AutoRefinance.
 */
package com.ralvorio.autorefinance.di

import com.ralvorio.autorefinance.AutoRefinanceStatusProvider
import com.ralvorio.configvars.autorefinance.AutoRefinanceConfigVars
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.product.di.ProductKey
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.sources.ProductStatusProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
object AutoRefinanceStatusModule {

    /**
     * Unscoped, so each map lookup that builds providers creates a new instance.
     */
    @Provides
    @IntoMap
    @ProductKey(ProductId.AutoRefinance)
    fun provideProductStatusProvider(
        homeRepository: HomeRepository,
        autoRefinanceConfigVars: AutoRefinanceConfigVars,
    ): ProductStatusProvider = AutoRefinanceStatusProvider(homeRepository, autoRefinanceConfigVars)

}
