/*
 * Adds the Previ Mobile status provider to a Dagger map of ProductStatusProvider entries under the
 * ProductId.PreviMobile key.
 */
package com.ralvorio.marketplace.di

import com.ralvorio.configvars.previmobile.PreviMobileConfigVars
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.product.di.ProductKey
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.sources.ProductStatusProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
internal object PreviMobileStatusModule {
    /**
     * Unscoped, so Dagger calls this and builds a new provider each time the map is produced.
     */
    @Provides
    @IntoMap
    @ProductKey(ProductId.PreviMobile)
    fun providePreviMobileStatusProvider(
        configVars: PreviMobileConfigVars,
        homeRepository: HomeRepository,
    ): ProductStatusProvider = PreviMobileStatusProvider(configVars, homeRepository)
}
