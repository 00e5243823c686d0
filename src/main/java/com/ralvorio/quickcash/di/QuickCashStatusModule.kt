/*
 * Adds QuickCashStatusProvider to a Dagger multibound map of ProductStatusProvider under the key
 * ProductId.QuickCash, so code that injects the map can look up QuickCash status.
 */
package com.ralvorio.quickcash.di

import com.ralvorio.configvars.quickcash.QuickCashConfigVars
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.product.di.ProductKey
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.quickcash.QuickCashStatusProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
internal object QuickCashStatusModule {

    /**
     * Unscoped, so Dagger builds a new provider each time the map is injected.
     */
    @Provides
    @IntoMap
    @ProductKey(ProductId.QuickCash)
    fun provideProductStatusProvider(
        homeRepository: HomeRepository,
        configValue: QuickCashConfigVars
    ): ProductStatusProvider = QuickCashStatusProvider(
        homeRepository,
        configValue
    )
}
