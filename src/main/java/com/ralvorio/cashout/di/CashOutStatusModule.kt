/*
 * Adds a ProductStatusProvider for the TransferOut product key into a Dagger map multibinding. The
 * provider is a CashOutStatusProvider built over the HomeRepository that the graph supplies.
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.CashOutStatusProvider
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.product.di.ProductKey
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.sources.ProductStatusProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
object CashOutStatusModule {

    @Provides
    @IntoMap
    @ProductKey(ProductId.TransferOut)
    fun provideProductStatusProvider(
        homeRepository: HomeRepository
    ): ProductStatusProvider = CashOutStatusProvider(
        homeRepository = homeRepository
    )
}
